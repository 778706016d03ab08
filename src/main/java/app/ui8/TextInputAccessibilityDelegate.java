/*
 * Fills the accessibility node of a TextInputLayout from the layout's current state, then passes
 * info to layout.c.b(). d gathers the text, hint, error, placeholder and counter values, sets
 * traversal order and labels, and picks one value for info.p. e passes each event to super and
 * then to the same layout.c.b() object.
 */
package app.ui8;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import n.z0_2;

import app.ui8.v_2;

import ui.window.b_2;

import u6.c_2;

public final class TextInputAccessibilityDelegate extends b_2 {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void d(View host, c_2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        TextInputLayout layout = this.textInputLayout;
        EditText editText = layout.getEditText();
        CharSequence editTextEditable = editText != null ? editText.getText() : null;
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean flagsTextEmpty = TextUtils.isEmpty(editTextEditable);
        boolean flagsHintEmpty = TextUtils.isEmpty(hint);
        boolean flagsHintEnabled = layout.J1;
        boolean flagsErrorEmpty = TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty.
        boolean flagsShouldShowError = (flagsErrorEmpty && TextUtils.isEmpty(counterOverflowDescription)) ? false : true;
        String hintTextTrimmedOrNull = flagsHintEmpty ? "" : hint.toString();
        v_2 startLayout = layout.b;
        boolean flagsStartViewVisible = startLayout.b.getVisibility() == 0;
        if (flagsStartViewVisible) {
            nodeInfo.setLabelFor(startLayout.b);
            nodeInfo.setTraversalAfter(startLayout.b);
        } else {
            nodeInfo.setTraversalAfter(startLayout.d);
        }
        // Priority is typed text, then hint, then placeholder. When the hint is used and layout.J1
        // is false, the placeholder is appended, for example "Amount, 0.00".
        if (!flagsTextEmpty) {
            info.p(editTextEditable);
        } else if (!TextUtils.isEmpty(hintTextTrimmedOrNull)) {
            info.p(hintTextTrimmedOrNull);
            if (!flagsHintEnabled && placeholderText != null) {
                info.p(hintTextTrimmedOrNull + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.p(placeholderText);
        }
        if (!TextUtils.isEmpty(hintTextTrimmedOrNull)) {
            nodeInfo.setHintText(hintTextTrimmedOrNull);
            nodeInfo.setShowingHintText(flagsTextEmpty);
        }
        // Max length is reported only when the text has exactly reached it: with a counter of 10,
        // 10 characters give 10 and 9 characters give -1.
        if (editTextEditable == null || editTextEditable.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        nodeInfo.setMaxTextLength(counterMaxLength);
        if (flagsShouldShowError) {
            if (flagsErrorEmpty) {
                // An empty error falls back to the counter overflow description.
                error = counterOverflowDescription;
            }
            nodeInfo.setError(error);
        }
        z0_2 viewHelperText = layout.k_2.y;
        if (viewHelperText != null) {
            // This setLabelFor replaces the start-view label set above, so the helper text view
            // wins when both exist.
            nodeInfo.setLabelFor(viewHelperText);
        }
        layout.c.b().m(info);
    }

    @Override
    public final void e(View child, AccessibilityEvent event) {
        super.e(child, event);
        this.textInputLayout.c.b().n(event);
    }
}
