/*
 * Success callback for adding a route. It first clears the pending id, then logs a
 * RouteAddedToBasket analytics event tagged with the success category and variant.
 */
package app.search

import app.label.AnalyticsEventName
import app.ui.common2.UiHelper
import app.variant.Variant
import app.claims.ClaimsCategory

class RouteAddedLambda(val viewModel: PupToScReadyRoutesViewModel) : suspend () -> Unit {
    public override suspend fun invoke() {
        viewModel.pendingIdState.emit(value = "")
        UiHelper.logEvent(
            event = AnalyticsEventName.RouteAddedToBasket,
            category = ClaimsCategory.SUCCESS,
            variant = Variant.SUCCESS,
        )
    }
}
