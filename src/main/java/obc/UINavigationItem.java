/*
 * Lays out a navigation title in a border-layout panel, with optional left and right bar button
 * views beside it. Setting either button rebuilds the panel through doResize. A navigation bar
 * shows this panel for the item, so initWithTitle$ must run before any setter.
 */
package obc;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class UINavigationItem extends NSObject {

	private JPanel panel;
	private JLabel label;
	private UIBarButtonItem leftButton;
	private UIBarButtonItem rightButton;
	
	public UINavigationItem initWithTitle$(Object title) {
		panel = new JPanel(new BorderLayout());
		label = new JLabel("", JLabel.CENTER);
		panel.add(label, BorderLayout.CENTER);
		setTitle$(title);
		return this;
	}
	
	/**
	 * Puts the left bar button item at the left edge and the right one at the right, around the
	 * title.
	 */
	protected void doResize() {
		// Clearing first keeps a replaced button from staying in the panel; the title label is
		// added back on every rebuild.
		panel.removeAll();
		panel.add(label, BorderLayout.CENTER);
		if (leftButton != null)
			panel.add(leftButton.getView(), BorderLayout.WEST);
		if (rightButton != null)
			panel.add(rightButton.getView(), BorderLayout.EAST);
		panel.revalidate();
		panel.repaint();
	}
	
	protected Component getView() {
		return panel;
	}
	
	public void setTitle$(Object title) {
		label.setText(title.toString());
	}
	
	/**
	 * Passing null removes the left button on this rebuild. The animated flag is ignored.
	 */
	public void setLeftBarButtonItem$animated$(Object object, byte animated) {
		this.leftButton = (UIBarButtonItem) object;
		doResize();
	}
	
	public void setRightBarButtonItem$animated$(Object object, byte animated) {
		this.rightButton = (UIBarButtonItem) object;
		doResize();
	}
}
