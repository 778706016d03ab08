/*
 * Function1 whose invoke ignores its argument and returns a new BalloonLayerAction bound to the
 * stored RouteLayerStore, with the action's kind chosen from index.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;
import app.map.RouteLayerStore;

public final class BalloonActionFactory implements Function1 {
    public final int index;
    public final RouteLayerStore host;

    public BalloonActionFactory(RouteLayerStore host, int activeFlags) {
        this.index = activeFlags;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.index) {
            case 0:
                return new BalloonLayerAction(this.host, 0);
            case 1:
                return new BalloonLayerAction(this.host, 1);
            // Any index other than 0 or 1 maps to kind 2, so index 5 yields an action that clears
            // the Waypoint layer.
            default:
                return new BalloonLayerAction(this.host, 2);
        }
    }
}
