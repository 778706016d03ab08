package app.delivery7

import app.claims.ClaimsCategory
import app.delivery.util.fetchTaskState
import app.label.TripButton
import app.label.WaybillEvent
import app.label.WaybillStatusEvent
import app.model3.PrileRiaAction
import app.model3.TripNotificationType
import app.quatalio.flow.ReopenPrileRia
import app.ui.common2.UiHelper
import app.variant.Variant
import app.welnovan.Balance
import app.brirenia.collect
import app.checkin.loadMainScreen
import app.clientgateway.entities.SupplyTypeMapper
import app.model3.SuccessResult
import kotlinx.coroutines.delay
import app.common.state.LoadState
import app.common.state.StateCache
import app.config2.AppConfig
import app.courier.model.CurrentTask
import app.details.TaskTypeDetails
import app.driver.model.MainScreenData
import app.model3.TaskAction
import app.request3.RequestType
import app.session2.SessionStoreState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.items.NotificationItemViewState
import app.label.ViolationKey
import app.locale2.Translations
import ratingsheet.RatingSheetEvents
import session.ConnectLambda
import triptexts.TripTexts

/**
 * The observers SelectionTaskTypeViewModel starts (R8-merged; caseId selects the body). Kinds 1,
 * 5, 6, 8 and 9 stand here; kinds 0 and 2 are the view model's own observeOnlineDriverStatus and
 * observeSpeedViolations, which it now calls directly; kinds 3, 4, 7 and 10 stand unchanged in
 * TaskSuspendLambda.2.kt (out of the build) and throw here. The value is the launch's scope, or
 * for kind 5 the violation count the request answered.
 */
