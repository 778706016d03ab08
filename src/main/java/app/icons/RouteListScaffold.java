/*
 * Holds every argument of a TripScreens.RouteList call and repeats that call when invoked with a
 * composer. The stored changed flags get their lowest bit forced on and then pass through
 * e3.h_2.F, while defaults is passed as stored. The Integer argument is only null-checked by
 * getClass.
 */
package app.icons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.a2_2;

public final class RouteListScaffold implements Function2 {
    public final u3.o_2 modifier;
    public final e2.w_2 listState;
    public final a2_2 shape;
    public final float space;
    public final boolean showProgress;
    public final Long timeoutSeconds;
    public final long timeMillis;
    public final na.b_2 routeState;
    public final String labelOverride;
    public final List routes;
    public final List items;
    public final Function2 onRouteClick;
    public final Function2 onSelect;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 onAction;
    public final Function1 onValueChange;
    /**
     * Change flags saved when this holder was built; bit 1 is set before they are passed on.
     */
    public final int changed;
    /**
     * Passed to RouteList as its last argument without change.
     */
    public final int defaults;

    public RouteListScaffold(u3.o_2 modifier, e2.w_2 listState, a2_2 shape, float space, boolean showProgress,
            Long timeoutSeconds, long timeMillis, na.b_2 routeState, String labelOverride, List routes, List items,
            Function2 onRouteClick, Function2 onSelect, Function1 onRetry, Function1 onDismiss, Function1 onConfirm,
            Function0 onAction, Function1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.listState = listState;
        this.shape = shape;
        this.space = space;
        this.showProgress = showProgress;
        this.timeoutSeconds = timeoutSeconds;
        this.timeMillis = timeMillis;
        this.routeState = routeState;
        this.labelOverride = labelOverride;
        this.routes = routes;
        this.items = items;
        this.onRouteClick = onRouteClick;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e3.i0 composer = (e3.i0) o1;
        ((Integer) o2).getClass();
        // For example, changed 4 becomes 5 before e3.h_2.F is applied.
        int changedFlags = e3.h_2.F(changed | 1);
        // Arguments follow the constructor's order, with composer and the two flag values added at
        // the end.
        TripScreens.RouteList(modifier, listState, this.shape, space, showProgress, timeoutSeconds, timeMillis,
                routeState, this.labelOverride, routes, items, onRouteClick, onSelect, onRetry, onDismiss, onConfirm,
                onAction, onValueChange, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
