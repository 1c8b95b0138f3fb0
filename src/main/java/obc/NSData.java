/*
 * Keeps the byte array boxed in the pointer itself and ignores length; the pointer must hold a
 * byte[].
 */
package obc;

import joc.Pointer;

public class NSData {
    private byte[] data;
    
    public static Object $dataWithBytes$length$(Pointer pointer, int length) {
        NSData data = new NSData();
        data.data = (byte[]) pointer.getObj();
        return data;
    }
    
    public byte[] getData() {
        return data;
    }
}
