/*
 * An AnalyticsLogger whose dispose, when kind is 0, replaces the shared
 * LocationComposablesKt.configState with a copy of its current LocationComponentParams; any other
 * kind disposes without effect.
 */
package app.camera2;

import app.location.LocationComponentParams;

import app.location.LocationComposablesKt;

import compose.AnalyticsLogger;

import compose.StateValue;

public final class CameraStateReset implements AnalyticsLogger {
    public final int kind;

    public CameraStateReset(int kind) {
        this.kind = kind;
    }

    private void reset() {
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // resets the shared location component state on dispose
                StateValue config = LocationComposablesKt.configState;
                LocationComponentParams value = (LocationComponentParams) config.getValue();
                // Mask 30 is binary 11110, so bit 0 is clear: only the first field takes the
                // passed null, and the other four keep their current values.
                config.setValue(LocationComponentParams.copy$default(value, null, null, null, null, false, 30));
                return;
            default:
                return;
        }
    }
}
