/*
 * Shows a UIImage as the icon of a Swing label; initWithFrame$ creates that label, so it must run
 * before setImage$.
 */
package obc;

import javax.swing.JLabel;

import joc.Strap;

public class UIImageView extends UIView {
	private JLabel label;
	
	@Override
	public UIImageView initWithFrame$(CGRect rect) {
		label = new JLabel();
		super.setView(label);
		setBounds$(rect);
		return this;
	}
	
	public void setImage$(Object image) {
		label.setIcon(Strap.convertIcon((UIImage) image));
	}
}
