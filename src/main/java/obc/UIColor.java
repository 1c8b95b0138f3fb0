/*
 * Builds an AWT color from red, green, blue and alpha components between 0 and 1.
 */
package obc;

import java.awt.Color;

public class UIColor extends NSObject {
    private Color color;
    
    public UIColor initWithRed$green$blue$alpha$(float red, float green, float blue, float alpha) {
        color = new Color(f2i(red), f2i(green), f2i(blue), f2i(alpha));
        return this;
    }
    
    protected int f2i(float in) {
        // Scales, rounds and clamps to 0..255: 0.5 gives 128, 1.2 gives 306 and then 255, and -0.1
        // gives 0.
        int out = Math.round(in * 255);
        if (out < 0)
            out = 0;
        else if (out > 255)
            out = 255;
        return out;
    }
    
    public Color getColor() {
        return color;
    }
}
