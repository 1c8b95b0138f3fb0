/*
 * Has no state, and close does nothing.
 */
package joc;

public class Scope {
    public void close() {
    }
}
