/*
 * Lists the user actions the ready-routes screen can send: adding or mapping a route, changing the
 * gate filter, hiding the map, opening the filter and going to the basket.
 */
package ru.wb.quatalio.domain.screens.readyRoutes

import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ReadyRoutesViewIntent : ViewIntent() {
    data class OnClickAddRoute(val route: ReadyRoute) : ReadyRoutesViewIntent()
    data class OnChangeGate(val gateId: Int?) : ReadyRoutesViewIntent()
    data class OnClickShowMap(val route: ReadyRoute) : ReadyRoutesViewIntent()
    data object OnClickHideMap : ReadyRoutesViewIntent()
    data object OnClickFilter : ReadyRoutesViewIntent()
    data object ToBasket : ReadyRoutesViewIntent()
}
