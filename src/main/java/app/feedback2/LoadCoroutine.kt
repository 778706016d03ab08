/*
 * Suspend extensions on SelectionCallScreenStore that fetch call results, the saved comment and
 * paging data, then dispatch them into the store. loadRequestData combines the flusher flow, the
 * selected result and the paging flow, and sets the list upper bound whenever doesListExist
 * reports a list.
 */
package app.feedback2

import app.common.state.SelectionCallRequestFlusher
import app.request3.RequestType

// Loads the call results, refreshes the cached results and then reports the initial state.
internal suspend fun SelectionCallScreenStore.loadResults() {
  selectionCallResultUseCase.loadResults(params.routeId, params.orderId)
  refreshResults(resultsCache, selectionCallResultUseCase)
  dispatch(LoadStatusAction(2, null))
  initialLoad.finish()
}

internal suspend fun SelectionCallScreenStore.loadComment() {
  val comment = selectionCallResultUseCase.getComment(params.routeId, params.orderId)
  // A missing comment is dispatched as an empty string.
  dispatch(SetCommentAction(comment ?: "", null))
}

internal suspend fun SelectionCallScreenStore.loadRequestData() {
  combineAndCollect(
    SelectionCallRequestFlusher.getOrCreateFlow(RequestType.COURIER_CALL_RESULT),
    selectedResultFlow,
    selectionCallResultUseCase.getPagingFlow(),
  ) { _, selectedResult, calls ->
    if (selectionCallResultUseCase.doesListExist(selectedResult, calls)) {
      selectionCallResultUseCase.setListUpperBound(selectedResult, calls)
    }
  }
}
