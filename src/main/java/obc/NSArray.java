/*
 * Appending adds to this same list and returns the receiver, so chained calls build one array.
 */
package obc;

import java.util.ArrayList;
import java.util.List;

public class NSArray extends NSObject {
    private List<Object> list = new ArrayList<Object>();
    
    public Object arrayByAddingObject$(Object object) {
        list.add(object);
        return this;
    }
    
    public List<Object> getList() {
        return list;
    }
}
