package obc;

import javax.swing.JLabel;

public class UITableViewCell extends UIView {
	private JLabel label;

	/**
	 * The cell is a label; the table view shows it as the row's content.
	 */
	public UITableViewCell initWithFrame$reuseIdentifier$(CGRect rect, Object reuseIdentifier) {
		label = new JLabel();
		setView(label);
		setBounds$(rect);
		return this;
	}

	public void setText$(Object text) {
		label.setText(text.toString());
	}
}
