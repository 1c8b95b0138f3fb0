package obc;

public class NSURL extends NSObject {
    private String url;
    
    /**
     * Stores toString() without parsing; a null argument throws NullPointerException. Both
     * factories behave alike.
     */
    public static Object $URLWithString$(Object url) {
        NSURL u = new NSURL();
        u.url = url.toString();
        return u;
    }
    
    public static Object $fileURLWithPath$(Object path) {
        NSURL u = new NSURL();
        u.url = path.toString();
        return u;
    }
    
    public String getUrl() {
        return url;
    }
}
