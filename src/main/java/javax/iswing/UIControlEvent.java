package javax.iswing;

/**
 * UIKit's control event bits, the same ints that apps pass to addTarget$action$forControlEvents$.
 */
public enum UIControlEvent {
    UIControlEventTouchUpInside(1 << 6),
    UIControlEventValueChanged(1 << 12);

    private final int event;

    private UIControlEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
