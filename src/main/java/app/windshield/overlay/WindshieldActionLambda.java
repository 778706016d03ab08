/*
 * Captures a maneuver state and a modifier and draws the maneuver icon through WindshieldContent.
 * Variant 0 uses ManeuverIcon, and any other variant uses LargeManeuverIcon. The changed
 * constructor argument is not stored, and both branches pass updateChangedFlags(1).
 */
package app.windshield.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.Modifier2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import wb.navikit.navigation.windshield.ManeuverState;

public final class WindshieldActionLambda implements Function2 {
    public final int variant;
    public final Modifier2 modifier;
    public final ManeuverState maneuverState;

    public WindshieldActionLambda(ManeuverState maneuverState, Modifier2 modifier2, int changed, int variant) {
        this.variant = variant;
        this.maneuverState = maneuverState;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied to locals before the switch so both branches pass the same state
        // and modifier; the int argument is read and dropped.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ManeuverState maneuverState = this.maneuverState;
        Modifier2 modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                WindshieldContent.ManeuverIcon(maneuverState, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                WindshieldContent.LargeManeuverIcon(maneuverState, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
