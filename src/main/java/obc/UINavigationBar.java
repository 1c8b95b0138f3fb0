package obc;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class UINavigationBar extends UIView {
	
	private JPanel panel;
	private List<UINavigationItem> items = new ArrayList<UINavigationItem>();
	
	public void enableAnimation() {
	}
	
	/**
	 * Items are only recorded; the animated flag is ignored.
	 */
	public void pushNavigationItem$animated$(Object object, byte b) {
		UINavigationItem item = (UINavigationItem) object;
		items.add((UINavigationItem) item);
		doResize();
	}
	
	/**
	 * Must run before setView in initWithFrame$, because it creates the panel that is handed over
	 * there.
	 */
	protected void design() {
		panel = new JPanel();
		items = new ArrayList<UINavigationItem>();
	}
	
	protected void doResize() {
		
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
	 * The default bar is 320 by 44.
	 */
	public static CGSize $defaultSize() {
		return new CGSize(320F, 44F);
	}
}
