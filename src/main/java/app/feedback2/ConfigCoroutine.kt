/*
 * Suspend function object that turns a SelectionCallStatusViewState into a copy. The copy takes
 * its route and order ids from the store's params and its selected status from filter. isLoading
 * is true only when mode equals DefaultSetting.
 */
package app.feedback2

import app.common.state.DefaultSetting
import app.common.state.LoadState
import logistics.SelectionCallResult

private class ConfigCoroutine(
  val mode: LoadState,
  val store: SelectionCallScreenStore,
  val filter: SelectionCallResult?,
  val isActiveButton: Boolean?,
  val isLoading: Boolean,
  val statuses: Boolean,
  val commentText: Boolean,
  val isOnlyReturn: Boolean,
) : suspend (SelectionCallStatusViewState) -> SelectionCallStatusViewState {
  override suspend fun invoke(state: SelectionCallStatusViewState): SelectionCallStatusViewState {
    return state.copy(
      selectedStatus = filter,
      routeId = store.params.routeId,
      orderId = store.params.orderId,
      isLoading = mode == DefaultSetting,
      isActiveButton = filter != null,
      statuses = if (isLoading) {
        listOf<SelectionCallResult>()
      } else {
        listOf<SelectionCallResult>()
      },
      false,
      statuses,
      commentText,
      isOnlyReturn,
      listOf<SelectionCallResult>(),
      null,
      isActiveButton ?: false,
    )
  }
}
