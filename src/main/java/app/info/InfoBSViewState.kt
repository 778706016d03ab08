/*
 * A view state holding an address plus optional shipment and route point identifiers.
 */
package app.info

import app.core.coroutines.ViewState

data class InfoBSViewState(
    val address: String,
    val shipmentId: String?,
    val routePointId: String?
) : ViewState
