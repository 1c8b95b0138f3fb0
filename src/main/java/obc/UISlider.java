/*
 * Wraps a Swing slider whose integer value stands in for the float value. Any change to the
 * slider's model fires a value-changed event.
 */
package obc;

import javax.iswing.UIControlEvent;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UISlider extends UIControl implements ChangeListener {

	private JSlider slider;
	
	@Override
	public UISlider initWithFrame$(CGRect rect) {
		slider = new JSlider();
		super.setView(slider);
		super.setBounds$(rect);
		// The listener is attached after sizing. From then on, changes made through the setters
		// below also fire value-changed, not just user drags.
		slider.addChangeListener(this);
		return this;
	}
	
	@Override
	public void stateChanged(ChangeEvent e) {
		super.fire(UIControlEvent.UIControlEventValueChanged.getEvent());
	}
	
	public float minimumValue() {
		return slider.getMinimum();
	}
	
	public void setMinimumValue$(float minimumValue) {
		// Floats are truncated toward zero, so 2.9 becomes 2; the same holds for the maximum and
		// the value.
		slider.setMinimum((int) minimumValue);
	}
	
	public float maximumValue() {
		return slider.getMaximum();
	}
	
	public void setMaximumValue$(float maximumValue) {
		slider.setMaximum((int) maximumValue);
	}
	
	public float value() {
		return slider.getValue();
	}
	
	public void setValue$animated$(float value, byte animated) {
		slider.setValue((int) value);
	}
}
