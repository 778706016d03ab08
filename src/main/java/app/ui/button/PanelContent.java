package app.ui.button;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart lambda for ChipsKt.renderDivider. $thickness is a boolean, passed to renderDivider in
 * second position.
 */
public final class PanelContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $thickness;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public PanelContent(Modifier modifier2, boolean z, long j, int i, int i2) {
        this.$modifier = modifier2;
        this.$thickness = z;
        this.$color = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        ((Number) p2).intValue();
        // Bit 0 forces the re-run to recompute its defaults instead of skipping them.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipsKt.renderDivider(this.$modifier, this.$thickness, this.$color, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
