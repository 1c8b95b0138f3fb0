/*
 * A bar item backed by a Swing button. Each init variant records a target and selector and sets
 * the button's title or icon, and a click calls the target's no-argument method named by the
 * selector.
 */
package obc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import joc.Selector;
import joc.Strap;

public class UIBarButtonItem extends UIBarItem implements ActionListener {
    private JButton button;
    private SelectorPair pair;
    private Object target;
    private Selector selector;
    
    protected void init(Object target, Selector selector) {
        button = new JButton();
        this.target = target;
        this.selector = selector;
        button.addActionListener(this);
    }
    
    /**
     * The systemItem value here, and style in the other initializers, are not used, so this button
     * starts with no text or icon.
     */
    public UIBarButtonItem initWithBarButtonSystemItem$target$action$(int systemItem, Object target, Selector selector) {
        init(target, selector);
        return this;
    }
    
    public UIBarButtonItem initWithImage$style$target$action$(Object image, int style, Object target, Selector selector) {
        init(target, selector);
        setImage$(image);
        return this;
    }
    
    public UIBarButtonItem initWithTitle$style$target$action$(Object title, int style, Object target, Selector selector) {
        init(target, selector);
        setTitle$(title.toString());
        return this;
    }
    
    public void setTitle$(Object title) {
        button.setText(title.toString());
    }
    
    public void setImage$(Object image) {
        button.setIcon(Strap.convertIcon((UIImage) image));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Without a target or selector, a click does nothing.
        if (target == null || selector == null)
            return;
        
        // Reuses the cached lookup while target and selector are the same objects, compared by
        // identity; otherwise it looks up the method again.
        if (pair == null || pair.getObj() != target || pair.getSelector() != selector)
            pair = new SelectorPair(target, selector);
        
        pair.fire();
    }

    protected Component getView() {
        return button;
    }
}
