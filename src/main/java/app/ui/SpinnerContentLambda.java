/*
 * Five final fields are set once by the constructor and read only by invoke, which passes them and
 * the supplied Composer back to ButtonSurface.Spinner.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.button.ButtonSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ButtonSurface.Spinner: calls it again with the captured arguments. */
public final class SpinnerContentLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    public SpinnerContentLambda(Modifier modifier, long color, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is not read; the flags come from the captured changed value with
        // bit 0 set, passed through updateChangedFlags, and Spinner takes size, flags, defaults
        // and color in that order.
        ButtonSurface.Spinner(size, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
