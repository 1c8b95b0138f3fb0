/*
 * Adds nothing to NSObject; UIBarButtonItem builds on it.
 */
package obc;

public class UIBarItem extends NSObject {
}
