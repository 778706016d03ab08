/*
 * Wraps DeliveryScreens.BasketButtons as a Compose content lambda, holding its route-detail state,
 * spacing and view model and passing them along with the supplied composer.
 */
package app.ui7;


import androidx.compose.runtime.Composer;
import app.routedetail.ReadyRouteDetailViewState;
import app.routedetail.RouteDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags gets its lowest bit set before updateChangedFlags, so 0 becomes
        // 1 and 6 becomes 7, while odd values such as 7 stay unchanged.
        DeliveryScreens.BasketButtons(this.header, this.spacing, this.style, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
