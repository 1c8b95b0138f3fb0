/*
 * Drives each control wrapper through its Swing component: button types, the target-action
 * registry for event masks, a text field typed into by a Robot, the switch, slider, segmented
 * control, date picker, label, progress view, view tree and activity indicator. Target counts
 * calls to its two methods, which are registered by selector. TOUCH_UP_INSIDE (64) and
 * VALUE_CHANGED (4096) match the bits in UIControlEvent. The text field test shows a real frame
 * and moves the real mouse, so it needs a display.
 */
package obc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import joc.Selector;

class ControlsTest {
    static final int TOUCH_UP_INSIDE = 1 << 6;
    static final int VALUE_CHANGED = 1 << 12;

    /**
     * Its methods are package-private, and the tests still expect selector dispatch to reach them.
     */
    static class Target {
        int touched;
        int changed;

        void touched() {
            touched++;
        }

        void changed() {
            changed++;
        }
    }

    static CGRect frame() {
        return new CGRect(10, 10, 200, 30);
    }

    /**
     * Assumes that the view's Swing component is an AbstractButton; any other component fails the
     * cast.
     */
    static void click(UIView view) {
        ((AbstractButton) view.getView()).doClick();
    }

    @Test
    void buttonsOfEachTypeCallTheirTarget() {
        Target target = new Target();
        // Type 1 is the rounded-rect type and type 0 is the custom type, as ordered in
        // JButtonType.
        for (int type : new int[] { 1, 0 }) {
            UIButton button = (UIButton) UIButton.$buttonWithType$(type);
            button.setTitle$forState$("Go", 0);
            button.addTarget$action$forControlEvents$(target, new Selector("touched"), TOUCH_UP_INSIDE);
            // This mask includes the touch-up-inside bit, so a click also calls changed, once per
            // click even though two bits are set.
            button.addTarget$action$forControlEvents$(target, new Selector("changed"), TOUCH_UP_INSIDE | VALUE_CHANGED);
            click(button);
            // The rounded-rect button fills its content area and the custom button does not.
            assertEquals(type == 1, ((AbstractButton) button.getView()).isContentAreaFilled());
        }
        // Each of the two buttons gets one click, so each counter reaches 2.
        assertEquals(2, target.touched);
        assertEquals(2, target.changed);
    }

    @Test
    void textFieldTakesTypedText() throws Exception {
        // The app is packed and shown so that the field later has a location on screen.
        UIApplication app = new MainTest.LaunchedApp();
        app.pack();
        app.setVisible(true);
        UIWindow window = new UIWindow().initWithContentRect$(UIHardware.$fullScreenApplicationContentRect());
        window.orderFront$(app);
        UIView view = new UIView().initWithFrame$(new CGRect(0, 0, 320, 460));
        window.setContentView$(view);
        UITextField field = new UITextField().initWithFrame$(frame());
        view.addSubview$(field);
        field.setText$("x");
        // The app's refresh action is fired before the Robot looks for the field.
        app.actionPerformed(new ActionEvent(app, ActionEvent.ACTION_PERFORMED, "refresh"));

        Robot robot = new Robot();
        // Waits 50 ms between robot events.
        robot.setAutoDelay(50);
        robot.waitForIdle();
        Point at = field.getView().getLocationOnScreen();
        // Clicks 100 pixels right and 15 down, inside the 200 by 30 field, to focus it.
        robot.mouseMove(at.x + 100, at.y + 15);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        for (int key : new int[] { KeyEvent.VK_O, KeyEvent.VK_K }) {
            robot.keyPress(key);
            robot.keyRelease(key);
        }
        robot.waitForIdle();
        // An empty task on the event thread returns only after the queued key events have been
        // handled.
        SwingUtilities.invokeAndWait(() -> { });
        // The click lands right of the existing "x", so the typed o and k follow it, giving "xok".
        assertEquals("xok", field.text());
        // Disposes of the frame so that it does not outlive the test.
        app.dispose();
    }

