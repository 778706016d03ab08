/*
 * Holds the arguments of one ChipsKt.Chip call so that the call can be run again later with a
 * Composer; invoke passes every stored field through unchanged except the change flags, which it
 * recomputes.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.layout.Insets2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionLabelLambda implements Function2 {
    public final Modifier modifier;
    public final Object value;
    public final Insets2 textStyle;
    public final String text;
    public final float fontSize;
    public final boolean singleLine;
    public final int changedFlags;

    public ActionLabelLambda(Modifier modifier, Object value, Insets2 textStyle, String text, float fontSize, boolean singleLine, int changedFlags) {
        this.modifier = modifier;
        this.value = value;
        this.textStyle = textStyle;
        this.text = text;
        this.fontSize = fontSize;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored flags before the runtime's updateChangedFlags adjusts
        // them, so changedFlags 4 becomes updateChangedFlags(5); the second invoke argument is
        // never read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChipsKt.Chip(this.modifier, this.value, this.textStyle, this.text, this.fontSize, this.singleLine, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
