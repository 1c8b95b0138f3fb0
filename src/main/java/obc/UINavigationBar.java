/*
 * Keeps a stack of navigation items and shows only the top one's view, centered in a border-layout
 * panel. Each push rebuilds the panel's contents through doResize. design must create the panel
 * before doResize can run, and initWithFrame$ calls them in that order.
 */
package obc;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class UINavigationBar extends UIView {
	
	private JPanel panel;
	private List<UINavigationItem> items = new ArrayList<UINavigationItem>();
	
	public void enableAnimation() {
	}
	
	/**
	 * The bar shows the item pushed last; the animated flag is ignored.
	 */
	public void pushNavigationItem$animated$(Object object, byte animated) {
		items.add((UINavigationItem) object);
		doResize();
	}
	
	protected void design() {
		panel = new JPanel(new BorderLayout());
		items = new ArrayList<UINavigationItem>();
	}
	
	protected void doResize() {
		// The panel is cleared first so that the previous top item's view does not stay beside the
		// new one.
		panel.removeAll();
		if (!items.isEmpty())
			panel.add(items.get(items.size() - 1).getView(), BorderLayout.CENTER);
		panel.revalidate();
		panel.repaint();
	}

	public void setBarStyle$(int style) {
	}

	@Override
	public UINavigationBar initWithFrame$(CGRect rect) {
		design();
		super.setView(panel);
		super.setBounds$(rect);
		doResize();
		return this;
	}
	
	/**
	 * Width is the screen width from Locs; height is a fixed 44.
	 */
	public static CGSize $defaultSize() {
		return new CGSize(Locs.ScreenWidth, 44F);
	}
}
