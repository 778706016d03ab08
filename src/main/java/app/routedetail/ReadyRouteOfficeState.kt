package app.routedetail

import app.remainder.OfficeRemainder

/**
 * The card of the route's office chosen on the map (ReadyRouteDetailViewState.officeInfoBS; its
 * fields as ReadyRouteDetailStateBuilder fills them): its place in the route (from 1), the route's
 * id, the address, the boxes and the office's remainders when known.
 */
data class ReadyRouteOfficeState(
    val index: Int,
    val taskId: String,
    val address: String,
    val boxes: Int?,
    val price: OfficeRemainder?,
)
