/*
 * Replays a ChipsKt.ChipSubtitle call with its ten captured arguments when invoked with a
 * Composer, returning Unit. The captured $$changed and $$default words travel with the arguments,
 * so the rerun applies the same defaulting as the original call.
 */
package app.ui.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class ListItemContent implements Function2 {
    public final Modifier $modifier;
    public final ImageVector $shape;
    public final long $elevation;
    public final String $text;
    public final Long $minLines;
    public final Long $maxLines;
    public final ButtonStyle $style;
    public final String $description;
    public final Function0 $onClick;
    public final boolean $enabled;
    public final int $$changed;
    /**
     * Bit mask of the parameters the original caller left to their defaults; it is passed to
     * ChipSubtitle unchanged.
     */
    public final int $$default;

    public ListItemContent(Modifier modifier, ImageVector shape, long elevation, String text, Long minLines, Long maxLines, ButtonStyle style, String description, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$text = text;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$style = style;
        this.$description = description;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags; in progressIndicator below,
        // the same bit decides whether the defaults block is skipped.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipsKt.ChipSubtitle(this.$modifier, this.$shape, this.$elevation, this.$text, this.$minLines, this.$maxLines, this.$style, this.$description, this.$onClick, this.$enabled, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
