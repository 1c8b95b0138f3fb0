/*
 * A mutable width and height in floats, which Strap converts to and from Dimension.
 */
package obc;

public class CGSize {
    public float width;
    public float height;
    
    public CGSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
