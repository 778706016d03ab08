package app.eldaRo

import app.claims.ClaimsCategory
import status.DocumentStatus
import app.welnovan.SelectionTask
import app.loading.BackgroundLoad
import app.label.AnalyticsEventName
import app.label.ShiftPhase
import app.welnovan.FlowStep
import app.shiftclose.ResultState
import app.ui.common2.UiHelper
import app.ui.style.ToastStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend body for three [EldaRoViewModel] actions, selected by [kind]:
 *  - 0: updates the state, then shows the "route added to basket" toast.
 *  - 1: leaves the shift, shows an info toast if the shift is paused, then navigates to the root step.
 *  - else: runs a background load on the IO dispatcher and returns its result.
 */
class RouteBasketContinuation(

    private val client: EldaRoViewModel,

    private val kind: Int,

) {

    suspend fun invokeSuspend(): Any? {

        when (kind) {
            0 -> {

                // The toast is posted only after the state update, so it never shows for a state
                // that was not applied.
                client.updateState(TasksStateUpdate(client, null, 1))


                UiHelper.postToastMessage(
                    message = AnalyticsEventName.RouteAddedToBasket,
                    type = ClaimsCategory.SUCCESS
                )
                return Unit
            }

            1 -> {
                val response = client.shiftRepository.leaveShift()
                // The info toast needs both a paused result and a paused document status; any
                // other leave result navigates without a toast.
                if ((response is ResultState.Paused) && (response.status == DocumentStatus.PAUSED)) {
                    UiHelper.postToastMessage(
                        message = ShiftPhase.ShiftCloseRequestSent,
                        type = ClaimsCategory.INFO,
                        backgroundColor = ToastStyle.PRIMARY
                    )
                }
                // Navigation to the root step runs whatever the leave response was, including
                // failures returned as a result.
                client.navigator.navigate(
                    SelectionTask(FlowStep.Root),
                )
                return Unit
            }

            else -> {
                val fetchConfig = client.fetchConfig
                // The load runs on the IO dispatcher and its result is returned to the caller as
                // is, unlike the other kinds, which return Unit.
                return withContext(
                    Dispatchers.IO,
                    BackgroundLoad(fetchConfig, client.params.phone, null, 6)
                )
            }
        }
    }
}
