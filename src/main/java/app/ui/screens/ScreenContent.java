package app.ui.screens;

import app.courier.model.ReadyRoute;
import app.routedetail.ReadyRouteDetailViewState;
import app.ui7.ItemBody;
import app.ui7.ReadyRouteSectionsKt;
import java.util.List;

/**
 * Composable item bodies chosen by kind. This file holds kind 14, the SC-to-SC ready route's header
 * (RouteSummaryContent's "ScToScReadyRoute" item; the way offices, also handed here, follow in their
 * own item); the other kinds stand in no file.
 */
public final class ScreenContent extends ItemBody {
    public ScreenContent(ReadyRoute route, List wayOffices, String title, ReadyRouteDetailViewState state, int kind) {
        super("ScreenContent", kind, 14, composer -> ReadyRouteSectionsKt.ReadyRouteHeader(title, route, state.getPrice(), composer, 0));
    }
}
