package app.ui7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.cart.model.TaskType;
import kotlin.jvm.functions.Function1;
import app.courier.model.ReadyRoute;
import app.lambda.ContentLambda;
import app.render.LambdaDispatcher;
import app.routedetail.ReadyRouteDetailViewState;
import app.routedetail.RouteDetailViewModel;
import app.ui.screens.MultiSlotContent;
import app.ui.screens.RouteContent;
import app.ui.screens.ScreenContent;
import app.ui3.ListScope;
import kotlin.Unit;
import lambdas.ComposableBlock;

/**
 * Builds the lazy column for a ready route. Item keys are fixed strings, so each section keeps its
 * state across recomposition.
 */
public final class RouteSummaryContent implements Function1 {
    public final ReadyRouteDetailViewState state;
    public final List wayOffices;
    public final ReadyRoute route;
    public final String title;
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
        ListScope LazyColumn = (ListScope) obj;
        ListScope.item(LazyColumn, "Spacer", ApiResult.SPACER, 2);
        ReadyRouteDetailViewState readyRouteDetailViewState = this.state;
        TaskType taskType = readyRouteDetailViewState.taskType;
        List list = this.wayOffices;
        ReadyRoute readyRoute = this.route;
        String str = this.title;
        // Warehouse tasks use the SC-to-PUP layout; every other task type, null included, uses the
        // SC-to-SC layout. The same test picks the unloading section below and must stay
        // identical.
        if (taskType == TaskType.FROM_WAREHOUSE || taskType == TaskType.TO_WAREHOUSE) {
            ContentLambda contentLambda = new ContentLambda(readyRouteDetailViewState, readyRoute, str, 9);
            ListScope.item(LazyColumn, "ScToPupReadyRoute", new ComposableBlock(contentLambda, true, 567324450), 2);
        } else {
            ScreenContent screenContent = new ScreenContent(readyRoute, list, str, readyRouteDetailViewState, 14);
            ListScope.item(LazyColumn, "ScToScReadyRoute", new ComposableBlock(screenContent, true, -1358924999), 2);
        }
        ComponentOptionsConfig componentOptionsConfig = new ComponentOptionsConfig(29, readyRouteDetailViewState, readyRoute);
        ListScope.item(LazyColumn, "LoadingHeader", new ComposableBlock(componentOptionsConfig, true, -1744575546), 2);
        // The way-offices section is omitted entirely for an empty list. wayOffices must be a
        // Collection.
        if (!((Collection) list).isEmpty()) {
            RouteScreenContent routeScreenContent = new RouteScreenContent(list, 1);
            ListScope.item(LazyColumn, "WayOffices", new ComposableBlock(routeScreenContent, true, 96903499), 2);
        }
        ScreenContentLambda6 screenContentLambda6 = new ScreenContentLambda6(14, readyRouteDetailViewState);
        ListScope.item(LazyColumn, "UnloadingHeader", new ComposableBlock(screenContentLambda6, true, -984441307), 2);
        if (taskType == TaskType.FROM_WAREHOUSE || taskType == TaskType.TO_WAREHOUSE) {
            ArrayList offices = readyRoute.getOffices();
            ServiceDispatcher serviceDispatcher = new ServiceDispatcher(1);
            int size = offices.size();
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(25, serviceDispatcher, offices);
            IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(offices, 2);
            RouteContent routeContent = new RouteContent(offices, readyRoute, readyRouteDetailViewState, 9);
            // Each office becomes its own item, keyed through lambdaDispatcher, so entries keep
            // identity when the list changes.
            LazyColumn.items(size, lambdaDispatcher, indexedItemAccessor, new ComposableBlock(routeContent, true, 2039820996));
        } else {
            UnloadingContent unloadingContent = new UnloadingContent(readyRoute, 0);
            ListScope.item(LazyColumn, "Unloading", new ComposableBlock(unloadingContent, true, 862221825), 2);
        }
        MultiSlotContent multiSlotContent = new MultiSlotContent(this.footerPadding, 2, this.viewModel);
        ListScope.item(LazyColumn, "Footer", new ComposableBlock(multiSlotContent, true, -224307068), 2);
        return Unit.INSTANCE;
    }
}
