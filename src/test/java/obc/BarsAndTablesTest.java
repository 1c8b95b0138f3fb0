/*
 * Checks that the navigation bar, table and tab bar wrappers become Swing component trees that
 * show the right texts and call back into Java objects. It also checks that Runtime.msgSend
 * dispatches colon-style selectors to the $-named methods. Fruits serves as the table's data
 * source and delegate, and as the action target for bar and tab buttons. The texts and button
 * helpers walk the Swing tree depth-first, so the expected lists follow component order.
 */
package obc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

import joc.Runtime;
import joc.Selector;

class BarsAndTablesTest {
    /**
     * Reports two rows, naming row 0 Apple and every other row Banana. It records each selected
     * row and counts calls to action.
     */
    public static class Fruits {
        List<Integer> selected = new ArrayList<Integer>();
        int actions;

        /**
         * Returns two for every section.
         */
        public int tableView$numberOfRowsInSection$(Object table, int section) {
            return 2;
        }

        /**
         * Builds a new cell on each call and never reuses one.
         */
        public Object tableView$cellForRowAtIndexPath$(Object table, Object path) {
            UITableViewCell cell = new UITableViewCell().initWithFrame$reuseIdentifier$(new CGRect(0, 0, 320, 44), "cell");
            cell.setText$(((NSIndexPath) path).row() == 0 ? "Apple" : "Banana");
            return cell;
        }

        public void tableView$didSelectRowAtIndexPath$(Object table, Object path) {
            selected.add(((NSIndexPath) path).row());
        }

        public void action() {
            actions++;
        }
    }

    /**
     * Collects label and button texts in pre-order, taking a component's own text before its
     * children's in child order; a component that is neither adds nothing.
     */
    static List<String> texts(Component component) {
        List<String> texts = new ArrayList<String>();
        if (component instanceof JLabel)
            texts.add(((JLabel) component).getText());
        if (component instanceof AbstractButton)
            texts.add(((AbstractButton) component).getText());
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                texts.addAll(texts(child));
        return texts;
    }

    /**
     * Returns the first button in pre-order whose text equals text, or null when the subtree has
     * none.
     */
    static AbstractButton button(Component component, String text) {
        if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))
            return (AbstractButton) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents()) {
                AbstractButton found = button(child, text);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    void navigationBarShowsTheLastItemAndItsButtons() {
        Fruits target = new Fruits();
        UINavigationBar bar = new UINavigationBar().initWithFrame$(new CGRect(0, 0, 320, 44));
        // Two items are pushed, and the bar is expected to show only the top one.
        bar.pushNavigationItem$animated$(new UINavigationItem().initWithTitle$("First"), (byte) 0);
        UINavigationItem item = new UINavigationItem().initWithTitle$("Second");
        bar.pushNavigationItem$animated$(item, (byte) 0);
        item.setLeftBarButtonItem$animated$(new UIBarButtonItem().initWithTitle$style$target$action$("Back", 0, target, new Selector("action")), (byte) 0);
        item.setRightBarButtonItem$animated$(new UIBarButtonItem().initWithTitle$style$target$action$("Edit", 0, target, new Selector("action")), (byte) 0);
        // Setting the right item a second time replaces Edit, so Edit is absent from the expected
        // texts.
        item.setRightBarButtonItem$animated$(new UIBarButtonItem().initWithTitle$style$target$action$("Done", 0, target, new Selector("action")), (byte) 0);
        item.setTitle$("Fruits");
        // The title set after the push still shows, followed by the left button and then the right
        // button.
        assertEquals(List.of("Fruits", "Back", "Done"), texts(bar.getView()));
        button(bar.getView(), "Done").doClick();
        assertEquals(1, target.actions);
    }

    @Test
    void msgSendCallsTheNamedMethod() {
        UISegmentedControl segments = new UISegmentedControl().initWithFrame$(new CGRect(0, 0, 100, 30));
        // Each colon in the selector becomes a $ in the Java method name, and the arguments are
        // passed in order; a null result type is used for a void method.
        Runtime.msgSend(segments, null, "insertSegmentWithTitle:atIndex:animated:", "A", 0, (byte) 0);
        // Passing Integer.class asks for the numeric result in boxed form.
        assertEquals(1, Runtime.msgSend(segments, Integer.class, "numberOfSegments"));
        assertEquals("A", Runtime.msgSend(segments, Object.class, "titleForSegmentAtIndex:", 0));
        assertInstanceOf(UIButton.class, Runtime.msgSend(UIButton.class, Object.class, "buttonWithType:", 0));
        // A null receiver yields null, as a message to nil does in Objective-C.
        assertNull(Runtime.msgSend(null, Object.class, "numberOfSegments"));
        // An unknown selector throws, and the message names the selector.
        RuntimeException unknown = assertThrows(RuntimeException.class, () -> Runtime.msgSend(segments, null, "fly:", 1));
        assertTrue(unknown.getMessage().contains("fly:"));
        // With one segment, index 5 is out of range, and the method's own
        // IndexOutOfBoundsException reaches the caller unchanged.
        assertThrows(IndexOutOfBoundsException.class, () -> Runtime.msgSend(segments, null, "titleForSegmentAtIndex:", 5));
    }

    @Test
    void tableShowsTheDataSourcesCellsAndTellsTheDelegate() {
        Fruits fruits = new Fruits();
        UITableView table = new UITableView().initWithFrame$style$(new CGRect(0, 0, 320, 200), 0);
        table.setDelegate$(fruits);
        table.setDataSource$(fruits);
        // The backing JList's model size comes from tableView$numberOfRowsInSection$.
        JList list = table.getList();
        assertEquals(2, list.getModel().getSize());
        for (int row = 0; row < 2; row++) {
            // Each row is rendered through the list's renderer, which must yield a JLabel carrying
            // the cell's text.
            Component cell = list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(row), row, false, false);
            assertEquals(row == 0 ? "Apple" : "Banana", ((JLabel) cell).getText());
        }
        Rectangle second = list.getCellBounds(1, 1);
        // A click 5 pixels inside row 1's bounds selects that row.
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, second.x + 5, second.y + 5, 1, false));
        // This second click is further down, and the assertion below expects it to record nothing,
        // so only row 1 is reported.
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, second.y + 100, 1, false));
        assertEquals(List.of(1), fruits.selected);
    }

    @Test
    void tabBarShowsItsItemsAndCallsTheirAction() {
        Fruits target = new Fruits();
        UITabBar tabs = new UITabBar();
        // The result is discarded; the test relies on initWithFrame$ setting up tabs itself.
        tabs.initWithFrame$(new CGRect(0, 411, 320, 49));
        NSArray items = new NSArray();
        for (String title : new String[] { "Home", "More" }) {
            UITabBarItem item = new UITabBarItem().init();
            item.setTitle$(title);
            item.setTarget$(target);
            item.setAction$(new Selector("action"));
            // The result is discarded, and both titles are expected later, so the test relies on
            // items itself holding each added item.
            items.arrayByAddingObject$(item);
        }
        tabs.setItems$animated$(items, (byte) 0);
        assertEquals(List.of("Home", "More"), texts(tabs.getView()));
        // Clicking More calls the action once on the shared target.
        button(tabs.getView(), "More").doClick();
        assertEquals(1, target.actions);
    }
}
