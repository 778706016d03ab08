/*
 * Immutable view state for one route office: order number, route, address, optional boxes and
 * remainders.
 */
package app.routedetail

import app.core.coroutines.ViewState

data class ReadyRouteOfficeInfoBSViewState(
    val orderNumber: Int,
    val routeId: String,
    val address: String,
    val boxesCount: Int?,
    val remainders: Remainders?
) : ViewState
