/*
 * Carries a byte array, set by box, for NSData to take back through getObj.
 */
package joc;

public class Pointer<T> {
    private Object obj;
    
    public static Pointer<Byte> box(byte[] data) {
        Pointer<Byte> pointer = new Pointer<Byte>();
        pointer.obj = data;
        return pointer;
    }
    
    public Object getObj() {
        return obj;
    }
}
