/*
 * Holds a method name that SelectorPair looks up on a receiver.
 */
package joc;

public class Selector {
    private String method;
    
    public Selector(String method) {
        this.method = method;
    }
    
    public String getMethod() {
        return method;
    }
}
