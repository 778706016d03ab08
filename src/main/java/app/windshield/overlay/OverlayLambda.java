/*
 * Captures the arguments of WindshieldContent.MapImage so the call can be made again later with a
 * Composer. invoke ignores its int argument, sets the lowest bit of the stored changed mask and
 * passes the result through updateChangedFlags.
 */
package app.windshield.overlay;

import app.route3.RouteData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.Modifier2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OverlayLambda implements Function2 {
    public final int changed;
    public final Modifier2 modifier;
    public final RouteData routeData;
    /**
     * Passed to MapImage unchanged. WindshieldFooterLambda calls MapImage with the normalized
     * progress taken from the route state.
     */
    public final double progress;

    public OverlayLambda(RouteData routeData, double progress, Modifier2 modifier2, int changed) {
        this.routeData = routeData;
        this.progress = progress;
        this.modifier = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WindshieldContent.MapImage(this.routeData, this.progress, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
