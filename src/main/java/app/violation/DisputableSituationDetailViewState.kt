/*
 * Screen state: the id from params, the loading and error flags, and the fetched rows.
 */
package app.violation

import app.core.coroutines.ViewState

data class DisputableSituationDetailViewState(
    val prileriaId: String,
    val isLoading: Boolean = true,
    val violations: List<DisputableSituationDetailItemViewState> = emptyList(),
    val isErrorScreen: Boolean = false,
) : ViewState
