package app.pager.sync

import app.account.UserManagementClient
import analytics.TelemetryEvent
import androidx.lifecycle.viewModelScope
import bottomsheet.HideBs
import app.pelvelor.PelveLor
import cart.ReturnTareType
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import app.claims.ClaimsCategory
import dialog.postLocationDisabledDialog
import dialog.postToastMessage
import events.DeliveryAction
import events.SurveyAction
import feedback.ScanFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import label.ButtonText
import label.DialogText
import label.ErrorText
import label.FormattedText
import app.delivery3.EpdQrLastMileUseCase
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.navigation3.PupToScUnloadingScanScreen
import app.jallavik.ConnectionState
import office.OfficeAction
import app.scan3.BoxCode
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.LabeledValue
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import scanner.ScanEvents
import app.autorequest.detail.SessionConfigLambda
import app.checkout.model.TareType
import telemetry.Telemetry
import clock.ClockProvider
import app.coroutines3.TripSessionManager
import app.delivery.util.DeliveryUtils
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

class PupToScUnloadingScan(
    private val scanConfig: PupToScUnloadingScanScreen,
    private val tareStore: CashOrderSyncer,
    private val unloadingUseCase: SyncStore,
    private val clock: ClockProvider,
    private val networkMonitor: ConnectionState,
    private val scanSession: UserManagementClient,
    private val deliveryUseCase: TripSessionManager,
    private val dispatcherHolder: EpdQrLastMileUseCase
) : BaseViewModel<PupToScUnloadingScanViewState>(
    PupToScUnloadingScanViewState(
        officeAddress = "",
        scannerTitle = "",
        tares = listOf(),
        returnTaresBS = null,
        closeProgress = false,
        bottomSheetDialog = null,
        surveyVersion = 0,
        deliveryId = 0,
    ),
    stateKey = "PupToScUnloadingScan",
) {
    private var lastTimestamp = 0L
    private val resultFlow: MutableStateFlow<OfficeAction?> = MutableStateFlow(null)

    init {
        // Listen for returned scan result
        viewModelScope.launch {
            dispatcherHolder.scannedValues.collect { processScanResult(it) }
        }

        // Telemetry
        Telemetry.currentScreen.value = TelemetryEvent(scanConfig.officeId.toString(), "PupToScUnloadingScan")
    }

    private suspend fun processScanResult(scanResult: LabeledValue) {
        val value = scanResult.value
        val tare = unloadingUseCase.findById(value, TransferType.PupToScUnloading)
        val destinationId = if (scanResult is BoxCode) scanResult.destinationOfficeId else scanConfig.officeId

        when {
            tare?.status in listOf<SyncStatus>() -> {
                ScanEvents.feedback.emit(ScanFeedback.error())
                return
            }
            scanResult is WbgiCode -> {
                ScanEvents.feedback.emit(ScanFeedback.warning())
                postLocationDisabledDialog(
                    title = DialogText.AttentionThisCodeIsNotForYou,
                    message = DialogText.YouScannedQRGI,
                    positiveBtnText = ButtonText.Understand,
                )
                return
            }
            else -> {
                // Just carry on here
            }
        }

        if (scanConfig.isAvia) {
            unloadIfNeeded(scanResult, scanConfig.isAvia, tare?.returnTareType)
            return
        }

        when {
            tare == null || tare.transferBoxId != value -> {
                ScanEvents.feedback.emit(ScanFeedback.warning())
                postLocationDisabledDialog(
                    title = DialogText.Attention,
                    message = FormattedText.BoxNotInDelivery.format(
                        scanResult.value.toString(),
                        scanConfig.officeId.toString(),
                    ),
                    positiveBtnText = ButtonText.Yes,
                    cancelBtnText = ButtonText.Cancel,
                    positiveAction = {
                        unloadIfNeeded(scanResult, scanConfig.isAvia, tare?.returnTareType)
                    },
                )
            }
            tare.dstOfficeId == null || tare.dstOfficeId != destinationId -> {
                ScanEvents.feedback.emit(ScanFeedback.warning())
                postLocationDisabledDialog(
                    title = DialogText.Attention,
                    message = FormattedText.BoxNotInOffice.format(
                        scanResult.value.toString(),
                        scanConfig.officeId.toString(),
                    ),
                    positiveBtnText = ButtonText.Yes,
                    cancelBtnText = ButtonText.Cancel,
                    positiveAction = {
                        unloadIfNeeded(scanResult, scanConfig.isAvia, tare.returnTareType)
                    },
                )
            }
            else -> {
                unloadIfNeeded(scanResult, scanConfig.isAvia, tare.returnTareType)
            }
        }
    }

    override suspend fun onStart() {
        CoroutineScope(backgroundContext).launch {
            unloadingUseCase.clearRecentlyScanned()
        }
    }

    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ConnectLambda -> {
                DeliveryUtils.syncTask(
                    session = scanSession,
                    store = unloadingUseCase,
                    taskType = TaskType.TO_WAREHOUSE,
                    taskId = lastTimestamp,
                    onSyncComplete = {},
                    onSyncFail = {
                        postToastMessage(message = it)
                    },
                )
            }
            is SurveyAction -> {
                handleSurvey()
            }
            is DeliveryAction -> {
                handleDelivery()
            }
            is PelveLor -> resultFlow.emit(action.type)
            is HideBs -> resultFlow.emit(null)
            else -> {
                /*do nothing */
            }
        }
    }

    private suspend fun unloadIfNeeded(
        scanResult: LabeledValue,
        isAvia: Boolean,
        returnTareType: ReturnTareType?,
    ) {
        val epoch = clock.now()
        val destinationOfficeId = scanConfig.officeId
        val isByHand = scanResult is ByHandCode

        val tareType = when (scanResult) {
            is BoxCode -> TareType.BOX
            is WbgiCode -> TareType.WB_GI
            is WbmpCode -> TareType.MARKET_PLACE
            is WctCode -> TareType.CONTAINER
            is CbbCode -> TareType.CBB
            is TstCode -> TareType.TST
            else -> TareType.BOX
        }

        val transferBox = BoxModel(
            transferBoxId = scanResult.value,
            dstOfficeId = destinationOfficeId,
            null,
            tareType = tareType,
            status = SyncStatus.SYNC_WAITING,
            openedAt = epoch,
            isScannedByHand = isByHand,
            returnTareType = returnTareType,
        )

        when {
            !isAvia -> {
                unloadingUseCase.addBox(transferBox, TransferType.PupToScUnloading)
                ScanEvents.feedback.emit(ScanFeedback.success())
            }
            !networkMonitor.isOnline() -> {
                ScanEvents.feedback.emit(ScanFeedback.warning())
                postToastMessage(
                    message = ErrorText.ConnectionError,
                    category = ClaimsCategory.CLAIMS,
                )
            }
            else -> {
                unloadingUseCase.addBox(transferBox, TransferType.PupToScUnloading)
                ScanEvents.feedback.emit(ScanFeedback.success())
            }
        }
    }

    private suspend fun handleSurvey() {
        sendSessionConfig(SessionConfigLambda(2, null, 2))
        DeliveryUtils.closeUnloadingSuspend(
            session = scanSession,
            surveyVersion = state.value.surveyVersion,
            onFail = {
                postToastMessage(message = it)
            },
        )
    }

    private suspend fun handleDelivery() {
        sendSessionConfig(SessionConfigLambda(2, null, 3))
        deliveryUseCase.scheduleTrip(
            state.value.deliveryId,
            onError = {
                postToastMessage(message = it)
            },
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
