/*
 * Keeps the modifier, hidden flag, color and both flag words of a ChipsKt.renderDivider call, so
 * that call can be repeated with a new Composer.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart lambda for ChipsKt.renderDivider. $hidden is passed to renderDivider in second
 * position, as its hidden flag.
 */
public final class PanelContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $hidden;
    public final long $color;
    public final int $$changed;
    /**
     * The default mask is forwarded as it is, so parameters defaulted in the original call are
     * defaulted again on each rerun.
     */
    public final int $$default;

    public PanelContent(Modifier modifier, boolean hidden, long color, int changed, int defaults) {
        this.$modifier = modifier;
        this.$hidden = hidden;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        ((Number) p2).intValue();
        // Only bit 0 is added to the stored flags; $$default needs no such change.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipsKt.renderDivider(this.$modifier, this.$hidden, this.$color, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
