/*
 * Replays one ComposeSectionsKt.drawStatusIcon call with its seven stored values, the composer and
 * two flag words each time it is invoked. The stored change mask gets bit 0 set and then goes
 * through e3.h_2.F, while the incoming int is read and dropped.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.claims.ClaimsCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final ClaimsCategory $progress;
    public final float $width;
    public final Modifier $modifier;
    public final b4.p_2 $alignment;
    public final long $color;
    public final s4.i_2 $contentPadding;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public ProgressContent(ClaimsCategory progress, float width, Modifier modifier, b4.p_2 alignment,
                               long color, s4.i_2 contentPadding, boolean enabled, int changed, int defaultFlags) {

        this.$progress = progress;
        this.$width = width;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$color = color;
        this.$contentPadding = contentPadding;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        // For example, a stored 6 becomes 7 before F, while a stored 7 stays 7, since the OR only
        // sets bit 0.
        int updatedChanged = e3.h_2.F(this.$$changed | 1);
        ComposeSectionsKt.drawStatusIcon(this.$progress, this.$width, this.$modifier, this.$alignment,
                this.$color,
                this.$contentPadding, this.$enabled, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
