package app.lambda;

import app.courier.model.ReadyRoute;
import app.routedetail.ReadyRouteDetailViewState;
import app.ui7.ItemBody;
import app.ui7.ReadyRouteSectionsKt;

/**
 * Composable item bodies chosen by kind. This file holds kind 9, the SC-to-PUP ready route's header
 * (RouteSummaryContent's "ScToPupReadyRoute" item); the other kinds stand in no file.
 */
public final class ContentLambda extends ItemBody {
    public ContentLambda(ReadyRouteDetailViewState state, ReadyRoute route, String title, int kind) {
        super("ContentLambda", kind, 9, composer -> ReadyRouteSectionsKt.ReadyRouteHeader(title, route, state.getPrice(), composer, 0));
    }
}
