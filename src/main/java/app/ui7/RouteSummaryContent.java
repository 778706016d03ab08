/*
 * Fills a lazy column with the detail of a ready route, giving each fixed item a string key. The
 * items come in this order: a spacer, a route card, a loading header, the way offices if any, an
 * unloading header, the unloading part, and a footer that gets the view model. The task type is
 * read once and decides both the route card and the unloading part. FROM_WAREHOUSE and
 * TO_WAREHOUSE get the ScToPup card and one row per route office. Every other type gets the ScToSc
 * card and a single Unloading item.
 */
package app.ui7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.cart.model.TaskType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.courier.model.ReadyRoute;
import app.lambda.ContentLambda;
import app.render.LambdaDispatcher;
import app.routedetail.ReadyRouteDetailViewState;
import app.routedetail.RouteDetailViewModel;
import app.ui.screens.MultiSlotContent;
import app.ui.screens.RouteContent;
import app.ui.screens.ScreenContent;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RouteSummaryContent implements Function1 {
    public final ReadyRouteDetailViewState state;
    public final List wayOffices;
    public final ReadyRoute route;
    public final String title;
    /**
     * Passed on to the footer content together with the view model.
     */
    public final float footerPadding;
    public final RouteDetailViewModel viewModel;

    public RouteSummaryContent(ReadyRouteDetailViewState readyRouteDetailViewState, List list, ReadyRoute readyRoute, String str, float f, RouteDetailViewModel routeDetailViewModel) {
        this.state = readyRouteDetailViewState;
        this.wayOffices = list;
        this.route = readyRoute;
        this.title = str;
        this.footerPadding = f;
        this.viewModel = routeDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // Each fixed item uses its own string key. Lazy list keys must be unique within the list,
        // so any new item needs a key not used here.
        LazyColumn.item("Spacer", null, ApiResult.SPACER);
        ReadyRouteDetailViewState readyRouteDetailViewState = this.state;
        // Read once, so the two task-type checks below agree within one pass.
        TaskType taskType = readyRouteDetailViewState.getTaskType();
        List list = this.wayOffices;
        ReadyRoute readyRoute = this.route;
        String str = this.title;
        // Warehouse task types show the ScToPup card built from the state, the route and the
        // title. Other types, null included, use the ScToSc card, which also receives the way
        // offices.
        if (taskType == TaskType.FROM_WAREHOUSE || taskType == TaskType.TO_WAREHOUSE) {
            ContentLambda contentLambda = new ContentLambda(readyRouteDetailViewState, readyRoute, str, 9);
            LazyColumn.item("ScToPupReadyRoute", null, (Function3) ComposableLambdaKt.composableLambdaInstance(567324450, true, contentLambda));
        } else {
            ScreenContent screenContent = new ScreenContent(readyRoute, list, str, readyRouteDetailViewState, 14);
            LazyColumn.item("ScToScReadyRoute", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1358924999, true, screenContent));
        }
        ComponentOptionsConfig componentOptionsConfig = new ComponentOptionsConfig(29, readyRouteDetailViewState, readyRoute);
        LazyColumn.item("LoadingHeader", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1744575546, true, componentOptionsConfig));
        // The WayOffices item is added only when the list has elements. An empty list adds nothing
        // between the two headers.
        if (!((Collection) list).isEmpty()) {
            RouteScreenContent routeScreenContent = new RouteScreenContent(list, 1);
            LazyColumn.item("WayOffices", null, (Function3) ComposableLambdaKt.composableLambdaInstance(96903499, true, routeScreenContent));
        }
        ScreenContentLambda6 screenContentLambda6 = new ScreenContentLambda6(14, readyRouteDetailViewState);
        LazyColumn.item("UnloadingHeader", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-984441307, true, screenContentLambda6));
        if (taskType == TaskType.FROM_WAREHOUSE || taskType == TaskType.TO_WAREHOUSE) {
            // Adds one row per office, with size read once. In the lazy list items call, the
            // LambdaDispatcher over the offices supplies the key for each index and the
            // IndexedItemAccessor supplies the content type.
            ArrayList offices = readyRoute.getOffices();
            ServiceDispatcher serviceDispatcher = new ServiceDispatcher(1);
            int size = offices.size();
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(25, serviceDispatcher, offices);
            IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(offices, 2);
            RouteContent routeContent = new RouteContent(offices, readyRoute, readyRouteDetailViewState, 9);
            LazyColumn.items(size, lambdaDispatcher, indexedItemAccessor, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, routeContent));
        } else {
            UnloadingContent unloadingContent = new UnloadingContent(readyRoute, 0);
            LazyColumn.item("Unloading", null, (Function3) ComposableLambdaKt.composableLambdaInstance(862221825, true, unloadingContent));
        }
        MultiSlotContent multiSlotContent = new MultiSlotContent(this.footerPadding, 2, this.viewModel);
        LazyColumn.item("Footer", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-224307068, true, multiSlotContent));
        return Unit.INSTANCE;
    }
}
