/*
 * Pixel rectangle of the screen inside the phone picture, and the status bar height.
 */
package obc;

class Locs {
    public static final int ScreenX = 33;
    public static final int ScreenY = 131;
    public static final int ScreenWidth = 320;
    public static final int ScreenHeight = 480;
    public static final int StatusBarHeight = 20;
}
