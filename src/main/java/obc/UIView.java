/*
 * Builds a Swing component tree through UIView calls. Each view holds one AWT component set by its
 * subclass's init, and geometry, color and subview calls act on that component after converting
 * values through Strap. Subclasses override initWithFrame$ to create their component and then call
 * setView and setBounds$. A plain UIView gets a null-layout panel, so its subviews keep the bounds
 * they are given.
 */
package obc;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPanel;

import joc.Strap;

public class UIView extends NSObject {

	private Component view;
	private CALayer layer;
	
	public UIView() {
		this(null);
	}
	
	public UIView(Component component) {
		view = component;
	}
	
	protected Component getView() {
		return view;
	}
	
	/**
	 * Every component handed in is made non-focusable; text fields and editable text views make
	 * theirs focusable again.
	 */
	protected void setView(Component comp) {
		this.view = comp;
		if (view != null) {
			view.setFocusable(false);
		}
	}
	
	public Object superview() {
		// Returns a fresh wrapper around the parent component, so it is not the UIView object that
		// added this one. It returns null at the top of the tree.
		Container comp = view.getParent();
		return (comp == null) ? null : new UIView(comp);
	}
	
	public void addSubview$(Object subview) {
		assert view instanceof Container;
		assert subview instanceof UIView;
		((Container) view).add(((UIView) subview).view);
	}
	
	public void removeFromSuperview() {
		// The parent is read from the component tree, and the view must have one.
		view.getParent().remove(view);
	}
	
	public void setSize$(CGSize size) {
		view.setSize(Strap.convertSize(size));
	}
	
	public void setOrigin$(CGPoint origin) {
		view.setLocation(Strap.convertLocation(origin));
	}
	
	public void setBounds$(CGRect rect) {
		view.setBounds(Strap.convertRect(rect));
	}
	
	public void setAutoresizesSubviews$(byte autoresize) {
	}
	
	/**
	 * Only a plain UIView may use this. A subclass that reaches it, for example through an
	 * initWithFrame$ it does not override, throws.
	 */
	public UIView _initWithFrame$(CGRect rect) {
		if (this.getClass() == UIView.class) {
			view = new JPanel(null);
			setBounds$(rect);
			return this;
		}
		
		throw new RuntimeException("can not call this directly");
	}
	
	public UIView initWithFrame$(CGRect rect) {
		return _initWithFrame$(rect);
	}
	
	public Object layer() {
		// Created on the first call and reused afterward.
		if (layer == null) {
			layer = new CALayer();
		}
		return layer;
	}
	
	public void setBackgroundColor$(Object color) {
		view.setBackground(Strap.convertColor((UIColor) color));
		// Swing components are made opaque so the background color is actually painted; other
		// components only receive the color.
		if (view instanceof JComponent) {
			((JComponent) view).setOpaque(true);
		}
	}
}
