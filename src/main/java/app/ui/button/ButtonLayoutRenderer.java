/*
 * Keeps the twelve constructor arguments of one ButtonKt.TextButton call and repeats the call when
 * invoke receives a Composer. The first ten are forwarded in constructor order, then the composer,
 * flags with bit 0 set and passed through updateChangedFlags, and defaults unchanged. The Integer
 * given to invoke is only cast.
 */
package app.ui.button;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonLayoutRenderer implements Function2 {
    public final ImageVector painter;
    public final float elevation;
    public final boolean enabled;
    public final int flags;
    public final int defaults;
    public final boolean loading;
    public final Function0 onLongClick;
    public final ButtonStyle style;
    public final Modifier modifier;
    public final boolean fillWidth;
    public final ButtonSize size;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With flags 2 the value handed to updateChangedFlags is 3, so the repeated call runs
        // instead of skipping.
        ButtonKt.TextButton(this.onClick, this.onLongClick, this.painter, this.elevation, this.modifier, this.enabled, this.style, this.size, this.fillWidth, this.loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public ButtonLayoutRenderer(Function0 onClick, Function0 onLongClick, ImageVector painter, float elevation, Modifier modifier, boolean enabled, ButtonStyle buttonStyle, ButtonSize buttonSize, boolean fillWidth, boolean loading, int flags, int defaults) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.painter = painter;
        this.elevation = elevation;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = buttonStyle;
        this.size = buttonSize;
        this.fillWidth = fillWidth;
        this.loading = loading;
        this.flags = flags;
        this.defaults = defaults;
    }
}
