package reserve.queue

import app.claims.ClaimsCategory
import app.courier.model.CurrentTaskStatus
import app.label.ActionType
import app.locale2.RuEnTranslations
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.ui.common2.UiHelper
import app.variant.Variant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import settings.SettingsStore
import tender.entities.ReserveGateResponse

/**
 * The task's status from the server (GET tender/v1/task/status), pulled again every 15 seconds
 * while collected, as the other gate queue screens poll it; a failed pull emits nothing.
 */
internal val SyncRepository.taskStatus: Flow<CurrentTaskStatus>
    get() = flow {
        while (true) {
            ((pullLatest() as? SuccessResult)?.value as? CurrentTaskStatus)?.let { emit(it) }
            delay(15_000L)
        }
    }

/**
 * The reserved gate's waybill is open: the time left of the reservation becomes the timer's start
 * value, the length the loading screens measure the running-out warning against.
 */
internal fun SettingsStore.markWaybillOpened(timeLeft: Long) {
    startTimeTimer = timeLeft
}

/**
 * The answer to the gate reservation (kind 22 of app.helpdesk.ResultMapper): anything but a
 * reserved gate (an error, or no answer) tells the driver the gate could not be reserved.
 */
internal fun showReserveGateResult(answer: Any?): Any? {
    if (answer is ReserveGateResponse) return Unit
    UiHelper.postCustomDialogWithDefaults(ReserveGateTexts.ReserveErrorTitle, ReserveGateTexts.ReserveErrorSubtitle, ClaimsCategory.GATE_BUSY, Variant.WARNING, ActionType.Clearly)
    return Unit
}

/** Texts of the failed gate reservation: plain placeholders in Russian and English. */
enum class ReserveGateTexts(private val ru: String, private val en: String) : RuEnTranslations {
    ReserveErrorTitle("Не удалось зарезервировать ворота", "The gate could not be reserved"),
    ReserveErrorSubtitle("Все ворота заняты, попробуйте позже", "All gates are busy, try again later");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
