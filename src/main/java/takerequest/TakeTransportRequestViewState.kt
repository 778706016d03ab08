/*
 * Immutable screen state: the presenter toggles progress through copy and stores
 * carDeliveryDateTime as text that is already formatted.
 */
package takerequest

import app.core.coroutines.ViewState

data class TakeTransportRequestViewState(
    val idTransportRequest: String,
    val addressWarehouse: String,
    val address: String,
    val cubature: Int,
    val progress: Boolean = false,
    val carDeliveryDateTime: String? = null,
) : ViewState
