package app.ui7;

import app.courier.model.ReadyRoute;

/**
 * Composable item bodies chosen by kind. This file holds kind 0, an SC-to-SC ready route's
 * unloading point (RouteSummaryContent's "Unloading" item); the other kinds stand in no file.
 */
public final class UnloadingContent extends ItemBody {
    public UnloadingContent(ReadyRoute route, int kind) {
        super("UnloadingContent", kind, 0, composer -> ReadyRouteSectionsKt.RouteUnloadingPoint(route, composer, 0));
    }
}
