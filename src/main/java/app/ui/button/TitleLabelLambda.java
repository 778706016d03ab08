/*
 * Stores the arguments of a ChipsKt.drawLabel call and replays them against the Composer passed to
 * invoke, returning Unit.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.layout.Insets2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TitleLabelLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Insets2 textStyle;
    public final String tag;
    public final float fontSize;
    public final boolean singleLine;
    public final int maxLines;
    public final int changedFlags;

    public TitleLabelLambda(Modifier modifier, String label, Insets2 textStyle, String tag, float fontSize, boolean singleLine, int maxLines, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.textStyle = textStyle;
        this.tag = tag;
        this.fontSize = fontSize;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The recomputed change flags come from the maxLines field with bit 0 set, so maxLines 6
        // gives updateChangedFlags(7); changedFlags is forwarded untouched as the final argument,
        // and the second invoke argument is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        ChipsKt.drawLabel(this.modifier, this.label, this.textStyle, this.tag, this.fontSize, this.singleLine, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
