/*
 * A rectangle made of an origin point and a size, built from the four floats.
 */
package obc;

public class CGRect {
    public CGPoint origin;
    public CGSize size;
    
    public CGRect(float x, float y, float width, float height) {
        origin = new CGPoint(x, y);
        size = new CGSize(width, height);
    }
}
