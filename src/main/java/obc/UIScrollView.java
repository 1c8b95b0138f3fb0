/*
 * A UIView subtype with no members of its own; UITableView and UITextView extend it.
 */
package obc;

public class UIScrollView extends UIView {

}
