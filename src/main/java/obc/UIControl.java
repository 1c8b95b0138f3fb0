package obc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import joc.Selector;

public abstract class UIControl extends UIView {
    private Map<Integer,List<SelectorPair>> selectors;
    
    /**
     * The map is created lazily; with no registrations, fire returns at once.
     */
    public void addTarget$action$forControlEvents$(Object target, Selector action, int controlEvents) {
        if (selectors == null)
            selectors = new HashMap<Integer,List<SelectorPair>>();
        // Keyed by single event bits: a mask combining several events is stored under each of
        // its bits, so fire finds it for any of them.
        for (int event = 1; event != 0; event <<= 1) {
            if ((controlEvents & event) == 0)
                continue;
            List<SelectorPair> list = selectors.get(event);
            if (list == null) {
                list = new ArrayList<SelectorPair>();
                selectors.put(event, list);
            }
            // Duplicate target/action pairs are not merged, so they fire once per registration.
            list.add(new SelectorPair(target, action));
        }
    }
    
    protected void fire(int controlEvents) {
        if (selectors == null)
            return;
        List<SelectorPair> list = selectors.get(controlEvents);
        if (list == null)
            return;
        // Fires in registration order; an exception from one pair stops the rest.
        for (SelectorPair pair : list)
            pair.fire();
    }
}
