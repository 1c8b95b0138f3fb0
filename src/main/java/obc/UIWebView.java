package obc;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;

public class UIWebView extends UIView {
	private JTextPane pane;
	private List<URL> history = new ArrayList<URL>();
	private int current = -1;

	@Override
	public UIWebView initWithFrame$(CGRect rect) {
		// Not editable, so it only displays pages.
		pane = new JTextPane(new HTMLDocument());
		pane.setEditable(false);
		// A link that is clicked loads in the view.
		pane.addHyperlinkListener(new HyperlinkListener() {
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
					visit(e.getURL());
			}
		});
		super.setView(pane);
		super.setBounds$(rect);
		return this;
	}

	/**
	 * The argument must be an NSURLRequest; load failures are rethrown unchecked.
	 */
	public void loadRequest$(Object object) {
		try {
			visit(new URL(((NSURLRequest) object).getUrl().getUrl()));
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Adds the page after the current one in the history, dropping the pages that followed, and
	 * shows it.
	 */
	protected void visit(URL url) {
		history.subList(current + 1, history.size()).clear();
		history.add(url);
		show(history.size() - 1);
	}

	protected void show(int index) {
		current = index;
		// Without a stream description, setPage loads the page again even when it is the one shown.
		pane.getDocument().putProperty(Document.StreamDescriptionProperty, null);
		try {
			pane.setPage(history.get(index));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void loadHTMLString$baseURL$(Object string, Object baseURL) {
		// The type is set before the text, so the string is parsed as HTML.
		pane.setContentType("text/html");
		pane.setText(string.toString());
		// baseURL is an NSURL or null. The base is applied after the text, so relative links in the
		// new document resolve against it.
		NSURL url = (NSURL) baseURL;
		Document doc = pane.getDocument();
		if (url != null && doc instanceof HTMLDocument) {
			try {
				((HTMLDocument) doc).setBase(new URL(url.getUrl()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * goBack and goForward show the page before or after the current one in the history, and do
	 * nothing at either end; reload loads the current page again.
	 */
	public void goBack() {
		if (current > 0)
			show(current - 1);
	}

	public void goForward() {
		if (current < history.size() - 1)
			show(current + 1);
	}

	/**
	 * stopLoading and the option calls after reload have no effect.
	 */
	public void stopLoading() {

	}
	
	public void reload() {
		if (current >= 0)
			show(current);
	}
	
	public void setScalesPageToFit$(byte scales) {
		
	}
	
	public void setDetectsPhoneNumbers$(byte detects) {
		
	}
	
	public void setDelegate$(Object obj) {
		
	}
}
