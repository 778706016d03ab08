/*
 * Repeats a ButtonKt.Surface call with a stored duration and stroke width when given a Composer.
 */
package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DurationRenderer implements Function2 {

    public final long duration;
    public final float strokeWidth;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The change flags are fixed at 1 rather than read from a field, so every repeated call is
        // forced to run.
        ButtonKt.Surface(duration, strokeWidth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public DurationRenderer(float strokeWidth, int changed, long duration) {
        this.duration = duration;
        this.strokeWidth = strokeWidth;
    }
}