    @Test
    void switchFiresValueChangedOncePerChange() {
        Target target = new Target();
        UISwitch toggle = new UISwitch().initWithFrame$(frame());
        toggle.addTarget$action$forControlEvents$(target, new Selector("changed"), VALUE_CHANGED);
        toggle.addTarget$action$forControlEvents$(target, new Selector("touched"), TOUCH_UP_INSIDE);
        // A click turns the switch on and fires both registered events once.
        click(toggle);
        assertEquals(1, toggle.isOn());
        assertEquals(1, target.changed);
        assertEquals(1, target.touched);
        // Setting on when the switch is already on must not fire value-changed again.
        toggle.setOn$animated$((byte) 1, (byte) 0);
        assertEquals(1, target.changed);
        // A programmatic change to off still fires value-changed, bringing the count to 2.
        toggle.setOn$animated$((byte) 0, (byte) 0);
        assertEquals(0, toggle.isOn());
        assertEquals(2, target.changed);
    }

    @Test
    void sliderKeepsItsRangeAndValue() {
        Target target = new Target();
        UISlider slider = new UISlider().initWithFrame$(frame());
        slider.setMinimumValue$(10);
        slider.setMaximumValue$(50);
        slider.addTarget$action$forControlEvents$(target, new Selector("changed"), VALUE_CHANGED);
        // A value of 30 lies inside 10 to 50, and setting it from code fires value-changed once.
        slider.setValue$animated$(30, (byte) 0);
        assertEquals(10, slider.minimumValue());
        assertEquals(50, slider.maximumValue());
        assertEquals(30, slider.value());
        assertEquals(1, target.changed);
    }

    @Test
    void segmentsAreEditedAndSelected() {
        Target target = new Target();
        UISegmentedControl segments = new UISegmentedControl().initWithFrame$(frame());
        segments.addTarget$action$forControlEvents$(target, new Selector("changed"), VALUE_CHANGED);
        segments.insertSegmentWithTitle$atIndex$animated$("A", 0, (byte) 0);
        segments.insertSegmentWithTitle$atIndex$animated$("C", 1, (byte) 0);
        // Inserting B at index 1 pushes C to index 2, giving A, B, C; renaming index 2 then gives
        // A, B, Z.
        segments.insertSegmentWithTitle$atIndex$animated$("B", 1, (byte) 0);
        segments.setTitle$forSegmentAtIndex$("Z", 2);
        assertEquals("B", segments.titleForSegmentAtIndex$(1));
        assertEquals("Z", segments.titleForSegmentAtIndex$(2));
        // Removing A leaves B and Z.
        segments.removeSegmentAtIndex$animated$(0, (byte) 0);
        assertEquals(2, segments.numberOfSegments());
        // Byte 0 disables segment 0, and the query returns 0.
        segments.setEnabled$forSegmentAtIndex$((byte) 0, 0);
        assertEquals(0, segments.isEnabledForSegmentAtIndex$(0));

        // -1 means no segment is selected.
        assertEquals(-1, segments.selectedSegmentIndex());
        segments.setSelectedSegmentIndex$(0);
        assertEquals(0, segments.selectedSegmentIndex());
        segments.setSelectedSegmentIndex$(-1);
        assertEquals(-1, segments.selectedSegmentIndex());
        // Selecting from code fired no value-changed.
        assertEquals(0, target.changed);
        ((AbstractButton) ((JComponent) segments.getView()).getComponent(1)).doClick();
        // Clicking child button 1 (Z) selects index 1 and fires the only value-changed.
        assertEquals(1, segments.selectedSegmentIndex());
        assertEquals(1, target.changed);
    }

    @Test
    void datePickerKeepsDateAndDuration() {
        UIDatePicker picker = new UIDatePicker().initWithFrame$(new CGRect(0, 0, 320, 216));
        // Times are seconds since 1970, and a new picker's date must be within 5 seconds of now.
        double now = System.currentTimeMillis() / 1000.0;
        assertEquals(now, ((NSDate) picker.date()).timeIntervalSince1970(), 5);
        NSDate date = new NSDate().initWithTimeIntervalSince1970$(1000);
        picker.setDate$animated$(date, (byte) 1);
        picker.setCountDownDuration$(90);
        // date returns the same NSDate object that was set, not a copy.
        assertSame(date, picker.date());
        assertEquals(90, picker.countDownDuration());
    }

