package obc;

/**
 * Declares no members and carries no row or section data.
 */
public class NSIndexPath extends NSObject {
}
