/*
 * Holds the arguments of one ChipsKt.ProgressBar call so that call can be run again: when invoked
 * with a Composer, it passes the five captured values back unchanged and returns Unit. The integer
 * second argument is read but does not affect the call.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ColorAnimatedContent implements Function2 {
    public final Modifier $modifier;
    public final long $fromColor;
    public final long $toColor;
    public final long $disabledColor;
    public final Function2 $content;
    public final int $$changed;

    public ColorAnimatedContent(Modifier modifier2, long fromColor, long toColor, long disabledColor, Function2 content, int i) {
        this.$modifier = modifier2;
        this.$fromColor = fromColor;
        this.$toColor = toColor;
        this.$disabledColor = disabledColor;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        ((Number) p2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the rerun gets the
        // original call's flags with that bit added.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipsKt.ProgressBar(this.$modifier, this.$fromColor, this.$toColor, this.$disabledColor, this.$content, composer, $changed);
        return Unit.INSTANCE;
    }
}
