/*
 * A UILabel subtype with no members of its own; it behaves exactly as a UILabel.
 */
package obc;

public class UITextLabel extends UILabel {

}
