/*
 * Replays one TripScreens.showTripCard call with stored arguments each time it is invoked with a
 * composer. The int argument is read and ignored, and the stored change mask gets bit 0 set before
 * it passes through e3.h_2.F.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent2 implements Function2 {
    public final Modifier $modifier;
    /**
     * Four long fields follow the modifier in a fixed order; mixing up $contentColor and
     * $containerColor would still compile.
     */
    public final long $color;
    public final String $contentDescription;
    public final long $contentColor;
    public final long $containerColor;
    public final long $shape;
    public final u3.f_2 $elevation;
    public final int $$changed;
    public final int $$default;

    public ImageContent2(Modifier modifier, long color,
                                  String contentDescription, long contentColor, long containerColor, long shape,
                                  u3.f_2 elevation, int changed, int defaultFlags) {

        this.$modifier = modifier;
        this.$color = color;
        this.$contentDescription = contentDescription;
        this.$contentColor = contentColor;
        this.$containerColor = containerColor;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = e3.h_2.F(this.$$changed | 1);
        // Assigning the long to an Object autoboxes it, which lets the (Long) cast on the next
        // line hand showTripCard the boxed value.
        Object color = this.$color;
        TripScreens.showTripCard(this.$modifier, (Long) color, this.$contentDescription, this.$contentColor, this.$containerColor, this.$shape, this.$elevation, composer, updatedChanged,
                this.$$default);
        return Unit.INSTANCE;
    }
}
