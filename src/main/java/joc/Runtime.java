package joc;

public class Runtime {
    /**
     * Sends nothing and always returns null, whatever the arguments.
     */
    public static Object msgSend(Object receiver, Class retVal, String selector, Object... arguments) {
        return null;
    }
}
