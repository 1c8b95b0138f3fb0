package obc;

import java.io.File;

public class NSURL extends NSObject {
    private String url;
    
    /**
     * Stores toString() without parsing; $fileURLWithPath$ makes a file: URL of the path. A null
     * argument throws NullPointerException.
     */
    public static Object $URLWithString$(Object url) {
        NSURL u = new NSURL();
        u.url = url.toString();
        return u;
    }
    
    public static Object $fileURLWithPath$(Object path) {
        NSURL u = new NSURL();
        u.url = new File(path.toString()).toURI().toString();
        return u;
    }
    
    public String getUrl() {
        return url;
    }
}
