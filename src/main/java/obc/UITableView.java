package obc;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

import joc.Runtime;

public class UITableView extends UIScrollView {

	private JList list;
	private Object delegate;

	/**
	 * A click on a row sends the delegate tableView:didSelectRowAtIndexPath:.
	 * dequeueReusableCellWithIdentifier$ always returns null, so callers create new cells.
	 */
	public void setDelegate$(Object delegate) {
		this.delegate = delegate;
	}
	
	public UITableView initWithFrame$style$(CGRect rect, int style) {
		list = new JList();
		super.setView(list);
		super.setBounds$(rect);
		// Each row shows the view of the cell that the data source gave for it.
		list.setCellRenderer(new ListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				return ((UITableViewCell) value).getView();
			}
		});
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int row = list.locationToIndex(e.getPoint());
				if (row != -1 && list.getCellBounds(row, row).contains(e.getPoint()))
					Runtime.msgSend(delegate, null, "tableView:didSelectRowAtIndexPath:", UITableView.this, new NSIndexPath(0, row));
			}
		});
		return this;
	}

	/**
	 * The table has one section; row i is the cell that the data source gives for it.
	 */
	public void setDataSource$(Object data) {
		int rows = (Integer) Runtime.msgSend(data, Integer.class, "tableView:numberOfRowsInSection:", this, 0);
		Object[] cells = new Object[rows];
		for (int row = 0; row < rows; row++)
			cells[row] = Runtime.msgSend(data, UITableViewCell.class, "tableView:cellForRowAtIndexPath:", this, new NSIndexPath(0, row));
		list.setListData(cells);
	}

	public Object dequeueReusableCellWithIdentifier$(Object identifier) {
		return null;
	}

	public JList getList() {
		return list;
	}
}
