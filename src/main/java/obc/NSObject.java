package obc;

import javax.swing.SwingUtilities;

import joc.Selector;
import joc.Strap;

public class NSObject extends Strap {
    public NSObject init() {
        return this;
    }
    
    /**
     * Runs the receiver's no-argument method named by the selector on the event thread. The method
     * lookup in SelectorPair happens on the calling thread, before anything is queued.
     */
    public void performSelectorOnMainThread$withObject$waitUntilDone$(final Selector selector, final Object obj, byte waitUntilDone) {
        final SelectorPair pair = new SelectorPair(this, selector);

        Runnable run = new Runnable() {
            @Override
            public void run() {
                pair.fire();
            }
        };

        // Zero queues the call and returns; any nonzero value blocks. invokeAndWait throws if
        // called on the event dispatch thread.
        if (waitUntilDone == 0)
            SwingUtilities.invokeLater(run);
        else
            try {
                SwingUtilities.invokeAndWait(run);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
}
