/*
 * A date picker that draws one bundled picture stretched over its frame. It keeps the date and
 * countdown duration it is given so the getters return them, while the mode, interval and range
 * setters keep nothing.
 */
package obc;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Date;

import javax.swing.JPanel;

import joc.Strap;

public class UIDatePicker extends UIControl {
    private JPanel panel;
    private BufferedImage image;
    private double countDownDuration;
    private NSDate date;

    @Override
    public UIDatePicker initWithFrame$(CGRect frame) {
        try {
            image = Strap.loadImage("UIDatePicker-Image.jpg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        panel = new JPanel() {
            @Override
            public void paint(Graphics g) {
                // Replaces all normal painting, so no border or child is drawn, only the picture
                // scaled to the current panel size.
                g.drawImage(UIDatePicker.this.image, 0, 0, getWidth(), getHeight(), this);
            }
        };
        
        setView(panel);
        setBounds$(frame);
        
        return this;
    }
    
    public void setCountDownDuration$(double duration) {
        countDownDuration = duration;
    }
    
    public double countDownDuration() {
        return countDownDuration;
    }
    
    public void setMaximumDate$(Object date) {
    }
    
    public void setMinimumDate$(Object date) {
    }
    
    public void setMinuteInterval$(int interval) {
    }
    
    public void setDatePickerMode$(int mode) {
    }
    
    public void setDate$animated$(Object date, byte animated) {
        // The animated flag is not used, and an argument that is not an NSDate throws
        // ClassCastException.
        this.date = (NSDate) date;
    }
    
    public Object date() {
        // The current time until a date is set.
        return date == null ? new NSDate(new Date()) : date;
    }
    
    /**
     * Treats any proposed size as fitting by returning it unchanged.
     */
    public CGSize sizeThatFits$(CGSize size) {
        return size;
    }
    
    public JPanel getPanel() {
        return panel;
    }
}
