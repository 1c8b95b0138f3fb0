/*
 * Wraps an AWT font. The static factories and initWithFamilyName$traits$size$ build one from a
 * name or the default family, a style and a size cut to an int, so 12.7 becomes 12, and the
 * getters read the name, family and size back.
 */
package obc;

import java.awt.Font;

public class UIFont {
    private Font font;
    
    public static Object $boldSystemFontOfSize$(float size) {
        // A null name gives the AWT default logical font.
        return new UIFont(new Font(null, Font.BOLD, (int) size));
    }

    public static Object $italicSystemFontOfSize$(float size) {
        return new UIFont(new Font(null, Font.ITALIC, (int) size));
    }

    public static Object $systemFontOfSize$(float size) {
        return new UIFont(new Font(null, Font.PLAIN, (int) size));
    }
    
    public static Object $fontWithName$size$(Object name, float size) {
        return new UIFont(new Font(name.toString(), Font.PLAIN, (int) size));
    }
    
    public static Object $fontWithFamilyName$traits$size$(Object familyName, int traits, float size) {
        return new UIFont().initWithFamilyName$traits$size$(familyName, traits, size);
    }
    
    /**
     * Leaves the font null, so the getters and fontWithSize$ need an init call first.
     */
    public UIFont() {
    }
    
    public UIFont(Font font) {
        this.font = font;
    }
    
    public UIFont initWithFamilyName$traits$size$(Object familyName, int traits, float size) {
        int style;
        // traits: 2 is bold, 1 is italic
        if (traits == 2)
            style = Font.BOLD;
        else if (traits == 1)
            style = Font.ITALIC;
        else
            style = Font.PLAIN;
        
        // Any other traits value, including 0 and 3, gives a plain font.
        font = new Font(familyName.toString(), style, (int) size);
        return this;
    }

    public Object fontWithSize$(float fontSize) {
        UIFont one = new UIFont();
        // Keeps the family and style and takes the float size as given, without the int cut that
        // the factories apply.
        one.font = this.font.deriveFont(fontSize);
        return one;
    }
    
    public Object familyName() {
        // The family, such as "Dialog" for the face "Dialog.bold" that fontName() gives.
        return font.getFamily();
    }
    
    public Object fontName() {
        return font.getFontName();
    }
    
    public float pointSize() {
        return font.getSize();
    }
    
    
    public Font getFont() {
        return font;
    }
}
