package obc;

import java.net.URL;

import javax.swing.JTextPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;

public class UIWebView extends UIView {
	private JTextPane pane;

	@Override
	public UIWebView initWithFrame$(CGRect rect) {
		// Not editable, so it only displays pages.
		pane = new JTextPane(new HTMLDocument());
		pane.setEditable(false);
		super.setView(pane);
		super.setBounds$(rect);
		return this;
	}

	/**
	 * The argument must be an NSURLRequest; load failures are rethrown unchecked.
	 */
	public void loadRequest$(Object object) {
		NSURLRequest req = (NSURLRequest) object;
		try {
			pane.setPage(req.getUrl().getUrl());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void loadHTMLString$baseURL$(Object object1, Object object2) {
		// The type is set before the text, so the string is parsed as HTML.
		pane.setContentType("text/html");
		pane.setText(object1.toString());
		// object2 must be an NSURL. The base is applied after the text, so relative links in the
		// new document resolve against it.
		NSURL url = (NSURL) object2;
		Document doc = pane.getDocument();
		if (doc instanceof HTMLDocument) {
			try {
				((HTMLDocument) doc).setBase(new URL(url.getUrl()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * These navigation and option calls have no effect.
	 */
	public void goBack() {

	}

	public void goForward() {

	}

	public void stopLoading() {

	}
	
	public void reload() {
		
	}
	
	public void setScalesPageToFit$(byte b) {
		
	}
	
	public void setDetectsPhoneNumbers$(byte b) {
		
	}
	
	public void setDelegate$(Object obj) {
		
	}
}
