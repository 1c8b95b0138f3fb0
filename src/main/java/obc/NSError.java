/*
 * Carries a Java Throwable so it can be handed around as an error object.
 */
package obc;

public class NSError extends NSObject {
    private Throwable error;
    
    public NSError(Throwable error) {
        this.error = error;
    }
    
    public Throwable getError() {
        return error;
    }
}
