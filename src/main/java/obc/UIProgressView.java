/*
 * Shows progress in a Swing progress bar whose range runs from 0 to Integer.MAX_VALUE.
 */
package obc;

import javax.swing.JProgressBar;

public class UIProgressView extends UIView {
	private JProgressBar bar;

	
	@Override
	public UIProgressView initWithFrame$(CGRect rect) {
		bar = new JProgressBar(0, Integer.MAX_VALUE);
		super.setView(bar);
		super.setBounds$(rect);
		return this;
	}

	public void setProgress$(float progress) {
		// Scales a fraction to the bar's range; for example, 0.5 gives 1073741824. The bar clamps
		// values outside 0..1.
		bar.setValue((int) (progress * Integer.MAX_VALUE));
	}
	
	public void setProgressViewStyle$(int type) {
		
	}
}
