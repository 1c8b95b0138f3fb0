/*
 * Draws a check box as one of two switch images, chosen by its selection. Each click fires a
 * touch-up-inside event, and each selection change fires a value-changed event. Both images load
 * in initWithFrame$ before the box is built, because its paint method reads them.
 */
package obc;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.iswing.UIControlEvent;
import javax.swing.JCheckBox;

import joc.Strap;

public class UISwitch extends UIControl implements ActionListener, ItemListener {

	private JCheckBox check;
	private Image imageon;
	private Image imageoff;

	@Override
	public UISwitch initWithFrame$(CGRect rect) {
		// A failure loading either image is rethrown as an unchecked exception, and the switch is
		// not built.
		try {
			imageon = Strap.loadImage("switch-on.png");
			imageoff = Strap.loadImage("switch-off.png");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Painting only the scaled image replaces the check box's usual look, filling the box's
		// whole size.
		check = new JCheckBox() {
			@Override
			public void paint(Graphics g) {
				g.drawImage(isSelected() ? imageon : imageoff, 0, 0, getWidth(),
						getHeight(), this);
			}
		};
		super.setView(check);
		super.setBounds$(rect);
		check.setFocusPainted(false);
		// Item events come only when the selection changes, by a click or by setOn$animated$.
		check.addItemListener(this);
		check.addActionListener(this);
		return this;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.fire(UIControlEvent.UIControlEventTouchUpInside.getEvent());
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		super.fire(UIControlEvent.UIControlEventValueChanged.getEvent());
	}

	public byte isOn() {
		return (byte) (check.isSelected() ? 1 : 0);
	}

	public void setOn$animated$(byte on, byte animated) {
		check.setSelected(on != 0);
	}
}
