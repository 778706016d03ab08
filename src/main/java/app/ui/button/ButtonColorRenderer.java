/*
 * Captures the arguments of one ButtonSurface.Button call and repeats it against the Composer
 * passed to invoke. Stored flags get bit 0 set and pass through updateChangedFlags, while defaults
 * is forwarded as stored.
 */
package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonColorRenderer implements Function2 {
    public final int defaults;
    public final float elevation;
    public final Modifier modifier;
    public final int flags;
    public final ButtonVariant2 variant;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ButtonSurface.Button(this.modifier, this.variant, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Values are stored as given, with no checks, so a null modifier or variant reaches Button
     * unchanged.
     */
    public ButtonColorRenderer(Modifier modifier, ButtonVariant2 variant, float elevation, int flags, int defaults) {
        this.modifier = modifier;
        this.variant = variant;
        this.elevation = elevation;
        this.flags = flags;
        this.defaults = defaults;
    }
}
