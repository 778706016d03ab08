package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ButtonSurface.Button: calls it again with the captured arguments. */
public final class PlaceableResult implements Function2 {
    public final Modifier modifier;
    public final ButtonVariant2 variant;
    public final float size;
    public final int changed;
    public final int defaults;

    public PlaceableResult(Modifier modifier, ButtonVariant2 variant, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.variant = variant;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ButtonSurface.Button(modifier, variant, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
