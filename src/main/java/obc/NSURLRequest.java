/*
 * Holds the NSURL it was built from; an argument of another type throws ClassCastException.
 */
package obc;

public class NSURLRequest extends NSObject {
    private NSURL url;
    
    public static Object $requestWithURL$(Object url) {
        NSURLRequest req = new NSURLRequest();
        req.url = (NSURL) url;
        return req;
    }
    
    public NSURL getUrl() {
        return url;
    }
}
