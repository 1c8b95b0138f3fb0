/*
 * Holds no state; setFields ignores the values it is given.
 */
package obc;

public class CGColor {
    public void setFields(Object[] values) {
    }
}
