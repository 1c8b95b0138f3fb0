/*
 * Shows plain or HTML text in a Swing editor pane. Each text setter first sets the content type,
 * which also decides the form in which text() returns the contents.
 */
package obc;

import java.awt.Font;

import javax.swing.JEditorPane;

import joc.Strap;

public class UITextView extends UIScrollView {

	private JEditorPane editor;

	public Object text() {
		return editor.getText();
	}

	public void setText$(Object text) {
		// Setting the type before the text makes the string load as plain text, even after an HTML
		// string was shown.
		editor.setContentType("text/plain");
		editor.setText(text.toString());
	}

	public void setEditable$(byte yes) {
		editor.setEditable(yes != 0);
		// Only an editable view takes focus and typed keys.
		editor.setFocusable(yes != 0);
	}

	public void setTextColor$(Object color) {
		editor.setForeground(Strap.convertColor((UIColor) color));
	}

	public Object font() {
		Font font = editor.getFont();
		// Wraps the pane's current font in a new UIFont on each call.
		return font == null ? null : new UIFont(font);
	}

	public void setFont$(Object font) {
		editor.setFont(((UIFont) font).getFont());
	}

	@Override
	public UITextView initWithFrame$(CGRect rect) {
		editor = new JEditorPane();
		super.setView(editor);
		// The view starts focusable, but setEditable$ can turn focus off again.
		editor.setFocusable(true);
		super.setBounds$(rect);
		return this;
	}

	public void setContentToHTMLString$(Object string) {
		editor.setContentType("text/html");
		editor.setText(string.toString());
	}
}
