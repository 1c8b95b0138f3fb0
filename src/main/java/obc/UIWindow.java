/*
 * Holds a window's content in a border-layout panel, which orderFront$ adds to the application's
 * canvas. setContentView$ swaps the centered view. The visible flag and the application reference
 * are only stored, for other code to read.
 */
package obc;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class UIWindow extends UIView {
	private JPanel panel;
	private boolean visible = false;
	private UIApplication application;
	
	public UIWindow initWithContentRect$(CGRect rect) {
		panel = new JPanel(new BorderLayout());
		super.setView(panel);
		super.setBounds$(rect);
		return this;
	}
	
	public void orderFront$(Object object) {
		((UIApplication) object).getCanvas().add(panel);
	}
	
	public void makeKey$(Object object) {
		application = (UIApplication) object;
	}
	
	public void setHidden$(byte isHidden) {
		// A nonzero byte hides and 0 shows. Only the flag changes; the panel itself is left as it
		// is.
		visible = isHidden == 0;
	}

	public boolean isVisible() {
		return visible;
	}

	public UIApplication getApplication() {
		return application;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public void setContentView$(Object object) {
		// Clearing first means only one content view is shown at a time.
		panel.removeAll();
		panel.add(((UIView) object).getView(), BorderLayout.CENTER);
	}
}
