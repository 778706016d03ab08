/*
 * Calls TextFieldWithCounter again with the exact arguments captured when the object was built, so
 * the runtime can compose the text field again by calling invoke with a Composer. Every field is
 * final and set once, and invoke only reads them, so each call repeats the same call with only the
 * composer and the recomputed flags differing.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.TextFieldStyle;

import androidx.compose.ui.focus.FocusRequester;

import graphics.ButtonSize;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import app.coroutine5.ContentPadding;
import textinput.KeyboardCallbacks;

public final class ComposableDelegateLambda implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final String label;
    public final boolean enabled;
    public final Function2 placeholder;
    public final ContentPadding options;
    public final KeyboardCallbacks callbacks;
    public final ButtonSize shape;
    public final FocusRequester focusRequester;
    public final Function1 onFocusChange;
    public final TextFieldStyle style;
    /**
     * changed and changed1 are the two change-flag words for the call, and each goes through
     * RecomposeScopeImplKt.updateChangedFlags before use; defaults is passed on untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableDelegateLambda(String text, Function1 onValueChange, Modifier modifier, TextStyle textStyle,
            String label, boolean enabled, Function2 placeholder, ContentPadding options, KeyboardCallbacks callbacks,
            ButtonSize shape, FocusRequester focusRequester, Function1 onFocusChange, TextFieldStyle style, int changed,
            int changed1, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.options = options;
        this.callbacks = callbacks;
        this.shape = shape;
        this.focusRequester = focusRequester;
        this.onFocusChange = onFocusChange;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the cast throws. The
        // Integer's value is never read, and a null one throws at getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the first word is set before updating, which marks the repeated call
        // as forced. changed1 is updated without that bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldKt.TextFieldWithCounter(this.text, this.onValueChange, this.modifier, this.textStyle, this.label, this.enabled,
                this.placeholder, this.options, this.callbacks, this.shape, this.focusRequester, this.onFocusChange, this.style,
                composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
