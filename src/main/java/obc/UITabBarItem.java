/*
 * Backs a tab bar item with a button that shows its icon above its title. A click sends the stored
 * selector to the stored target through a SelectorPair. Both setTarget$ and setAction$ must have
 * been called, or clicks do nothing.
 */
package obc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import joc.Selector;
import joc.Strap;

public class UITabBarItem extends UIBarItem implements ActionListener {

	private JButton button;
	/**
	 * Cached pair for the last target and selector used; it is rebuilt when either one changes.
	 */
	private SelectorPair pair;
	private Object target;
	private Selector selector;

	@Override
	public UITabBarItem init() {
		button = new JButton();
		button.setHorizontalTextPosition(JButton.CENTER);
		button.setVerticalTextPosition(JButton.BOTTOM);
		button.addActionListener(this);
		return this;
	}
	
	/**
	 * The system item and the tag are ignored; the result is a plain item.
	 */
	public UITabBarItem initWithTabBarSystemItem$tag$(int item, int tag) {
		return init();
	}
	

	public void setTitle$(Object title) {
		button.setText(title.toString());
	}
	
	public void setTag$(int tag) {
		
	}
	
	public void setTarget$(Object obj) {
		this.target = obj;
	}
	
	public void setAction$(Selector selector) {
		this.selector = selector;
	}
	
	public void setImage$(Object image) {
		button.setIcon(Strap.convertIcon((UIImage) image));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (target != null && selector != null) {
			// Compares by reference, so a different target or selector object builds a new pair,
			// for example after setTarget$ with another object.
			if (pair == null || pair.getObj() != target || pair.getSelector() != selector) {
				pair = new SelectorPair(target, selector);
			}
			pair.fire();
		}
	}

	protected Component getView() {
		return button;
	}
}
