package obc;

import javax.swing.JList;

public class UITableView extends UIScrollView {

	private JList list;

	/**
	 * The delegate and the data source are ignored. dequeueReusableCellWithIdentifier$ always
	 * returns null, so callers create new cells.
	 */
	public void setDelegate$(Object delegate) {
	}
	
	public UITableView initWithFrame$style$(CGRect rect, int style) {
		list = new JList();
		super.setView(list);
		super.setBounds$(rect);
		return this;
	}

	public void setDataSource$(Object data) {
	}

	public Object dequeueReusableCellWithIdentifier$(Object obj) {
		return null;
	}

	public JList getList() {
		return list;
	}
}
