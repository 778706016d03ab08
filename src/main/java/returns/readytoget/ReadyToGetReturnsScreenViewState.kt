/*
 * Holds the returns-readiness screen state; every field has a default, so an empty instance serves
 * as the initial state.
 */
package returns.readytoget

import app.core.coroutines.ViewState

data class ReadyToGetReturnsScreenViewState(
    val selectedStatus: ReadyToGetAnswers? = null,
    val isLoading: Boolean = false,
    val isActiveButton: Boolean = false,
    val statuses: List<ReadyToGetAnswers> = emptyList(),
    val isAutoReturn: Boolean = false
) : ViewState
