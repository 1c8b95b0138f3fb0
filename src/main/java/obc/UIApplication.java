/*
 * A Swing frame that emulates a phone. Its constructor builds the menu bar, the phone picture with
 * its screen panel, a status bar and a toolbar, and a subclass supplies
 * applicationDidFinishLaunching$, which adds its views to the panel that getCanvas returns. start
 * launches a background thread that sends a "refresh" command every 500 ms while the window is
 * visible. actionPerformed turns that command, and the same one from the toolbar's refresh button,
 * into a validate and repaint of the screen panel on the event thread, and it handles the Exit and
 * About menu items by their texts.
 */
package obc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import joc.Strap;

public abstract class UIApplication extends JFrame implements ActionListener  {
    

    /**
     * Set by designCenter during construction; getCanvas reads it, so getCanvas cannot be called
     * before design has run.
     */
    private IPhoneCanvas canvas;
    private JLabel status1;
    private JLabel status2;

    /**
     * Checked exceptions from design, such as a resource picture that fails to load, are rethrown
     * unchecked, so construction fails as a whole.
     */
    public UIApplication() {
        super("IPhone Emulator");
        
        try {
            design();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    private void doTimer() {
        // The thread is a daemon, so this loop does not keep the JVM running, and it ends once the
        // window is hidden or disposed, for example by Exit. It gives about two refreshes a
        // second.
        Thread thread = new Thread( 
            new Runnable() {
                public void run () {
                    try {
                        UIApplication app = UIApplication.this;
                        while (app.isVisible()) {
                            ActionEvent event = new ActionEvent(app, ActionEvent.ACTION_PERFORMED, "refresh");
                            // Called off the event thread; actionPerformed queues the actual Swing
                            // work with invokeLater.
                            app.actionPerformed(event);
                            Thread.sleep( 500 );
                        }
                    } catch( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
        );
        thread.setDaemon( true );
        thread.start();
    }

    protected void design() throws Exception {
        designMenu();

        // BorderLayout must be set before the steps below add the center, south and top parts.
        getContentPane().setLayout(new BorderLayout());

        designCenter();

        designStatus();

        designToolbar();
        
        // The frame keeps the size that pack gives around the fixed-size phone picture.
        setResizable(false);
    }
    
    /**
     * Every picture the frame loads goes through here, so a subclass can override where images
     * come from.
     */
    protected BufferedImage loadImage(String name) throws Exception {
        return Strap.loadImage(name);
    }

    protected void designCenter() throws Exception {
        BufferedImage image = loadImage("iphone.png");
        canvas = new IPhoneCanvas(image);
        getContentPane().add(canvas, BorderLayout.CENTER);
    }

    protected void designStatus() {
        JPanel status = new JPanel(new BorderLayout(2, 2));
        getContentPane().add(status, BorderLayout.SOUTH);
        Border border = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
        status1 = new JLabel("Ready");
        // Fixed width of 80 in the west; status2 in the center takes the rest of the row.
        status1.setPreferredSize(new Dimension(80, 20));
        status1.setBorder(border);
        status.add(status1, BorderLayout.WEST);
        status2 = new JLabel();
        status.add(status2, BorderLayout.CENTER);
        status2.setBorder(border);
    }

    protected void designToolbar() throws Exception {
        JToolBar toolbar = new JToolBar( "Main ToolBar", SwingConstants.HORIZONTAL);
        getContentPane().add(toolbar, BorderLayout.PAGE_START);
        toolbar.setRollover( true );
        toolbar.setFloatable( true );
        toolbar.setBorder(new BottomLineBorder());

        JButton button = new JButton(new ImageIcon(loadImage("startDebugger.png")));
        toolbar.add(button);
        button.setFocusPainted(false);

        button = new JButton(new ImageIcon(loadImage("pause.png")));
        toolbar.add(button);

        button = new JButton(new ImageIcon(loadImage("viewBreakpoints.png")));
        toolbar.add(button);

        toolbar.addSeparator();

        button = new JButton(new ImageIcon(loadImage("showCurrentFrame.png")));
        toolbar.add(button);

        toolbar.addSeparator();
        
        button = new JButton(new ImageIcon(loadImage("refresh.png")));
        toolbar.add(button);
        // Sends the same command as the timer, so a click forces an immediate refresh.
        button.setActionCommand("refresh");
        button.addActionListener(this);
    }

    public void setStatus1(String status) {
        status1.setText(status);
    }

    public void setStatus2(String status) {
        status2.setText(status);
    }

    protected void designMenu() throws Exception {
        JMenuBar menubar = new JMenuBar();
        setJMenuBar(menubar);
        designDeviceMenu(menubar);
        designHelpMenu(menubar);
    }

    protected void designDeviceMenu(JMenuBar menubar) throws Exception {
        // Menu "Device"
        JMenu menu = new JMenu("Device");
        menubar.add(menu);
        menu.setMnemonic('D');
        menu.setDisplayedMnemonicIndex(0);

        // MenuItem "Settings..."
        JMenuItem item = new JMenuItem("Settings...");
        item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK));
        item.setIcon(new ImageIcon(loadImage("applicationSettings.png")));
        menu.add(item);
        menu.addSeparator();

        // MenuItem "Exit"
        item = new JMenuItem("Exit");
        // With no action command set, the item's command is its text, "Exit", which
        // actionPerformed matches.
        menu.add(item);
        item.addActionListener(this);
    }

    protected void designHelpMenu(JMenuBar menubar) {
        JMenu menu = new JMenu("Help");
        menubar.add(menu);
        menu.setMnemonic('H');
        menu.setDisplayedMnemonicIndex(0);

        // MenuItem "About"
        JMenuItem item = new JMenuItem("About");
        menu.add(item);
        item.addActionListener(this);
    }

    /**
     * start calls this with null after the refresh thread is running, on the caller's thread
     * rather than necessarily the event thread.
     */
    public abstract void applicationDidFinishLaunching$(Object application) throws Exception;
    
    /**
     * The screen panel has no layout manager, so each added view needs explicit bounds to appear.
     */
    public Container getCanvas() {
        return canvas.getScreen();
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // "refresh" comes from the toolbar and the timer; "Exit" and "About" are the menu items'
        // texts. Any other command is ignored.
        if ("refresh".equals(command))
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Lays out the views that the app added or changed since the last refresh.
                    getCanvas().validate();
                    getCanvas().repaint();
                }
            });
        else if ("Exit".equals(command))
            dispose();
        else if ("About".equals(command))
            JOptionPane.showMessageDialog(this, getTitle(), "About", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The window should already be visible, since the refresh loop stops at the first check that
     * finds it hidden.
     */
    public void start() throws Exception {
        doTimer();
        applicationDidFinishLaunching$(null);
    }
}
