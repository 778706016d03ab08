/*
 * Screen state for a transport request's detail view: the request, its warehouse address and
 * destination offices, submit and refuse progress flags, whether the user is titular, and
 * remaining-time text.
 */
package app.autorequest.detail

import app.core.coroutines.ViewState
import app.model.Country
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice

data class AutoRequestDetailViewState(
    val countryOfWork: Country? = null,
    val warehouseAddress: String,
    val autoRequest: TransportRequest,
    val isSubmitProgress: Boolean = false,
    val isRefuseProgress: Boolean = false,
    val dstOffices: List<TransportRequestOffice>,
    val userIsTitular: Boolean = false,
    val timeLeft: String = ""
) : ViewState
