package app.unloading

import androidx.lifecycle.viewModelScope
import app.checkin.CheckInStore
import app.checkin.CheckinStatus
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.dto.CheckInsResponse
import app.headers.LazyComponents
import app.headers.pauseFor
import app.launchmode.Navigator
import app.model.TransferType
import app.model3.SuccessResult
import app.navigation3.ScToScUnloadingQRScreen
import app.request.executeRequest
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import app.delivery.util.openOnceReserved
import app.request2.SyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The SC-to-SC unloading (ScToScUnloadingScreen), which the gate reservation's Start, the unloading
 * queue's OpenUnloading and the flow step ScToScUnloading open. No file holds this class; its R8
 * pieces (UnloadingCoroutine, ScToScUnloadingCoroutine, CheckinStateLoader, ...) are of another form.
 * Written from what its callers say, with only the collaborators it uses:
 * - the task's number, route and price from the stored delivery (InputCopier kind 0);
 * - the delivery's offices, each with the boxes bound for it and, once checked in there, those
 *   scanned (the scans of TransferType.ScToPupUnloading, UnloadingCoroutine kind 5's source); checked in (CHECKINS_CAN_LOAD) where the waybill's check-ins (GET
 *   wh-waybill-assistant/api/v1/qr/checkins/{waybill}, kept in CheckInStore as the reservation keeps
 *   them) hold the office, NOT_CHECKINS otherwise (CheckinStateLoader's counts; the older
 *   generation's InterwarehouseUnloadingViewModel sets the same two states);
 * - I'm here (OnClickImHere): the office's check-in code, ScToScUnloadingQRScreen of the office and
 *   the waybill, whose view model asks POST qr/for_checkin, the older generation's I'm here request.
 * OnClickReadyUnload, OnClickTopUp, OnClickUnload, OnClickShowQR and the header's events are not
 * handled: nothing in the tree says what they do in this generation.
 */
class ValbeBexService(
    private val navigator: Navigator,
    private val cashOrderSyncer: CashOrderSyncer,
    private val syncStore: SyncStore,
    private val lazyComponents: LazyComponents,
) : BaseViewModel<ScToScUnloadingViewState>(ScToScUnloadingViewState(), "ScToScUnloadingScreenStateKey") {

    init {
        viewModelScope.launch {
            // The box store emits only once written, so it starts with no boxes.
            combine(cashOrderSyncer.observeState(), syncStore.observeAll(TransferType.ScToPupUnloading).onStart { emit(emptyList()) }, CheckInStore.scannedIds) { delivery, boxes, checkedIn ->
                Triple(delivery, boxes, checkedIn)
            }.collect { (delivery, boxes, checkedIn) ->
                @Suppress("UNCHECKED_CAST")
                updateState(InputCopier(delivery, null, 0) as suspend ScToScUnloadingViewState.() -> ScToScUnloadingViewState)
                val offices = delivery?.offices.orEmpty().map { office ->
                    val officeBoxes = boxes.filter { it.dstOfficeId == office.officeId }
                    val isCheckedIn = office.officeId.toInt() in checkedIn
                    OfficeItemDelivery(
                        office.officeId, office.address, office.latitude, office.longitude, officeBoxes.size,
                        if (isCheckedIn) officeBoxes.count { it.scannedDate != null } else 0, office.gate,
                        if (isCheckedIn) CheckinStatus.CHECKINS_CAN_LOAD else CheckinStatus.NOT_CHECKINS,
                    )
                }
                updateState { copy(offices = offices) }
            }
        }
    }

    /**
     * The waybill's check-ins are asked again each time the screen starts. While it is shown the
     * task's status is read again once a minute (ScToScUnloadingCoroutine.timerSuspend's refreshState,
     * at most once a minute) and stored: once the sorting centre has queued or reserved the gate,
     * the task's step opens (Contact: its queue or reservation).
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch { lazyComponents.getKoin().get<SyncRepository>().openOnceReserved(lazyComponents.getKoin().get(), 60_000L) }
        val waybillId = cashOrderSyncer.fetchState()?.id ?: return
        executeRequest(
            request = {
                val answer = lazyComponents.pauseFor(waybillId)
                @Suppress("UNCHECKED_CAST")
                if (answer is SuccessResult) SuccessResult((answer.value as List<CheckInsResponse>?).orEmpty().mapNotNull { it.officeId }) else answer
            },
            onSuccess = { ids: List<Int> -> CheckInStore.scannedIds.emit(ids) },
            onStart = { updateState { copy(refreshProgress = true) } },
            onFinally = { updateState { copy(refreshProgress = false) } },
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnClickImHere -> navigator.navigate(ScToScUnloadingQRScreen(event.office.id, cashOrderSyncer.fetchState()?.id))
        }
    }
}

/** The SC-to-SC unloading's texts that no text class of the tree holds (ru/en). */
enum class ScToScUnloadingTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    ImHere("Я на месте", "I'm here"),
    CheckedIn("Чекин пройден", "Checked in"),
    CheckInCode("Код для чекина", "Check-in code"),
    Gate("Ворота %s", "Gate %s"),
    ScanCheckIn("Сканировать код чекина", "Scan the check-in code"),
    AllowCamera("Разрешить камеру", "Allow camera");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
