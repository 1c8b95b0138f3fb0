package obc;

public class UITableViewCell extends UIView {

	/**
	 * No component is created here, so the inherited view stays null.
	 */
	public UITableViewCell initWithFrame$reuseIdentifier$(CGRect rect, Object obj) {
		return this;
	}

	public void setText$(Object obj) {
	}
}
