package obc;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.JLabel;

import joc.Strap;

public class UIActivityIndicatorView extends UIView {
    private JLabel label;
    private Icon animatedIcon;
    private Icon staticIcon;
    private boolean hidesWhenStopped;

    /**
     * Icons are loaded anew on every init; if either cannot be loaded, a RuntimeException
     * propagates.
     */
    @Override
    public UIActivityIndicatorView initWithFrame$(CGRect frame) {
        try {
            animatedIcon = Strap.loadIcon("loading.gif");
            staticIcon = Strap.loadIcon("loading.png");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        label = new JLabel(staticIcon) {
            private Image img;
            
            @Override
            public void paint(Graphics g) {
                // Until the first animation frame arrives, and whenever the animation is not the
                // current icon, normal JLabel painting shows the current icon.
                if (img == null || getIcon() != animatedIcon)
                    super.paint(g);
                else
                    g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
            }
            
            // Called by the image loader for each decoded frame. Caching the frame and drawing it
            // straight away keeps the GIF animating, scaled to the label's size. Once the
            // animation is no longer the current icon, returning false stops further updates.
            @Override
            public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
                if (getIcon() != animatedIcon)
                    return false;
                this.img = img;
                Graphics g = getGraphics();
                if (g != null) {
                    g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
                    g.dispose();
                }
                // Returning true asks for further frame updates.
                return true;
            }
        };
        
        setView(label);
        setBounds$(frame);
        
        return this;
    }
    
    public void setHidesWhenStopped$(byte hides) {
        // Any nonzero byte counts as true.
        hidesWhenStopped = hides != 0;
    }
    
    public void startAnimating() {
        label.setIcon(animatedIcon);
    }
    
    public void stopAnimating() {
        // Hiding clears only the icon; the label and its bounds stay in place.
        if (hidesWhenStopped)
            label.setIcon(null);
        else
            label.setIcon(staticIcon);
    }
    
    public void setStyle$(int style) {
    }
    
    public JLabel getLabel() {
        return label;
    }
}
