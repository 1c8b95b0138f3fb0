/*
 * An annotation with no elements; its default retention hides it from reflection.
 */
package joc;

public @interface Message {
}
