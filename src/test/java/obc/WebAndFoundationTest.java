/*
 * Covers web view loading from HTML strings and files, with back, forward and reload. It also
 * covers images from files and bytes, performSelectorOnMainThread, fonts, colour clamping and date
 * precision. Pages loaded from files are checked through waitForText, which polls, while HTML
 * strings are checked at once. Each test writes its files into its own JUnit temporary directory.
 */
package obc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import joc.Pointer;
import joc.Selector;

class WebAndFoundationTest {
    @TempDir
    Path dir;

    /**
     * Counts only the calls to work made on the Swing event thread.
     */
    static class Worker extends NSObject {
        int onEventThread;

        void work() {
            if (SwingUtilities.isEventDispatchThread())
                onEventThread++;
        }
    }

    /**
     * Returns the whole plain text of the pane's document, without markup.
     */
    static String text(UIWebView web) throws Exception {
        JTextComponent pane = (JTextComponent) web.getView();
        return pane.getDocument().getText(0, pane.getDocument().getLength());
    }

    /**
     * Polls up to 100 times, flushing the event queue and sleeping 50 ms each time, so it waits
     * about 5 seconds at most; the final assertion shows the current text on failure.
     */
    static void waitForText(UIWebView web, String text) throws Exception {
        for (int i = 0; i < 100 && !text(web).contains(text); i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(50);
        }
        assertTrue(text(web).contains(text), text(web));
    }

    /**
     * Wraps body in a minimal page and writes it to name, replacing any earlier file. It returns a
     * request for that file's URL.
     */
    Object fileUrl(String name, String body) throws Exception {
        Path page = Files.writeString(dir.resolve(name), "<html><body>" + body + "</body></html>");
        return NSURLRequest.$requestWithURL$(NSURL.$fileURLWithPath$(page.toString()));
    }

    @Test
    void webViewShowsHtmlWithAndWithoutBase() throws Exception {
        UIWebView web = new UIWebView().initWithFrame$(new CGRect(0, 0, 320, 400));
        // A null base is accepted, and the text is readable as soon as the call returns.
        web.loadHTMLString$baseURL$("<b>No base</b>", null);
        assertTrue(text(web).contains("No base"));
        web.loadHTMLString$baseURL$("<b>Based</b>", NSURL.$URLWithString$("http://localhost/docs/"));
        assertTrue(text(web).contains("Based"));
        JTextComponent pane = (JTextComponent) web.getView();
        // The base URL passed in becomes the HTMLDocument's base.
        assertEquals(new URL("http://localhost/docs/"), ((HTMLDocument) pane.getDocument()).getBase());
    }

    @Test
    void webViewLoadsFilesAndWalksItsHistory() throws Exception {
        UIWebView web = new UIWebView().initWithFrame$(new CGRect(0, 0, 320, 400));
        // Going back with an empty history is expected to do nothing and not throw.
        web.goBack();
        web.loadRequest$(fileUrl("one.html", "First page"));
        waitForText(web, "First page");
        web.loadRequest$(fileUrl("two.html", "Second page"));
        waitForText(web, "Second page");
        // Going forward from the newest page changes nothing, so going back then returns to the
        // first page.
        web.goForward();
        web.goBack();
        waitForText(web, "First page");
        web.goBack();
        web.goForward();
        waitForText(web, "Second page");
        // Reloading reads two.html again and shows its new content.
        Files.writeString(dir.resolve("two.html"), "<html><body>Changed page</body></html>");
        web.reload();
        waitForText(web, "Changed page");
    }

    @Test
    void imagesComeFromFilesAndBytes() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // An in-memory 40 by 30 PNG and a 20 by 10 file are used, so their sizes show which source
        // each image came from.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", bytes);
        File file = dir.resolve("image.png").toFile();
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", file);

        UIImage fromFile = new UIImage().initWithContentsOfFile$(file.getPath());
        // The byte array is boxed as a pointer, and the length passes its full size.
        Object data = NSData.$dataWithBytes$length$(Pointer.box(bytes.toByteArray()), bytes.size());
        UIImage fromBytes = new UIImage().initWithData$cache$(data, (byte) 0);
        assertEquals(20, fromFile.size().width);
        assertEquals(10, fromFile.size().height);
        assertEquals(40, fromBytes.size().width);
        assertEquals(30, fromBytes.size().height);

        UIImageView view = new UIImageView().initWithFrame$(new CGRect(0, 0, 40, 30));
        view.setImage$(fromBytes);
        Icon icon = ((JLabel) view.getView()).getIcon();
        assertEquals(40, icon.getIconWidth());
    }

    @Test
    void performSelectorOnMainThreadRunsTheReceiversMethod() throws Exception {
        Worker worker = new Worker();
        // Waiting (1) runs work on the event thread before returning, so the count is already 1.
        worker.performSelectorOnMainThread$withObject$waitUntilDone$(new Selector("work"), null, (byte) 1);
        assertEquals(1, worker.onEventThread);
        worker.performSelectorOnMainThread$withObject$waitUntilDone$(new Selector("work"), null, (byte) 0);
        // Without waiting, work is only queued; the empty task runs after it, because the event
        // queue is first-in first-out.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(2, worker.onEventThread);
    }

    @Test
    void fontsColoursAndDates() {
        UIFont bold = (UIFont) UIFont.$boldSystemFontOfSize$(12.7f);
        // A requested size of 12.7 reports a point size of 12.
        assertEquals(12, bold.pointSize());
        assertTrue(bold.getFont().isBold());
        assertTrue(((UIFont) UIFont.$italicSystemFontOfSize$(10)).getFont().isItalic());
        assertEquals(Font.PLAIN, ((UIFont) UIFont.$systemFontOfSize$(10)).getFont().getStyle());
        assertEquals("Serif", ((UIFont) UIFont.$fontWithName$size$("Serif", 10)).familyName());
        // Trait value 2 yields a bold font.
        UIFont family = (UIFont) UIFont.$fontWithFamilyName$traits$size$("Serif", 2, 14);
        assertTrue(family.getFont().isBold());
        assertEquals(20, ((UIFont) family.fontWithSize$(20)).pointSize());
        // The system font is expected to be Java's Dialog family, named "Dialog.bold" when bold.
        assertEquals("Dialog.bold", bold.fontName());
        assertEquals("Dialog", bold.familyName());

        // Components are clamped and scaled to 255: 1.2 gives 255, -0.1 gives 0, and 0.5 gives
        // 128.
        UIColor color = new UIColor().initWithRed$green$blue$alpha$(1.2f, -0.1f, 0.5f, 1);
        assertEquals(new Color(255, 0, 128, 255), color.getColor());

        // 1.2345 seconds come back as exactly 1.234.
        assertEquals(1.234, new NSDate().initWithTimeIntervalSince1970$(1.2345).timeIntervalSince1970());
    }
}
