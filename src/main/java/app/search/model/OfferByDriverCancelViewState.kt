/*
 * The screen starts loading, with an empty reasons map and nothing sending.
 */
package app.search.model

import app.core.coroutines.ViewState

data class OfferByDriverCancelViewState(
    val isLoadingReasons: Boolean = true,
    val reasons: Map<Int, String> = mapOf(),
    val isSendingReasons: Boolean = false
) : ViewState
