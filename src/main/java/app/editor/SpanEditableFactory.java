/*
 * Creates editables that go through SpanEditable to track spans of spanClass once spanClass is
 * set, and plain editables otherwise.
 */
package app.editor;

import android.text.Editable;

import app.support.SpanEditable;

public final class SpanEditableFactory extends Editable.Factory {
    public static Class spanClass;
    public static volatile SpanEditableFactory instance;
    public static final Object lock = new Object();

    public Editable newEditable(CharSequence charSequence) {
        Class cls = spanClass;
        return cls != null ? new SpanEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
