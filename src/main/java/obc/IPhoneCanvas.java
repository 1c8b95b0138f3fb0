/*
 * A panel sized exactly to the phone background picture, with a transparent screen panel placed
 * over it at the screen rectangle from Locs; getScreen hands that panel out for app views.
 */
package obc;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

class IPhoneCanvas extends JPanel {
    private JPanel screen;
    
    public IPhoneCanvas(BufferedImage image) {
        // With no layout manager, a child shows only where its bounds are set explicitly.
        super(null);

        Dimension size = new Dimension(image.getWidth(), image.getHeight());
        setPreferredSize(size);
        setSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        Border border = BorderFactory.createEmptyBorder();
        setBorder(border);

        screen = new JPanel(null);
        // Added before the background label so it sits at index 0, which Swing paints on top.
        add(screen);
        screen.setBorder(border);
        screen.setBounds(Locs.ScreenX, Locs.ScreenY, Locs.ScreenWidth, Locs.ScreenHeight);
        screen.setOpaque(false);

        JLabel back = new JLabel();
        back.setIcon(new ImageIcon(image));
        add(back);
        back.setBorder(border);
        back.setLocation(0, 0);
        back.setSize(size);
    }
    
    public JPanel getScreen() {
        return screen;
    }
}
