/*
 * Lays out tab bar items as equal-width buttons in a single-row grid. Each setItems$animated$ call
 * replaces all of them.
 */
package obc;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JPanel;

public class UITabBar extends UIView {
	private JPanel panel;
	
	public static float $defaultHeightForBarSize$(int tabBarPosition) {
		// Position 0 gives 44; any other value gives 49.
		return tabBarPosition == 0 ? 44 : 49;
	}
	
	@Override
	public UIView _initWithFrame$(CGRect rect) {
		panel = new JPanel();
		super.setView(panel);
		super.setBounds$(rect);
		return this;
	}
	
	public void setItems$animated$(Object object, byte animated) {
		panel.removeAll();
		
		List<Object> list = ((NSArray) object).getList();
		// An empty array leaves the panel empty and keeps its old layout.
		if (list.size() > 0) {
			panel.setLayout(new GridLayout(1, list.size()));
			for (Object item : list) {
				panel.add(((UITabBarItem) item).getView());
			}
		}
	}
}
