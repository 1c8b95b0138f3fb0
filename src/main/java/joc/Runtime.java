package joc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Runtime {
    /**
     * Sends an Objective-C message: selector names the Java method with each ':' as '$', and a
     * Class receiver gets its static method, whose name starts with '$'. The public method with
     * that name and as many parameters as arguments is invoked, and its result returned. A message
     * to null returns null; an unknown selector throws, and an exception in the method comes back
     * unchecked.
     */
    public static Object msgSend(Object receiver, Class retVal, String selector, Object... arguments) {
        if (receiver == null)
            return null;
        boolean isClass = receiver instanceof Class;
        Class klass = isClass ? (Class) receiver : receiver.getClass();
        String name = (isClass ? "$" : "") + selector.replace(':', '$');
        for (Method method : klass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == arguments.length) {
                try {
                    // Lets a public method of a non-public class, such as an anonymous delegate, be invoked.
                    method.setAccessible(true);
                    return method.invoke(isClass ? null : receiver, arguments);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException)
                        throw (RuntimeException) cause;
                    if (cause instanceof Error)
                        throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException(klass.getName() + " does not recognize selector " + selector);
    }
}
