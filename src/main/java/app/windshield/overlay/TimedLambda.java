/*
 * Carries one long value and passes it, with a Composer, to WindshieldContent.GpsStatus for
 * variant 0 or to VideoPlayerKt.DurationLabel for any other variant.
 */
package app.windshield.overlay;

import app.player.ui.VideoPlayerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TimedLambda implements Function2 {
    public final int variant;
    public final long value;

    /**
     * The changed parameter is not kept; both branches pass the fixed flags from
     * updateChangedFlags(1).
     */
    public TimedLambda(int changed, int variant, long value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is read in each branch and otherwise ignored.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WindshieldContent.GpsStatus(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                VideoPlayerKt.DurationLabel(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
