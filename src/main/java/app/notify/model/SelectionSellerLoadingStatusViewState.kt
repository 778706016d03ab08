/*
 * Screen state: the picked status, the loading flag, whether the button is enabled, and the
 * offered statuses.
 */
package app.notify.model

import app.core.coroutines.ViewState

data class SelectionSellerLoadingStatusViewState(
    val selectedStatus: NotifyParams?,
    val isLoading: Boolean,
    val isActiveButton: Boolean,
    val statuses: List<NotifyParams>,
) : ViewState
