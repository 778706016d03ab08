package app.waybill

import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.DateFormatter
import app.datetime.formatDotDate
import app.datetime.parseToMillis
import app.domain2.CheckResult
import app.domain2.DriverPosition
import app.domain2.PrileriaStatus
import app.domain2.WaybillDomain
import app.icons3.Flows
import app.launchmode.Navigator
import app.pages.PageCache
import app.request3.RequestType
import app.settings.ConfigKey
import app.veltavel.LocationRepository
import app.violations.ScopedTaskHost
import app.waybill.dialog.DialogState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * The driver's waybill (ViewWaybillScreen, which WaybillReadyNotifier opens when a staff driver's
 * action needs an open waybill and the stored one is not open). No file held it; its R8 pieces
 * (PollingJob, StateFlagsCollector, WaybillUiStateLambda, ActionRunner, TransportRequestSync: out,
 * another form) give what it does: the current waybill is loaded again every 30 seconds (PollingJob
 * kind 0, the three stores in Flows.handleWaybillResult's order), and the screen's state is rebuilt
 * from the stored waybill and the load's state whenever either changes (PollingJob kind 1 with
 * StateFlagsCollector and the rules of WaybillUiStateLambda).
 */
class ViewWaybillViewModel(
    val navigator: Navigator,
    val accountRepository: LocationRepository,
    val settings: ScopedTaskHost,
    val waybillRepository: PageCache,
    val mapController: SettingsStore,
) : BaseViewModel<ViewWaybillViewState>(ViewWaybillViewState(), "ViewWaybillScreenStateKey") {

    override suspend fun onStart() {
        // Both run under screenJob, so the polling ends with the screen.
        CoroutineScope(screenJob).launch {
            while (true) {
                loadWaybill()
                delay(30_000L)
            }
        }
        CoroutineScope(screenJob).launch {
            combine(waybillRepository.observeWaybill(), StateCache.requestState(RequestType.GET_CURRENT_WAYBILL)) { waybill, load ->
                waybill to load.isLoading()
            }.collect { (waybill, isLoading) -> updateState { toViewState(waybill, isLoading) } }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RefreshWaybill -> loadWaybill()
            is BackClicked -> onBackClick()
        }
    }

    suspend fun onBackClick() {
        navigator.popBackStack()
    }

    // The handlers of the first commit's waybill body (app/dispatch8 WaybillScreens.TaskListSection,
    // compile-only). Guesses: no file says what the card opens, so its tap does nothing; Start the
    // task goes back to the action that needed the open waybill (WaybillReadyNotifier opened this
    // screen for it); Got it and a dismiss close the dialog; Retry loads the waybill again.
    fun onSummaryClick() {}

    fun onStartTaskClick() = sendEvent(BackClicked)

    fun onDialogConfirm() = onDialogDismiss()

    fun onDialogDismiss() {
        viewModelScope.launch { updateState { copy(dialogState = null) } }
    }

    fun onDialogRetry() = sendEvent(RefreshWaybill)

    // The load stores the answer in the waybill store (an error clears it), which the state follows.
    private suspend fun loadWaybill() {
        Flows.handleWaybillResult(accountRepository, settings, waybillRepository, null) { }
    }

    // True when the waybill is active, some act carries the result and no act was accepted yet.
    private fun hasActWithResult(waybill: WaybillDomain?, result: CheckResult): Boolean =
        waybill != null && waybill.isActive && waybill.acts?.any { it.checkResult == result } == true && !waybill.hasNonBlankActKey

    // WaybillUiStateLambda's rules: a missing waybill shows an empty number and CREATED, unreadable
    // dates are empty (the act's date null), the role is read against the stored user id.
    private fun ViewWaybillViewState.toViewState(waybill: WaybillDomain?, isLoading: Boolean): ViewWaybillViewState {
        val acts = waybill?.acts
        val dialog = when {
            hasActWithResult(waybill, CheckResult.CHANGED) -> DialogState.MALFUNCTIONS_ELIMINATED
            hasActWithResult(waybill, CheckResult.FIXED) || hasActWithResult(waybill, CheckResult.NOT_FIXED) -> DialogState.WAYBILL_IS_OPENED
            else -> null
        }
        return copy(
            isLoadingData = isLoading,
            waybillNumber = waybill?.tripId?.toString().orEmpty(),
            waybillStatus = waybill?.status ?: PrileriaStatus.CREATED,
            dateClosingWaybill = dotDate(waybill?.dateClosing).orEmpty(),
            dateOpenedWaybill = dotDate(waybill?.dateOpened).orEmpty(),
            isShowEvreTroInfo = !acts.isNullOrEmpty(),
            isOneAct = acts?.size == 1,
            dateCheckedEvreTro = dotDate(acts?.firstOrNull()?.dateChecked),
            secondDriverFio = waybill?.secondDriverInfo?.name.orEmpty(),
            secondDriverPhone = waybill?.secondDriverInfo?.phone,
            isSecondDriver = waybill?.getDriverRole(mapController.getLong(ConfigKey.ID_USER)) == DriverPosition.SECOND,
            mainDriverFio = waybill?.driverInfo?.name,
            mainDriverPhone = waybill?.driverInfo?.phone,
            dialogState = dialog,
        )
    }

    private fun dotDate(date: String?): String? =
        parseToMillis(date)?.let { formatDotDate(DateFormatter.toZonedDateTime(it)) }
}
