/*
 * Backs a label view with a Swing JLabel. initWithFrame$ creates and sizes it, so it must run
 * before any setter.
 */
package obc;

import javax.swing.JLabel;

public class UILabel extends UIView {
	private JLabel label;
	
	static final int	UITextAlignmentLeft   = 0, 
		UITextAlignmentCenter = 1,
	    UITextAlignmentRight  = 2;
	
	public UILabel initWithFrame$(CGRect rect) {
		label = new JLabel();
		this.setView(label);
		this.setBounds$(rect);
		return this;
	}
	
	public void setText$(Object text) {
		label.setText(text.toString());
	}
	
	/**
	 * Maps the three alignment codes to JLabel constants. Any other value leaves the current
	 * alignment unchanged; for example, 3 does nothing.
	 */
	public void setTextAlignment$(int alignment) {
		if (alignment == UITextAlignmentLeft) {
			label.setHorizontalAlignment(JLabel.LEFT);
		} else if (alignment == UITextAlignmentCenter) {
			label.setHorizontalAlignment(JLabel.CENTER);
		} else if (alignment == UITextAlignmentRight) {
			label.setHorizontalAlignment(JLabel.RIGHT);
		}
	}
}
