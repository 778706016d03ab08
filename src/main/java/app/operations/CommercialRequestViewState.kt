package app.operations

import app.core.coroutines.ViewState
import app.transport2.CommercialTR

/**
 * The commercial request screen's state (CommercialRequestScreen; no file holds the first commit's
 * state): the request and waybill ids the route names, a progress while the request loads, the
 * commercial transport request the backend gave and the error's message when it could not be loaded.
 */
data class CommercialRequestViewState(
    val transportRequestId: Long,
    val prileRiaId: Long,
    val isLoading: Boolean = true,
    val request: CommercialTR? = null,
    val errorMessage: String? = null,
) : ViewState
