/*
 * Holds every argument of one SearchBar call plus its three flag words, so the call can be
 * replayed when Compose restarts it with a new Composer. invoke rebuilds the two changed words and
 * calls TextFieldKt.SearchBar with the stored values in constructor order.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.locale2.TextTranslations;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;

public final class ForwardingContent
implements Function2 {
    /**
     * Some field names do not match their types: style holds a FocusRequester, and colors,
     * contentColor and disabledColor are TextTranslations. invoke passes all of them by position,
     * so reordering fields or constructor parameters changes which SearchBar parameter gets each
     * one.
     */
    public final FocusRequester style;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int flags;
    public final Function0 onClick;
    public final float elevation;
    public final TextTranslations colors;
    public final Integer count;
    public final boolean enabled;
    public final TextTranslations contentColor;
    public final TextTranslations disabledColor;
    public final boolean checked;
    public final Function1 content;
    /**
     * changedFlags, defaultFlags and extraFlags are the three int words SearchBar takes after the
     * Composer, in that order.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public ForwardingContent(FocusRequester style, String label, Function1 onValueChange, Modifier modifier, int flags, Function0 onClick, float elevation, TextTranslations colors, Integer count, boolean enabled, TextTranslations contentColor, TextTranslations disabledColor, boolean checked, Function1 content, int changedFlags, int defaultFlags, int extraFlags) {
        this.style = style;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.flags = flags;
        this.onClick = onClick;
        this.elevation = elevation;
        this.colors = colors;
        this.count = count;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.checked = checked;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument below is cast and touched only to fail fast on null or a wrong
        // type; its value is not read.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // Only changedFlags gets bit 1 to force the replayed call. defaultFlags goes through
        // updateChangedFlags without it, and extraFlags is forwarded untouched.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        TextFieldKt.SearchBar(this.style, this.label, this.onValueChange, this.modifier, this.flags, this.onClick, this.elevation, this.colors, this.count, this.enabled, this.contentColor, this.disabledColor, this.checked, this.content, composer, updatedChanged, updatedDefaults, this.extraFlags);
        return Unit.INSTANCE;
    }
}
