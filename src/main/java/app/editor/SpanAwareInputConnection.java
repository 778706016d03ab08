/*
 * Wraps an InputConnection so that IME deletes around the cursor first try
 * AppHelper.deleteSurroundingSpans on the TextView's editable, which removes whole Span spans.
 * When that returns false, the wrapped connection performs the ordinary delete.
 */
package app.editor;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import app.support.InputInspector;

public final class SpanAwareInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final AppHelper helper = new AppHelper(0);

    public SpanAwareInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Passing false as mutable means the target connection given here cannot be replaced
        // later.
        super(inputConnection, false);
        this.textView = textView;
        if (InputInspector.isEnabled()) {
            InputInspector.instance().inspect(editorInfo);
        }
    }

    public boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        return AppHelper.deleteSurroundingSpans(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    /**
     * Counts in code points, so each surrogate pair counts once, and a broken pair makes the span
     * path return false and fall back.
     */
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.textView.getEditableText();
        return AppHelper.deleteSurroundingSpans(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
