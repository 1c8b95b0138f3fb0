/*
 * Starts an emulated app. The first command-line argument names a UIApplication subclass, which is
 * created, packed, centered on its display, shown and then started, and the arguments after it are
 * kept for getArguments.
 */
package com.ralritec.uicaboodle;

import java.awt.DisplayMode;

import javax.swing.JFrame;
import javax.swing.UIManager;

import obc.UIApplication;

public class Main {
    private static String[] args;
    
    public static String[] getArguments() {
        return args;
    }
    
    public static void main(String[] args) throws Exception {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        
        assert args.length > 0;
        // Holds every argument but the class name; with ["a.App", "x"], getArguments returns
        // ["x"].
        String[] rest = new String[args.length - 1];
        Main.args = rest;
        System.arraycopy(args, 1, rest, 0, rest.length);
        Class klass = Class.forName(args[0]);

        UIApplication app = null;
        try {
            // The class needs a public no-argument constructor, which also builds the whole
            // window.
            app = (UIApplication) klass.newInstance();
        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(-1);
        }

        app.pack();

        app.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        try {
            DisplayMode mode = app.getGraphicsConfiguration().getDevice().getDisplayMode();
            // Example: a 1920 by 1080 display and a 420 by 800 window give the location (750,
            // 140).
            app.setLocation((mode.getWidth() - app.getWidth()) / 2, (mode.getHeight() - app.getHeight()) / 2);
        } catch (Throwable e) {
            app.setLocation(10,10);
            e.printStackTrace();
        }
        
        app.setVisible(true);

        // Must follow setVisible, because the refresh thread that start launches runs only while
        // the window is visible.
        app.start();
    }
}
