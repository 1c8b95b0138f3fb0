/*
 * Binds a receiver to the no-argument method named by a Selector, which is found once at
 * construction and called on fire.
 */
package obc;

import java.lang.reflect.Method;

import joc.Selector;

class SelectorPair {
    private Method method;
    private Object obj;
    private Selector selector;
    
    public SelectorPair(Object obj, Selector selector) {
        this.obj = obj;
        this.selector = selector;
        
        Method m = null;
        
        // Look up a no-argument method named like the selector, walking up the class hierarchy
        classLoop:
        for (Class klass = obj.getClass(); klass != null; ) {
            for (Method method : klass.getDeclaredMethods()) {
                // The first match wins, starting at the runtime class, so a subclass method hides
                // one of the same name higher up; setAccessible lets private and protected ones be
                // called.
                if (method.getName().equals(selector.getMethod()) && method.getParameterTypes().length < 1){
                    m = method;
                    m.setAccessible(true);
                    break classLoop;
                }
            }

            Class parent = klass.getSuperclass();
            if (parent == klass)
                break;
            klass = parent;
        }

        // Stays null when nothing matches, and fire then fails with a RuntimeException.
        method = m;
    }

    public Object getObj() {
        return obj;
    }

    /**
     * Changing the receiver or selector later keeps the method found in the constructor.
     */
    public void setObj(Object obj) {
        this.obj = obj;
    }

    public Selector getSelector() {
        return selector;
    }

    public void setSelector(Selector selector) {
        this.selector = selector;
    }

    public Method getMethod() {
        return method;
    }
    
    public void fire() {
        try {
            getMethod().invoke(getObj());
        } catch (Exception e) {
            // Exceptions thrown by the invoked method, and reflection failures, reach the caller
            // wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
