package obc;

import javax.swing.JTextField;

public class UITextField extends UIControl {

	private JTextField text;
	
	@Override
	public UITextField initWithFrame$(CGRect rect) {
		text = new JTextField();
		super.setView(text);
		// Takes focus on a click, so that typed keys reach it.
		text.setFocusable(true);
		super.setBounds$(rect);
		return this;
	}
	
	public void setBorderStyle$(int style) {
		
	}
	
	/**
	 * t must be non-null, since its toString is used.
	 */
	public void setText$(Object t) {
		text.setText(t.toString());
	}
	
	/**
	 * Returns the field's String.
	 */
	public Object text() {
		return text.getText();
	}
}
