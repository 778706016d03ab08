package app.comments

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.locale2.SingleTextTranslations
import app.model.DisputableDetailSituationSpeedingDomain
import app.model3.Failure
import app.navigation3.DisputableDetailSituationSpeedingScreen
import app.state.SpeedingStates
import app.ui.common2.UiHelper
import app.variant.Variant
import app.violation2.CommentStatus
import app.violations.ScopedTaskHost
import app.violations.sendViolationDispute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The back arrow of the speeding violation's screen (ViolationActionLambda kind 5, no file). */
object Back : UiAction

/** The send button under the comment (ViolationActionLambda kind 0, no file). */
object SendComment : UiAction

/** Closes the attachment picker's sheet (ViolationActionLambda kind 1, its dismiss; guess of the name). */
object CloseDialog : UiAction

/**
 * A speeding violation the driver may dispute (DisputableDetailSituationSpeedingScreen, opened from
 * a trip's disputable situation): its details, handed over by the situation's details through
 * SpeedingStates (the route carries only the violation's id), the time left to comment counting
 * down, and the driver's comment, sent to the FMS. Written from its callers: DependencyFactory2 kind
 * 17 (the route, LoadingDataSource, ScopedTaskHost), app/ui7/ValueForwarder4 (OnCommentChanged,
 * RemoveAttachment), StateUpdateContinuation case 5 (the comment cut to 900 characters), the
 * continuations of app/comments (submitComment, runCountdown) and ReportSections.ViolationCard (the
 * send button: a non-blank comment, not while sending). The files a comment carries
 * (attachFile/buildAttachments, pendingFile) wait: their upload request stands in no built file.
 */
class DisputableDetailSituationSpeedingViewModel(
    val screen: DisputableDetailSituationSpeedingScreen,
    private val loadingDataSource: LoadingDataSource,
    private val taskHost: ScopedTaskHost,
) : BaseViewModel<DisputableDetailSituationSpeedingViewState>(
    DisputableDetailSituationSpeedingViewState(),
    "DisputableDetailSituationSpeedingScreenStateKey",
), KoinComponent {

    /** The violation the details handed over, or null where none was (its id is the route's). */
    private val violation: DisputableDetailSituationSpeedingDomain? =
        SpeedingStates.current.value?.takeIf { it.violationId.toString() == screen.id }

    init {
        val violation = violation
        if (violation != null) {
            viewModelScope.launch {
                updateState {
                    copy(
                        details = violation.toDetails(),
                        violationStatus = violation.violationStatus,
                        remainingSeconds = violation.disputeTimerSeconds,
                    )
                }
                runCountdown(violation.disputeTimerSeconds)
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnCommentChanged -> {
                val comment = event.comment.take(DisputableDetailSituationSpeedingViewState.MAX_COMMENT_LENGTH)
                updateState { copy(comment = comment) }
            }
            is SendComment -> submitComment()
            is Back -> get<Navigator>().popBackStack()
            is CloseDialog -> updateState { copy(isDialogVisible = false) }
            else -> Unit
        }
    }

    /**
     * The time left, once a second, from the seconds the server gave until none is left; the end is
     * fixed at the start (on the device's monotonic clock), so a late tick does not stretch it.
     */
    private suspend fun runCountdown(seconds: Int?) {
        if (seconds == null || seconds <= 0) return
        val endTime = SystemClock.elapsedRealtime() + seconds * 1000L
        var remaining: Int = seconds
        while (remaining > 0) {
            delay(1000L)
            remaining = ((endTime - SystemClock.elapsedRealtime() + 999) / 1000).toInt().coerceAtLeast(0)
            updateState { copy(remainingSeconds = remaining) }
        }
    }

    /**
     * Sends the typed comment (trimmed) as the driver's dispute of the violation. While it is sent
     * the button shows progress; sent, the violation is under review and the comment shows as the
     * driver's; a failure shows the server's message and leaves the comment to send again.
     */
    suspend fun submitComment() {
        val state = state.value
        val violation = violation ?: return
        val comment = state.comment.trim()
        updateState { copy(isSending = true) }
        val answer = taskHost.sendViolationDispute(violation.violationId, comment, emptyList())
        if (answer is Failure) {
            updateState { copy(isSending = false) }
            UiHelper.showMessage(SingleTextTranslations(answer.message), ClaimsCategory.WARNING, Variant.WARNING)
        } else {
            updateState {
                copy(
                    isSending = false,
                    violationStatus = CommentStatus.DRIVER_COMMENT_RECEIVED,
                    details = details?.copy(lastComment = comment),
                )
            }
        }
    }

    /** The details' rows: missing texts are empty, missing numbers 0; vehicles without a type show none. */
    private fun DisputableDetailSituationSpeedingDomain.toDetails() = SpeedingViolationDetailsViewState(
        dateTime = dateTime.orEmpty(),
        address = address.orEmpty(),
        durationSeconds = durationSeconds ?: 0,
        recordedSpeed = recordedSpeed ?: 0,
        speedLimit = speedLimit ?: 0,
        transportationTaskNumber = tripId?.toString().orEmpty(),
        waybillNumber = prileriaId,
        transportationTaskPeriod = listOfNotNull(openDateTime, closeDateTime).joinToString(" – "),
        route = route.orEmpty(),
        vehicles = vehicles?.map { SpeedingViolationVehicleViewState(it.type?.name.orEmpty(), it.numberPlate.orEmpty()) },
        driverNames = driverNames,
        lastComment = lastComment,
        files = files.mapNotNull { it?.fileName },
    )
}
