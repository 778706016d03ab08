/*
 * Repeats a ChipsKt.Badge call with twelve captured arguments, including a BadgeSize and an Edge,
 * when invoked with a Composer. Badge takes two changed-flag words, $$changed and $$changed1, plus
 * one default mask, all recorded when the call was captured.
 */
package app.ui.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class VehicleCardContent implements Function2 {
    public final String $title;
    public final long $titleColor;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final long $containerColor;
    public final long $contentColor;
    public final ImageVector $shape;
    public final long $borderColor;
    public final BadgeSize $size;
    public final Edge $position;
    public final Alignment.Horizontal $alignment;
    public final boolean $enabled;
    /**
     * The first word covers the leading parameters and the second covers the rest, since the flag
     * bits for twelve parameters do not fit in one int.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public VehicleCardContent(String str, long j, Modifier modifier2, Function0 noArgFunction, long j2, long j3, ImageVector contentNode, long j4, BadgeSize badgeSize, Edge edge, Alignment.Horizontal alignment, boolean z, int i, int i2, int i3) {
        this.$title = str;
        this.$titleColor = j;
        this.$modifier = modifier2;
        this.$onClick = noArgFunction;
        this.$containerColor = j2;
        this.$contentColor = j3;
        this.$shape = contentNode;
        this.$borderColor = j4;
        this.$size = badgeSize;
        this.$position = edge;
        this.$alignment = alignment;
        this.$enabled = z;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object it, Object p2) {
        Composer composer = (Composer) it;
        ((Number) p2).intValue();
        // Bit 0, which forces the rerun, is ORed into the first word only; the second word goes
        // through updateChangedFlags as stored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The positions must match Badge's parameter order; the composer and the three int words
        // follow the twelve captured values.
        ChipsKt.Badge(this.$title, this.$titleColor, this.$modifier, this.$onClick, this.$containerColor, this.$contentColor, this.$shape, this.$borderColor, this.$size, this.$position, this.$alignment, this.$enabled, composer, $changed, $changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
