/*
 * Disposal hook that clears one RouteLayerStore layer by passing null as its data: kind 0 clears
 * RouteSummaryBalloon, kind 1 Polyline, and any other kind Waypoint. BalloonActionFactory creates
 * these actions.
 */
package app.dispatch2;

import app.map.RouteLayer;
import app.map.RouteLayerStore;
import app.state6.DisposableEffectResult;

public final class BalloonLayerAction implements DisposableEffectResult {
    public final int kind;
    public final RouteLayerStore host;

    public BalloonLayerAction(final RouteLayerStore host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.host.updateLayer(RouteLayer.RouteSummaryBalloon, null);
                break;
            case 1:
                this.host.updateLayer(RouteLayer.Polyline, null);
                break;
            // Kind 2 and every unexpected value fall through to Waypoint.
            default:
                this.host.updateLayer(RouteLayer.Waypoint, null);
                break;
        }
    }
}
