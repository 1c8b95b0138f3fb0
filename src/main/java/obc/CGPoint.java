/*
 * A mutable point with float coordinates, cast to int by Strap's converters.
 */
package obc;

public class CGPoint {
    public float x;
    public float y;
    
    public CGPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
