/*
 * On dispose, replaces the LocationComponentParams held in LocationComposablesKt.configState with
 * a copy made from the current value, passing four nulls and false to
 * LocationComponentParams.copy.
 */
package app.dispatch2;

import app.location.LocationComposablesKt;
import app.location.LocationComponentParams;
import app.state6.CompositionLocal;
import app.state6.DisposableEffectResult;

public final class BalloonStyleReset implements DisposableEffectResult {
    @Override
    public final void dispose() {
        CompositionLocal state = LocationComposablesKt.configState;
        LocationComponentParams value = (LocationComponentParams) state.getValue();
        state.setValue(LocationComponentParams.copy(value, null, null, null, null, false, 15));
    }
}
