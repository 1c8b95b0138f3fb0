/*
 * Once launching finishes, the app builds a full-screen window whose content view holds a label
 * and a button of type 1, which JButtonType lists as the rounded-rect type. The button's
 * touch-up-inside event is routed by selector to buttonClicked, which counts clicks and rewrites
 * the label.
 */
import joc.Selector;
import obc.CGRect;
import obc.UIApplication;
import obc.UIButton;
import obc.UIHardware;
import obc.UILabel;
import obc.UIView;
import obc.UIWindow;

/**
 * A label and a button on the phone's screen; each click on the button changes the label's text.
 */
public class HelloApp extends UIApplication {
    private UILabel label;
    /**
     * Starts at zero and is only incremented, by buttonClicked.
     */
    private int clicks;

    @Override
    public void applicationDidFinishLaunching$(Object application) throws Exception {
        UIWindow window = new UIWindow().initWithContentRect$(UIHardware.$fullScreenApplicationContentRect());
        window.orderFront$(this);
        window.makeKey$(this);

        UIView view = new UIView().initWithFrame$(new CGRect(0, 0, 320, 460));
        window.setContentView$(view);

        label = new UILabel().initWithFrame$(new CGRect(20, 40, 280, 30));
        label.setText$("Hello, World!");
        view.addSubview$(label);

        UIButton button = (UIButton) UIButton.$buttonWithType$(1);
        button.setFrame$(new CGRect(20, 100, 280, 40));
        button.setTitle$forState$("Click me", 0);
        // 1 << 6 is 64, the UIControlEventTouchUpInside bit in UIControlEvent.
        button.addTarget$action$forControlEvents$(this, new Selector("buttonClicked"), 1 << 6);
        view.addSubview$(button);
    }

    public void buttonClicked() {
        clicks++;
        // The first click shows "Clicked 1 time" and the second shows "Clicked 2 times".
        label.setText$("Clicked " + clicks + (clicks == 1 ? " time" : " times"));
    }
}