class TaskSuspendLambda(
    @JvmField val owner: SelectionTaskTypeViewModel,
    completion: Any?,
    @JvmField val caseId: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) = when (caseId) {
        1 -> step1()
        5 -> step5((value as Number).toInt())
        6 -> step6()
        8 -> step8()
        9 -> step9()
        else -> throw IllegalStateException("TaskSuspendLambda kind $caseId waits in TaskSuspendLambda.2.kt")
    }

    /**
     * Shows at most one message for the route's waybill event and a dialog for a closed trip, all
     * before the suspending call, so they appear even if that call never returns.
     */
    private suspend fun step1() {
        postTripNotification(owner.screen.displayedSnackBar)

        // Only REOPEN_WAY_SHEET opens a dialog; its button reopens the waybill
        // (EndpointSuspendLambda kind 6). The trip-closed icon (AppIcons.tripClosedIcon) waits in
        // AppIcons.8.kt, so the dialog has none.
        if (owner.screen.displayedDialog == PrileRiaAction.REOPEN_WAY_SHEET) {
            UiHelper.postLocationDisabledDialog(
                TripTexts.TripClosedTitle, TripTexts.TripClosedDescription, null, TripTexts.TripClosedButton,
                { owner.effects.handleEffect(Balance(ReopenPrileRia)) }, TripButton.Close, null, null, false, null, 6952
            )
        }

        owner.driverStatusSource.fetchTaskState(owner.shiftController)
    }

    /**
     * The count of violations awaiting the driver's comment: a positive count appends one notice
     * (you have violations, leave a comment to dispute them) whose View button opens the
     * disputable situations (Event.ZentaDorRefStoreModel; NoticeActionLambda kind 4 stands in no
     * file, the view model's only event that opens them); zero or less adds nothing.
     */
    private fun step5(count: Int) {
        if (count > 0) {
            owner.notices.update { notices ->
                notices + NotificationItemViewState(
                    Translations.translate(ViolationKey.HasViolations),
                    Translations.translate(ViolationKey.LeaveCommentAndQuateVel),
                    Translations.translate(ViolationKey.WatchButton),
                    true,
                    { owner.sendEvent(Event.ZentaDorRefStoreModel) },
                )
            }
        }
    }

    /**
     * The minute sync: once at start, then every 60 seconds, the driver's main page (the client
     * gateway's answer, LazyStateHolder.collect) mapped by SupplyTypeMapper.SUPPLY_TYPE_9 into
     * AppConfig.STATE, the main screen data kind 9 turns into the tiles. A failed answer keeps the
     * data held; the loop ends only with the screen's job.
     */
    private suspend fun step6() {
        while (true) {
            val answer = owner.analyticsTracker.collect()
            if (answer is SuccessResult) {
                AppConfig.STATE.value = SupplyTypeMapper.SUPPLY_TYPE_9.invoke(answer.value)
            }
            delay(60_000L)
        }
    }

    /**
     * Follows the dark theme setting (the preferences' flag flow) into the state's isDarkTheme
     * (StateEmitSuspendLambda case 3, whose reducer is TransportStateLambda kind 1); a null flag is
     * passed through as is.
     */
    private suspend fun step8() {
        owner.speedViolationSettings.isDarkTheme().collect { enabled ->
            owner.updateState { copy(isDarkTheme = enabled as Boolean?) }
        }
    }

    /**
     * Combines twelve sources into the screen state through loadMainScreen; the order of the
     * values is the order of its parameters. The rating requests (a shared flow without replay)
     * start from null, no rating requested, so the state is built before the first one.
     */
    private suspend fun step9() {
        combine(
            listOf(
                AppConfig.STATE,
                owner.isAwaitingStartState,
                owner.shiftController.observeTask(),
                StateCache.getOrCreateFlow(RequestType.UPDATE_TASK_TYPE),
                StateCache.getOrCreateFlow(RequestType.CLEAR_CURRENT_TASK),
                StateCache.getOrCreateFlow(RequestType.REQUEST_GET_CURRENT_TASK),
                owner.selectedCourierState,
                ConnectLambda.sessionState,
                RatingSheetEvents.sheetRequest.onStart { emit(null) },
                StateCache.getOrCreateFlow(RequestType.REQUEST_SEND_TICKET_FOR_REVIEW),
                owner.dialogFlow,
                owner.notices,
            )
        ) { values ->
            owner.loadMainScreen(
                values[0] as MainScreenData?,
                values[1] as Boolean,
                values[2] as CurrentTask?,
                values[3] as LoadState,
                values[4] as LoadState,
                values[5] as LoadState,
                values[6] as TaskTypeDetails?,
                values[7] as SessionStoreState,
                values[8] as TaskAction?,
                values[9] as LoadState,
                values[10] as Map<String, Any>,
                values[11] as List<Any>,
            )
        }.collect()
    }

    companion object {
        /** The message of a route's trip or waybill event (the task selection's, and the staff driver's tab's); none for null. */
        fun postTripNotification(type: TripNotificationType?) {
            // The trailing number is a default-argument bitmask; the success cases use 2033 because
            // their fourth argument is supplied too.
            when (type) {
                TripNotificationType.WAYBILL_IS_CREATED ->
                    UiHelper.`postToastMessage$default`(null, WaybillEvent.WaybillCreated, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041)
                TripNotificationType.WAYBILL_IS_CREATED_HAVE_20_MIN ->
                    UiHelper.`postToastMessage$default`(null, WaybillEvent.WaybillOpenedWithTime, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041)
                TripNotificationType.WAYBILL_IS_CLOSED ->
                    UiHelper.`postToastMessage$default`(null, WaybillStatusEvent.WaybillClosed, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041)
                TripNotificationType.TRIP_IS_OVER ->
                    UiHelper.`postToastMessage$default`(null, WaybillStatusEvent.FinishedSuccess, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033)
                TripNotificationType.TASK_COMPLETED ->
                    UiHelper.`postToastMessage$default`(null, WaybillStatusEvent.TaskCompletedNext, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033)
                TripNotificationType.NOT_ALL_BOXES_UNLOADED ->
                    UiHelper.`postToastMessage$default`(null, WaybillStatusEvent.FinishedWarning, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041)
                null -> Unit
            }
        }
    }
}
