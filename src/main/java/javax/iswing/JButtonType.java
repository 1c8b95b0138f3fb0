package javax.iswing;

/**
 * UIKit's button types, counted from UIButtonTypeCustom; UIButton compares their ordinals with
 * the type an app passes.
 */
public enum JButtonType {
    UIButtonTypeCustom,
    UIButtonTypeRoundedRect
}
