/*
 * Starts the emulator through Main.main, with the app class name first and its arguments after,
 * then checks the frame it shows. The checks cover the centred location, the menus, the canvas,
 * the status labels, the toolbar refresh button, and the Device menu's third item disposing of the
 * frame. LaunchedApp records the location requested of it and stores itself in a static field when
 * launching finishes, which is how the test reaches the instance.
 */
package obc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.DisplayMode;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.ralritec.uicaboodle.Main;

class MainTest {
    public static class LaunchedApp extends UIApplication {
        /**
         * Set only in applicationDidFinishLaunching$, so it stays null until an app has launched.
         */
        static LaunchedApp launched;
        Point requested;

        // Where Main asks for the frame; a display with no window manager may not honour it.
        @Override
        public void setLocation(int x, int y) {
            requested = new Point(x, y);
            super.setLocation(x, y);
        }

        @Override
        public void applicationDidFinishLaunching$(Object application) {
            UIWindow window = new UIWindow().initWithContentRect$(UIHardware.$fullScreenApplicationContentRect());
            window.orderFront$(this);
            window.makeKey$(this);
            launched = this;
        }
    }

    /**
     * Returns the component at a BorderLayout constraint; the container must use BorderLayout or
     * the cast fails.
     */
    private static java.awt.Component part(Container container, String constraint) {
        return ((BorderLayout) container.getLayout()).getLayoutComponent(constraint);
    }

    @Test
    void mainShowsTheEmulatorAndLaunchesTheApp() throws Exception {
        // The first argument names the app class and the rest become the app's arguments.
        Main.main(new String[] { LaunchedApp.class.getName(), "one", "two" });
        LaunchedApp app = LaunchedApp.launched;
        // The app's arguments exclude the class name.
        assertArrayEquals(new String[] { "one", "two" }, Main.getArguments());
        assertTrue(app.isVisible());
        DisplayMode mode = app.getGraphicsConfiguration().getDevice().getDisplayMode();
        // Centring uses integer division: a 1920 by 1080 display and a 400 by 700 frame give (760,
        // 190).
        assertEquals(new Point((mode.getWidth() - app.getWidth()) / 2, (mode.getHeight() - app.getHeight()) / 2), app.requested);
        assertEquals("Device", app.getJMenuBar().getMenu(0).getText());
        assertEquals("Help", app.getJMenuBar().getMenu(1).getText());
        // The canvas holds exactly one component.
        assertEquals(1, app.getCanvas().getComponentCount());

        Container status = (Container) part(app.getContentPane(), BorderLayout.SOUTH);
        JLabel status1 = (JLabel) part(status, BorderLayout.WEST);
        JLabel status2 = (JLabel) part(status, BorderLayout.CENTER);
        assertEquals("Ready", status1.getText());
        app.setStatus1("Busy");
        app.setStatus2("Loading");
        assertEquals("Busy", status1.getText());
        assertEquals("Loading", status2.getText());

        JToolBar toolbar = (JToolBar) part(app.getContentPane(), BorderLayout.PAGE_START);
        // Refresh is the last component on the toolbar.
        JButton refresh = (JButton) toolbar.getComponent(toolbar.getComponentCount() - 1);
        // The click runs on the event thread, and the empty task waits for any work the click
        // queued.
        SwingUtilities.invokeAndWait(refresh::doClick);
        SwingUtilities.invokeAndWait(() -> { });

        // The third item of the Device menu disposes of the frame, so it is no longer displayable.
        app.getJMenuBar().getMenu(0).getItem(2).doClick();
        assertFalse(app.isDisplayable());
    }
}
