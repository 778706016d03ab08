/*
 * Function0 with two behaviours chosen by kind: kind 0 returns ListUtils.firstOf applied to route,
 * and any other kind returns the geo field of GeoNodes.info for route.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;
import collections.GeoNode;
import collections.GeoNodes;
import lists.ListUtils;

public final class StateProvider implements Function0 {
    public final GeoNode route;
    public final int kind;

    public StateProvider(GeoNode route, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ListUtils.firstOf(this.route);
            default:
                GeoNode node = this.route;
                return GeoNodes.info(node).geo;
        }
    }
}
