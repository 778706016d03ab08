package app.ui7;

import app.routedetail.ReadyRouteDetailViewState;
import app.routedetail.RouteDetailViewModel;
import app.core.api.Function2;
import ro.Unit;

/**
 * Restart lambda: recomposes BasketButtons with the captured arguments.
 */
public final class ThemedSectionContent implements Function2 {
    public final ReadyRouteDetailViewState header;
    public final float spacing;
    public final RouteDetailViewModel style;
    public final int changedFlags;

    public ThemedSectionContent(ReadyRouteDetailViewState header, float f, RouteDetailViewModel style, int i) {
        this.header = header;
        this.spacing = f;
        this.style = style;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e3.i0 composer = (e3.i0) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced into the changed flags so the restarted call does not skip on stale
        // state.
        DeliveryScreens.BasketButtons(this.header, this.spacing, this.style, composer, e3.h_2.F(this.changedFlags | 1));
        return Unit.a;
    }
}
