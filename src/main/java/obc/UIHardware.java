/*
 * Screen area below the 20-pixel status bar: (0, 20, 320, 460).
 */
package obc;

public class UIHardware {
    public static CGRect $fullScreenApplicationContentRect() {
        return new CGRect(0, Locs.StatusBarHeight, Locs.ScreenWidth, Locs.ScreenHeight - Locs.StatusBarHeight);
    }
}
