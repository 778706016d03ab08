package app.ui7;

import app.courier.model.ReadyRoute;

/**
 * Composable item bodies chosen by kind. This file holds kind 29, a ready route's loading point
 * (RouteSummaryContent's "LoadingHeader" item; the details' state, also handed here, is not read);
 * the other kinds stand in no file.
 */
public final class ComponentOptionsConfig extends ItemBody {
    public ComponentOptionsConfig(int kind, Object state, ReadyRoute route) {
        super("ComponentOptionsConfig", kind, 29, composer -> ReadyRouteSectionsKt.RouteLoadingPoint(route, composer, 0));
    }
}
