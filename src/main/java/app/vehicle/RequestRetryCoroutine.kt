/*
 * Handles the outcome of a waybill request: logging and routing an error, reporting and navigating
 * after creation, or pushing a loaded list into the owner's waybills flow. Each branch casts input
 * to the type it expects, so a caseIndex paired with the wrong input throws ClassCastException.
 */
package app.vehicle

import app.domain2.CreateWaybillDomain
import app.cargo2.ResponseParser
import app.launchmode.LaunchMode
import app.messages.AlertMessage
import app.model.ApiError
import app.model3.ErrorKind
import app.model.TimeoutError
import app.navigation.screens.ViewWaybillScreen
import app.notifications.Notifications
import app.resources.Strings
import app.navigation3.MainTab
import app.ui.NotificationDuration

// caseIndex picks the handler: 0 = request error, 1 = waybill created, else = loaded list
class RequestRetryCoroutine(
    private val owner: CreateWaybillViewModel,
    private val caseIndex: Int,
    private val input: Any?,
) {
    suspend fun resume(): Any? =
        when (caseIndex) {
            0 -> {
                val error = input as ApiError
                val status = error.code
                // Only TimeoutError is logged as TIMEOUT; every other ApiError counts as SERVER.
                val errorKind = if (error is TimeoutError) ErrorKind.TIMEOUT else ErrorKind.SERVER
                owner.analytics.logPrileriaCreateError(errorKind, status)
                val code = error.code
                // Any code other than 409, including a missing one, goes to the shared error
                // handler.
                if (code == null || code != 409) {
                    ResponseParser.handleError(error)
                } else {
                    // a conflict carries a message from the server that is shown as is
                    owner.showMessage(AlertMessage(error.errorMessage))
                }
                Unit
            }
            1 -> {
                val tripId = (input as CreateWaybillDomain).tripId
                // A missing trip id is logged as 0.
                owner.analytics.logPrileriaCreateSuccess(tripId ?: 0L)
                // When opened from task detail, the current screen is replaced by the waybill view
                // in the work tab.
                if (owner.router.fromTaskDetail) {
                    owner.navigator.go(ViewWaybillScreen(false), LaunchMode.REPLACE, MainTab.WORK)
                } else {
                    owner.dialogs.run(null)
                }
                // The short success notification shows on both paths.
                Notifications.show(
                    null,
                    Strings.WaybillCreated,
                    null,
                    null,
                    null,
                    null,
                    NotificationDuration.SHORT,
                    null,
                    null,
                )
                Unit
            }
            else -> {
                owner.waybills.emit(input as List<*>)
                Unit
            }
        }
}
