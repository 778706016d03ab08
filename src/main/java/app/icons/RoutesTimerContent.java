/*
 * Fills a lazy list scope for the routes. When showProgress is set, it first adds one item keyed
 * "routes_timer", built from a ShiftLambda over timeMillis and timeoutSeconds. It then adds
 * state.d() items whose keys come from ZeroIndexedResultHandler(4) and whose content is an
 * ItemContent holding the state, both lists and all callbacks.
 */
package app.icons;

import app.lists.ZeroIndexedResultHandler;
import app.transport.ShiftLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoutesTimerContent implements Function1 {
    public final boolean showProgress;
    public final na.b_2 routeState;
    public final long timeMillis;
    public final Long timeoutSeconds;
    public final String labelOverride;
    public final List routes;
    public final List items;
    public final Function1 onRouteClick;
    public final Function1 onSelect;
    public final Function2 onPrimary;
    public final Function2 onSecondary;
    public final Function1 onRetry;

    public RoutesTimerContent(boolean showProgress, na.b_2 routeState, long timeMillis, Long timeoutSeconds,
            String labelOverride, List routes, List items, Function1 onRouteClick, Function1 onSelect,
            Function2 onPrimary, Function2 onSecondary, Function1 onRetry) {
        this.showProgress = showProgress;
        this.routeState = routeState;
        this.timeMillis = timeMillis;
        this.timeoutSeconds = timeoutSeconds;
        this.labelOverride = labelOverride;
        this.routes = routes;
        this.items = items;
        this.onRouteClick = onRouteClick;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        e2.i_2 listScope = (e2.i_2) o;
        // A null scope throws NullPointerException here, before any item is added.
        listScope.getClass();
        if (showProgress) {
            ShiftLambda timer = new ShiftLambda(3, this.timeMillis, this.timeoutSeconds);
            e2.i_2.p(listScope, "routes_timer", new o3.g_2(timer, true, -1909068143), 2);
        }
        na.b_2 state = routeState;
        // The item count comes from state.d(), not from routes or items, which are only handed to
        // ItemContent.
        int count = state.d();
        ZeroIndexedResultHandler itemKey = new ZeroIndexedResultHandler(4);
        ItemContent content = new ItemContent(state, labelOverride, routes, items, onRouteClick, onSelect, onPrimary,
                onSecondary, onRetry);
        e2.i_2.r(listScope, count, itemKey, new o3.g_2(content, true, -1336935965), 4);
        return Unit.INSTANCE;
    }
}
