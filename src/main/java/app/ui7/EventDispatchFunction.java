/*
 * Adapts a ScToPupReadyRoutesViewModel into a two-argument callback that takes a ReadyRoute and an
 * index. Kind 0 sends OnClickRouteDetail, any other kind sends OnClickAddRouteToBasket, and both
 * events carry the route and the index.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import app.courier.model.ReadyRoute;
import app.routes2.OnClickAddRouteToBasket;
import app.routes2.OnClickRouteDetail;
import app.routes2.ScToPupReadyRoutesViewModel;
import kotlin.Unit;

public final class EventDispatchFunction implements Function2 {
    public final int kind;
    public final ScToPupReadyRoutesViewModel dispatcher;

    public EventDispatchFunction(ScToPupReadyRoutesViewModel target, int marker) {
        this.kind = marker;
        this.dispatcher = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = kind;
        // Both casts and the unboxing run before the switch whatever the kind, so a null index
        // throws NullPointerException here.
        ReadyRoute route = (ReadyRoute) p1;
        int idx = (Integer) p2;
        switch (variant) {
            case 0:
                route.getClass();
                OnClickRouteDetail evt = new OnClickRouteDetail(route, idx);
                dispatcher.sendEvent(evt);
                return Unit.INSTANCE;
            default:
                route.getClass();
                OnClickAddRouteToBasket evtB = new OnClickAddRouteToBasket(route, idx);
                dispatcher.sendEvent(evtB);
                return Unit.INSTANCE;
        }
    }
}