    @Test
    void labelAndProgressShowTheirValues() {
        UILabel label = new UILabel().initWithFrame$(frame());
        label.setText$("Hi");
        // Alignment 2 maps to JLabel.RIGHT.
        label.setTextAlignment$(2);
        assertEquals("Hi", ((JLabel) label.getView()).getText());
        assertEquals(JLabel.RIGHT, ((JLabel) label.getView()).getHorizontalAlignment());
        // An alignment of 7 still leaves the label right-aligned.
        label.setTextAlignment$(7);
        assertEquals(JLabel.RIGHT, ((JLabel) label.getView()).getHorizontalAlignment());

        UIProgressView progress = new UIProgressView().initWithFrame$(frame());
        // 0.5f shows as 50 percent complete, within 0.001.
        progress.setProgress$(0.5f);
        assertEquals(0.5, ((JProgressBar) progress.getView()).getPercentComplete(), 0.001);
    }

    @Test
    void viewTreeHoldsSubviewsAndBounds() {
        UIView parent = new UIView().initWithFrame$(new CGRect(0, 0, 100, 100));
        UILabel child = new UILabel().initWithFrame$(new CGRect(1, 2, 3, 4));
        parent.addSubview$(child);
        // The child's superview wraps the parent's own Swing component.
        assertSame(parent.getView(), ((UIView) child.superview()).getView());
        child.setSize$(new CGSize(30, 40));
        child.setOrigin$(new CGPoint(5, 6));
        // Size and origin set separately combine into bounds of (5, 6, 30, 40).
        assertEquals(new Rectangle(5, 6, 30, 40), child.getView().getBounds());
        child.setBounds$(new CGRect(7, 8, 9, 10));
        // setBounds$ replaces all four values at once.
        assertEquals(new Rectangle(7, 8, 9, 10), child.getView().getBounds());
        parent.setBackgroundColor$(new UIColor().initWithRed$green$blue$alpha$(1, 0, 0, 1));
        // An RGBA of (1, 0, 0, 1) becomes Color.RED, and setting a background makes the view
        // opaque.
        assertEquals(Color.RED, parent.getView().getBackground());
        assertTrue(((JComponent) parent.getView()).isOpaque());
        child.removeFromSuperview();
        // After removal the child reports no superview.
        assertNull(child.superview());
    }

    @Test
    void activityIndicatorShowsItsState() {
        UIActivityIndicatorView spinner = new UIActivityIndicatorView().initWithFrame$(frame());
        // Starting the animation replaces the stopped icon with a different, non-null one.
        Icon stopped = spinner.getLabel().getIcon();
        spinner.startAnimating();
        Icon running = spinner.getLabel().getIcon();
        assertNotNull(running);
        assertNotSame(stopped, running);
        BufferedImage frame = new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB);
        frame.getGraphics().fillRect(0, 0, 200, 30);
        // A solid frame is pushed to the label as if an animated image had delivered it.
        spinner.getLabel().imageUpdate(frame, ImageObserver.FRAMEBITS, 0, 0, 200, 30);
        spinner.stopAnimating();
        assertSame(stopped, spinner.getLabel().getIcon());
        BufferedImage shown = new BufferedImage(200, 30, BufferedImage.TYPE_INT_ARGB);
        spinner.getLabel().paint(shown.getGraphics());
        // After stopping, the painted label must not show that frame's pixel at (0, 0).
        assertNotEquals(frame.getRGB(0, 0), shown.getRGB(0, 0));
        // With hides-when-stopped set, stopping leaves the label with no icon.
        spinner.setHidesWhenStopped$((byte) 1);
        spinner.startAnimating();
        spinner.stopAnimating();
        assertNull(spinner.getLabel().getIcon());
    }
}
