/*
 * Stores the arguments of ManeuverArrow.drawManeuver and repeats the call when invoked with a
 * Composer. The int argument is read and ignored.
 */
package app.windshield.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.Modifier2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import wb.navikit.navigation.windshield.ManeuverArrowState;

public final class WindshieldCardLambda implements Function2 {
    public final long color;
    /**
     * Passed unchanged as the last argument of drawManeuver.
     */
    public final int defaults;
    public final ManeuverArrowState arrowState;
    public final int changed;
    public final Modifier2 modifier;

    public WindshieldCardLambda(ManeuverArrowState maneuverArrowState, Modifier2 modifier2, long color, int changed, int defaults) {
        this.color = color;
        this.defaults = defaults;
        this.arrowState = maneuverArrowState;
        this.changed = changed;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the stored changed mask is set before updateChangedFlags, the same way
        // the other argument-holding classes in this package do it.
        ManeuverArrow.drawManeuver(this.arrowState, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
