package obc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.iswing.JButtonType;
import javax.iswing.UIControlEvent;
import javax.swing.JButton;

import joc.Strap;

public class UIButton extends UIControl implements ActionListener {
    private JButton button;
    
    protected void initWithType(int type) {
        // UIButtonTypeRoundedRect keeps Swing's border and background; any other type draws only
        // its title and image.
        button = new JButton();
        if (type != JButtonType.UIButtonTypeRoundedRect.ordinal()) {
            button.setBorderPainted(false);
            button.setContentAreaFilled(false);
        }
        setView(button);
        button.addActionListener(this);
        // Stops Swing from drawing a focus rectangle on the button.
        button.setFocusPainted(false);
    }
    
    public static Object $buttonWithType$(int type) {
        UIButton button = new UIButton();
        button.initWithType(type);
        return button;
    }
    
    public void setFrame$(CGRect frame) {
        super.setBounds$(frame);
    }
    
    /**
     * state is ignored, so the last title set applies to every state.
     */
    public void setTitle$forState$(Object title, int state) {
        button.setText(title.toString());
    }
    
    public void setImage$forState$(Object image, int state) {
        button.setIcon(Strap.convertIcon((UIImage) image));
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // Every Swing click is reported as touch-up-inside and reaches the targets registered
        // for that event.
        super.fire(UIControlEvent.UIControlEventTouchUpInside.getEvent());
    }
}
