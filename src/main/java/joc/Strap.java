/*
 * Static helpers that turn the obc geometry, color and image types into AWT and Swing ones and
 * back, and load pictures from the res folder on the class path. Each converter returns null for
 * null input, and float coordinates are cast to int, so 10.9 becomes 10.
 */
package joc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import obc.CGPoint;
import obc.CGRect;
import obc.CGSize;
import obc.UIColor;
import obc.UIImage;

public class Strap {
    protected boolean incorrect_;
    
    public static Icon convertIcon(UIImage image) {
        return image == null ? null : new ImageIcon(image.getImage());
    }
    
    /**
     * Only an ImageIcon can be converted; any other Icon throws ClassCastException.
     */
    public static UIImage convertIcon(Icon image) {
        return image == null ? null : new UIImage(((ImageIcon) image).getImage());
    }
    
    public static Point convertLocation(CGPoint loc) {
        return loc == null ? null : new Point((int) loc.x, (int) loc.y);
    }
    
    public static Dimension convertSize(CGSize size) {
        return size == null ? null : new Dimension((int) size.width, (int) size.height);
    }
    
    public static CGSize convertSize(Dimension size) {
        return size == null ? null : new CGSize(size.width, size.height);
    }
    
    public static Rectangle convertRect(CGRect rect) {
        return rect == null ? null : new Rectangle((int) rect.origin.x, (int) rect.origin.y, (int) rect.size.width, (int) rect.size.height);
    }
    
    public static Color convertColor(UIColor color) {
        return color == null ? null : color.getColor();
    }
    
    public static BufferedImage loadImage(String name) throws Exception {
        // Resolves from the class loader root, which is the same place loadIcon reaches with its
        // leading slash.
        return ImageIO.read(Strap.class.getClassLoader().getResource("res/" + name));
    }
    
    public static Icon loadIcon(String icon) throws Exception {
        try {
            return new ImageIcon(Strap.class.getResource("/res/" + icon));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Alpha is 0, so this white is fully transparent.
     */
    protected static Color Opaque = new Color(255, 255, 255, 0);
}
