/*
 * Adds nothing to NSObject and behaves exactly like it.
 */
package obc;

public class CALayer extends NSObject {
}
