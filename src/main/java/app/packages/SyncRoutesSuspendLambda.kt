/*
 * syncRoutes prepares action2, fetches the shipment and then navigates to the route screen.
 * resyncRoutes only fetches again and clears the refreshing flag in the success callback.
 */
package app.packages

import app.checkout.model.HelperUtils
import app.quatalio.flow.RouteTarget
import app.navigation.OpenTargetEffect

/**
 * Синхронизирует данные маршрута.
 */
internal suspend fun PackagesViewModel.syncRoutes() {
    action2.prepare()
    HelperUtils.fetchShipment(
        action2,
        prefs,
        onNetworkUsed = { },
        onSuccessSync = { },
    )
    sideEffects.post(OpenTargetEffect(RouteTarget))
}

/**
 * Повторно синхронизирует данные маршрута.
 */
internal suspend fun PackagesViewModel.resyncRoutes() {
    HelperUtils.fetchShipment(
        action2,
        prefs,
        onNetworkUsed = { },
        onSuccessSync = { updateState { state -> state.copy(isRefreshing = false) } },
    )
}
