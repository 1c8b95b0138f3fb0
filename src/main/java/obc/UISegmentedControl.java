/*
 * Models a segmented control as a row of radio buttons in a panel. A buttons list gives each
 * segment its index, and a ButtonGroup keeps at most one segment selected. Every insert and remove
 * updates the list, the group and the panel together, so that indices line up across all three.
 * initWithFrame$ creates the panel and group and must run first. A click on any segment fires a
 * value-changed event through UIControl.
 */
package obc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.iswing.UIControlEvent;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

import joc.Strap;

public class UISegmentedControl extends UIControl implements ActionListener {
	private JPanel panel;
	private ButtonGroup group;
	/**
	 * Segment i is buttons.get(i) and also the panel's child i. An index outside 0..size-1 throws
	 * from the list.
	 */
	private List<JToggleButton> buttons = new ArrayList<JToggleButton>();

	/**
	 * The selection is the group's: setSel selects segment index, or clears it for -1, and getSel
	 * reports the selected segment's index, or -1 when none is.
	 */
	protected void setSel(int index) {
		if (index == -1)
			group.clearSelection();
		else
			buttons.get(index).setSelected(true);
	}

	protected int getSel() {
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).isSelected())
				return i;
		}
		return -1;
	}

	/**
	 * Every segment button reports its clicks to this control. A null title or icon is simply not
	 * set, so image segments carry no text.
	 */
	protected JToggleButton newButton(String title, Icon icon) {
		JToggleButton button = new JRadioButton();
		if (title != null) {
			button.setText(title);
		}
		if (icon != null) {
			button.setIcon(icon);
		}
		button.addActionListener(this);
		return button;
	}

	@Override
	public UISegmentedControl initWithFrame$(CGRect rect) {
		panel = new JPanel();
		super.setView(panel);
		super.setBounds$(rect);
		group = new ButtonGroup();
		return this;
	}

	public float widthForSegmentAtIndex$(int index) {
		// Reports the button's laid-out pixel width, which is 0 until the panel has done a layout.
		return buttons.get(index).getWidth();
	}

	public void setWidth$forSegmentAtIndex$(float width, int index) {
		JToggleButton button = buttons.get(index);
		// Keeps the current height. The panel's default flow layout can reset the button to its
		// preferred size on the next layout.
		button.setSize((int) width, button.getSize().height);
	}

	public CGSize contentOffsetForSegmentAtIndex$(int index) {
		// Returns the segment button's current size as a CGSize;
		// setContentOffset$forSegmentAtIndex$ sets that same size.
		return Strap.convertSize(buttons.get(index).getSize());
	}

	public void setContentOffset$forSegmentAtIndex$(CGSize offset, int index) {
		buttons.get(index).setSize(Strap.convertSize(offset));
	}

	public byte isEnabledForSegmentAtIndex$(int index) {
		// Booleans cross this API as bytes: 1 for true and 0 for false. Going in, any nonzero byte
		// counts as true.
		return (byte) (buttons.get(index).isEnabled() ? 1 : 0);
	}

	public void setEnabled$forSegmentAtIndex$(byte enabled, int index) {
		buttons.get(index).setEnabled(enabled != 0);
	}

	/**
	 * A click on a segment is a change of value.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.fire(UIControlEvent.UIControlEventValueChanged.getEvent());
	}

	public void setSegmentedControlStyle$(int style) {
	}

	public void setSelectedSegmentIndex$(int index) {
		setSel(index);
	}

	public int selectedSegmentIndex() {
		return getSel();
	}

	public void removeSegmentAtIndex$animated$(int index, byte animated) {
		// Removes the button from the list, the group and the panel. Later segments shift down one
		// index in both the list and the panel, so the two stay aligned.
		JToggleButton button = buttons.remove(index);
		group.remove(button);
		panel.remove(button);
	}

	public void removeAllSegments() {
		// Buttons leave the group before the list is cleared, because the loop reads the list.
		for (JToggleButton b : buttons) {
			group.remove(b);
		}
		buttons.clear();
		panel.removeAll();
	}

	public int numberOfSegments() {
		return buttons.size();
	}

	public void insertSegmentWithTitle$atIndex$animated$(Object title, int index, byte animated) {
		// The same index goes to the list and the panel so the two stay aligned. The index may
		// equal numberOfSegments to append; for example, inserting at 2 into two segments adds a
		// third.
		JToggleButton button = newButton(title.toString(), null);
		buttons.add(index, button);
		group.add(button);
		panel.add(button, index);
	}
	
	public void insertSegmentWithImage$atIndex$animated$(Object titleImage, int index, byte animated) {
		// Same steps as the title insert, but the segment shows only the converted image.
		JToggleButton button = newButton(null, Strap.convertIcon((UIImage) titleImage));
		buttons.add(index, button);
		group.add(button);
		panel.add(button, index);
	}

	public Object titleForSegmentAtIndex$(int index) {
		return buttons.get(index).getText();
	}

	public void setTitle$forSegmentAtIndex$(Object title, int index) {
		buttons.get(index).setText(title.toString());
	}
	
	public Object imageForSegmentAtIndex$(int index) {
		return Strap.convertIcon(buttons.get(index).getIcon());
	}

	public void setImage$forSegmentAtIndex$(Object image, int index) {
		buttons.get(index).setIcon(Strap.convertIcon((UIImage) image));
	}
}
