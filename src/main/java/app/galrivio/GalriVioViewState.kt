/*
 * Immutable screen state; the shipment and route point ids may be null, but the client code may
 * not.
 */
package app.galrivio

import app.core.coroutines.ViewState
import app.items.DisplayMode

data class GalriVioViewState(
    val shipmentId: String?,
    val routePointId: String?,
    val items: List<Any>,
    val listState: DisplayMode,
    val clientCode: String,
    val isNextButtonEnable: Boolean,
) : ViewState
