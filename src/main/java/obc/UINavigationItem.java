package obc;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class UINavigationItem extends NSObject {

	private JPanel panel;
	private JLabel label;
	private UIBarButtonItem leftButton;
	private UIBarButtonItem rightButton;
	
	/**
	 * The label must exist before setTitle$ writes into it, so it is created first.
	 */
	public UINavigationItem initWithTitle$(Object title) {
		panel = new JPanel();
		label = new JLabel();
		panel.add(label);
		setTitle$(title);
		return this;
	}
	
	protected void doResize() {
		
	}
	
	/**
	 * title must be non-null, since its toString is used.
	 */
	public void setTitle$(Object title) {
		label.setText(title.toString());
	}
	
	/**
	 * The animated flag is ignored.
	 */
	public void setLeftBarButtonItem$animated$(Object object, byte b) {
		this.leftButton = (UIBarButtonItem) object;
		doResize();
	}
	
	public void setRightBarButtonItem$animated$(Object object, byte b) {
		this.rightButton = (UIBarButtonItem) object;
		doResize();
	}
}
