/*
 * Replays a VehicleProgressIndicator.progressIndicator call with the size flag, content, modifier,
 * state flags and two colors captured at construction. This lets Compose recompose the indicator
 * on its own.
 */
package app.ui.button;



import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorWrapper implements Function2 {
    public final boolean smallSize;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean highlighted;
    public final boolean indeterminate;
    public final long trackColor;
    public final long indicatorColor;
    /**
     * changed and mask hold the changed bits and default mask of the original call. mask is passed
     * through untouched.
     */
    public final int changed;
    public final int mask;

    public ProgressIndicatorWrapper(
            boolean smallSize,
            Function0 content,
            Modifier modifier,
            boolean highlighted,
            boolean indeterminate,
            long trackColor,
            long indicatorColor,
            int changed,
            int mask) {
        this.smallSize = smallSize;
        this.content = content;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.indeterminate = indeterminate;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored changed value before updateChangedFlags. The Integer argument
        // is only cast, never read.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VehicleProgressIndicator.progressIndicator(this.smallSize, this.content, this.modifier, this.highlighted, this.indeterminate, this.trackColor, this.indicatorColor, composer, changedBits, this.mask);
        return Unit.INSTANCE;
    }
}
