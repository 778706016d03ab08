/*
 * Drives the odometer step that closes a delivery task: it takes the odometer reading, the overrun
 * value and the odometer photo, then runs a chain of server calls that ends in the survey and the
 * task's completion. The readings live in SharedState flows, and collectors copy them into
 * OdometerViewState. CheckOverrunEvent starts the chain: overrun check, driver-return dialog,
 * document unloading or delivery header, closing and completing the prileRia, survey status, and
 * finally shutdown and routing. Each step is passed to ResponseParser.runCameraTransfer as an
 * onSuccess or fallback lambda, so the steps run in that order and never in parallel.
 */
package app.odometer

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.api.TaskApi
import lorvotor.LorvoTorStoreRepository
import app.basket.BasketState
import app.cargo2.ResponseParser
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.JobStateStore
import app.veltavel.LocationRepository
import app.checkin.closeUnloading
import app.veltavel.OperationContext
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.cleanup.SyncCleaner
import app.context.CoroutineLauncher
import app.coroutines3.TimeoutLevel
import app.request3.RequestType
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.model.OdometerPhotoModel
import app.delivery.domain.UploadStatus
import app.filecache.DocumentFileStore
import app.delivery3.EpdDocumentSyncer
import app.fetch.FetchConfig
import diagnostics.DiagnosticTarget
import app.headers.LazyComponents
import app.label.ActionType
import app.label.RequestLabelKey
import app.label.ToastLabelKey
import app.talmevia.TalmeViaDao
import app.navigation3.IconLibrary
import app.office.store.AvailableBoxRepository
import app.pages.PageCache
import settings.SettingsStore
import app.request2.SyncRepository
import app.reset.StoreCleaner
import app.launchmode.Navigator
import app.review.ReviewPrompt
import odometer.OdometerPhotoRoute
import app.settings.ConfigKey
import app.shared.SharedState
import app.survey.RetryEvent
import app.survey.SurveyDismissedEvent
import app.sync2.DriverRouteHandler
import app.tasks.TaskRunner
import app.model3.TaskAction
import app.model3.TripNotificationType
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.violations.ScopedTaskHost
import app.prileria.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The base class receives a fresh OdometerViewState and the key "OdometerScreenStateKey". Most
 * constructor dependencies are used only so shutdown can hand them to SyncCleaner and
 * StoreCleaner.
 */
internal class OdometerViewModel(
    val sessionState: LazyComponents,
    val odometerStore: LorvoTorStoreRepository,
    private val fetchConfig: FetchConfig,
    private val timeSource: SettingsRepository,
    private val cacheGateway: CashOrderSyncer,
    private val analyticsLogger: UserManagementClient,
    private val taskRunner: BasketState,
    private val settingsStore: SettingsStore,
    private val deliveryTracker: SyncStore,
    private val talmeViaDao: TalmeViaDao,
    private val operationContext: OperationContext,
    private val availableBoxRepository: AvailableBoxRepository,
    private val downloadRepository: DownloadRepository,
    private val jobStateStore: JobStateStore,
    private val syncRepository: SyncRepository,
    private val documentFileStore: DocumentFileStore,
    private val remoteDataSource: RemoteDataSource,
    private val taskRunnerImpl: TaskRunner,
    private val locationRepository: LocationRepository,
    private val taskApi: TaskApi,
    private val scopedTaskHost: ScopedTaskHost,
    private val pageCache: PageCache,
    private val launcher: CoroutineLauncher,
    private val driverRouteHandler: DriverRouteHandler,
    private val navigator: Navigator,
    private val featureFlags: ReviewPrompt,
    private val epdDocumentSyncer: EpdDocumentSyncer
) : BaseViewModel<OdometerViewState>(OdometerViewState(), "OdometerScreenStateKey") {

    /**
     * Allows digits only and also matches the empty string. That lets the user clear the field,
     * and clearing it emits a null reading.
     */
    private val pattern = Regex("[0-9]*")
    /**
     * Holds the file name of a photo the user deleted and has not restored. onCleared deletes that
     * file, and the toast's Cancel action resets this to null so the file is kept.
     */
    private var lastPhotoFileName: String? = null
    /**
     * Holds the state update launched by onPhotoDeleted, which the toast's Cancel action cancels.
     */
    private var photoJob: Job? = null
    /**
     * Holds the Job of the child scope created in onStart, so the next onStart can cancel the
     * previous collectors.
     */
    private var startJob: Job? = null

    init {
        // Collects for the whole life of viewModelScope. Any emit to SharedState.odometerPhoto,
        // including delete and undo, reaches the state through this collector.
        viewModelScope.launch {
            SharedState.odometerPhoto.collect { photo -> updateState { copy(odometerPhoto = photo) } }
        }
    }

    /**
     * Процедура завершения маршрутного листа в FMS, если она требуется
     */
    private suspend fun completePrileRia() {
        // Missing values become 0L, and a missing page info means the completion request is
        // skipped.
        val odometer = SharedState.odometerValue.value ?: 0L
        val prileRiaId = pageCache.getPageInfo()?.tripId ?: 0L
        val deliveryId = cacheGateway.getStateId() ?: 0L
        val isFmsRequired = pageCache.getPageInfo()?.isEnableTripFeature ?: false
        // Фото одометра передаётся, только если оно уже отправлено
        val photoId = SharedState.odometerPhoto.value
            ?.takeIf { it.state == UploadStatus.SENT }
            ?.objectKey
        // Both outcomes of the completion request, and the case where it is not needed, lead to
        // checkSurveyStatus, so the chain always continues.
        if (isFmsRequired) {
            ResponseParser.runCameraTransfer(
                apiSource = RequestType.FMS_COMPLETE_WAY_SHEET,
                func = {
                    taskApi.completePrileRia(prileRiaId, odometer, deliveryId, photoId)
                },
                fallback = {
                    checkSurveyStatus()
                },
                onSuccess = {
                    checkSurveyStatus()
                }
            )
        } else {
            checkSurveyStatus()
        }
    }

    override suspend fun onCreate() {
        // When the survey is always shown, this screen leaves the back stack as soon as it is
        // created.
        if (featureFlags.isAlwaysShowSurvey()) {
            navigator.popBackStack()
        }
    }

    override suspend fun onStart() {
        // These collectors run in a child scope of the view model; each onStart replaces the
        // previous ones, and all are cancelled when the view model is cleared.
        startJob?.cancel()
        // The Job is built with viewModelScope's Job as its parent, so it is cancelled with the
        // view model. IO is added to the context, so these collectors run on the IO dispatcher.
        val startScope = CoroutineScope(viewModelScope.coroutineContext + IO + Job(viewModelScope.coroutineContext[Job]))
        startJob = startScope.coroutineContext[Job]
        startScope.launch {
            SharedState.odometerValue.collect { value ->
                updateState { copy(odometerInputField = value?.toString().orEmpty()) }
            }
        }
        startScope.launch {
            SharedState.overrunValue.collect { value ->
                updateState { copy(overrunInputField = value.orEmpty()) }
            }
        }
        // Reads the page info once rather than collecting it. If there is no page info or tripId,
        // waybillNumber keeps its previous value.
        startScope.launch {
            pageCache.getPageInfo()?.tripId?.let { prileRiaId ->
                updateState { copy(waybillNumber = prileRiaId.toString()) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeOdometer -> {
                handleImageUrl(event.newValue)
            }
            is ChangeOverrun -> handleVideoUrl(event.newValue)
            is CheckOverrunEvent -> checkOverrun()
            is RetryEvent -> {
                // The survey version in the state is sent as the index of the survey link.
                openSurveyLink(state.value.surveyVersion)
            }
            is SurveyDismissedEvent -> onSurveyDismissed()
            is ReloadEvent -> navigator.navigate(OdometerPhotoRoute.INSTANCE)
            is PhotoDeletedEvent -> onPhotoDeleted()
            // The photo screen's picture (the photo route's entry hands it back here): the odometer
            // photo, not sent, as the upload (app/sync2 ImageUploader) stands out of the build.
            is photo.OnResult -> SharedState.odometerPhoto.emit(OdometerPhotoModel(event.fileName, null, UploadStatus.NOT_SENT))
        }
    }

    private suspend fun onSurveyDismissed() {
        updateState { copy(isOpenSurveyNpsBottomSheet = false) }
        // Dismissing the survey closes the sheet and completes the task without opening the survey
        // link.
        markTaskCompleted()
    }

    private suspend fun markTaskCompleted() {
        // Shutdown runs before routing, so the shared readings are reset before the driver moves
        // to the next screen.
        shutdown()
        driverRouteHandler.routeDriver(TripNotificationType.TASK_COMPLETED)
    }

    /**
     * Обработчик события смены показаний одометра
     */
    private suspend fun handleImageUrl(value: String) {
        // Rejected input neither changes the shared value nor the field. For example, "12a" is
        // ignored, "123" emits 123L, and "" emits null and clears the field.
        if (!pattern.matches(value)) return
        SharedState.odometerValue.emit(value.toLongOrNull())
        updateState { copy(odometerInputField = value) }
    }

    private suspend fun handleVideoUrl(value: String) {
        // Unlike the odometer value, the overrun value is not filtered and is stored as text.
        // checkOverrun only checks that it is not blank.
        SharedState.overrunValue.emit(value)
        updateState { copy(overrunInputField = value) }
    }

    override fun onCleared() {
        // Deletes the file only when a deleted photo was not restored before the view model is
        // cleared.
        lastPhotoFileName?.let {
            documentFileStore.deleteFile(it, DiagnosticTarget.IMAGES)
        }
        lastPhotoFileName = null
    }

    /**
     * Процедура проверки возврата водителя
     */
    private suspend fun checkDriverReturn() {
        // A missing setting counts as false, so the driver-return dialog is skipped.
        val isDriverReturn = settingsStore.getBoolean(ConfigKey.DRIVER_NEED_RETURN) == true
        if (isDriverReturn) {
            // Confirming the return continues to the document step. Declining goes straight to the
            // survey, which skips unloading and closing the prileRia.
            UiHelper.postActionDialog(
                titleRequestKey = RequestLabelKey.DriverNeedReturnTitle,
                descriptionRequestKey = RequestLabelKey.DriverNeedReturnSubtitle,
                iconUrl = IconLibrary.warehouseIcon(),
                positiveActionType = ActionType.ImConfirm,
                onPositiveAction = {
                    requestDeliveryHeader()
                },
                negativeRequestKey = RequestLabelKey.DriverNeedReturnNotConfirm,
                onNegativeAction = {
                    checkSurveyStatus()
                }
            )
        } else {
            requestDeliveryHeader()
        }
    }

    /**
     * Процедура проверки перепробега
     */
    private suspend fun checkOverrun() {
        // Without a delivery id, the event does nothing and no request is made.
        val currentDeliveryId = cacheGateway.getStateId() ?: return
        // On the first press the server decides whether an overrun field is needed. Once the field
        // is shown, later presses continue only when it is filled in, and a blank field leaves the
        // user on this screen.
        if (!state.value.isShownOverrun) {
            ResponseParser.runCameraTransfer(
                apiSource = RequestType.CHECK_OVERRUN_STATUS,
                func = {
                    taskApi.checkOverrunStatus(currentDeliveryId)
                },
                fallback = { },
                onSuccess = { hasOverrun: Boolean ->
                    if (hasOverrun) {
                        // Only reveals the overrun field; the user must enter a value and press
                        // again to continue.
                        updateState { copy(isShownOverrun = true) }
                    } else {
                        checkDriverReturn()
                    }
                }
            )
        } else if (state.value.isShownOverrun && state.value.overrunInputField.isNotBlank()) {
            checkDriverReturn()
        }
    }

    /**
     * Процедура опроса
     */
    private suspend fun checkSurveyStatus() {
        // Every path of the chain ends here. A failed status request completes the task without a
        // survey, and a required survey opens the sheet, whose RetryEvent or SurveyDismissedEvent
        // then completes the task.
        ResponseParser.runCameraTransfer(
            apiSource = RequestType.CHECK_SURVEY_STATUS,
            func = {
                taskApi.getSurveyStatus()
            },
            fallback = {
                markTaskCompleted()
            },
            onSuccess = { isSurveyRequired: Boolean ->
                if (isSurveyRequired) {
                    updateState { copy(isOpenSurveyNpsBottomSheet = true) }
                } else {
                    markTaskCompleted()
                }
            }
        )
    }

    /**
     * Процедура закрытия маришрутного листа
     */
    private suspend fun closePrileRia() {
        // Without a delivery id, the chain stops here and neither the survey nor completion
        // follows.
        val currentDeliveryId = cacheGateway.getStateId() ?: return
        // The fallback is empty, so the chain stops unless the close succeeds.
        ResponseParser.runCameraTransfer(
            apiSource = RequestType.CLOSE_WAY_SHEET,
            func = {
                taskApi.closePrileRia(currentDeliveryId)
            },
            fallback = { },
            onSuccess = {
                completePrileRia()
            }
        )
    }

    /**
     * Процедура выгрузки документов
     */
    private suspend fun requestDeliveryHeader() {
        val deliveryInfo = cacheGateway.getDeliveryInfo()
        // Example: delivery info with id 0, or with task type SC_SC, skips unloading and goes
        // straight to closePrileRia.
        val shouldUnloadDocs = deliveryInfo != null && deliveryInfo.id != 0L && deliveryInfo.taskType != TaskType.SC_SC
        val isOpenAppMarketTaskEnabled = featureFlags.isOpenAppMarketTaskEnabled()
        // When this flag is on, unloading and closing the prileRia are both skipped; the delivery
        // header request alone leads to the survey.
        if (isOpenAppMarketTaskEnabled) {
            ResponseParser.runCameraTransfer(
                apiSource = RequestType.REQUEST_GET_DELIVERY_HEADER,
                func = {
                    taskApi.getDeliveryHeader()
                },
                fallback = { },
                onSuccess = {
                    checkSurveyStatus()
                }
            )
        } else {
            if (shouldUnloadDocs) {
                // The fallback is empty, so a failed unloading ends the chain before
                // closePrileRia.
                ResponseParser.runCameraTransfer(
                    apiSource = RequestType.UNLOADING_CLOSE,
                    func = {
                        locationRepository.closeUnloading()
                    },
                    fallback = { },
                    onSuccess = {
                        closePrileRia()
                    }
                )
            } else {
                closePrileRia()
            }
        }
    }

    /**
     * Процедура удаления фото одометра
     */
    private suspend fun onPhotoDeleted() {
        // With no photo present there is nothing to delete or restore.
        val odometerPhotoModel = SharedState.odometerPhoto.value ?: return
        SharedState.odometerPhoto.emit(null)
        // Keeps the file on disk until the undo window is decided, since the model is still needed
        // for restoring.
        lastPhotoFileName = odometerPhotoModel.fileName
        photoJob = viewModelScope.launch {
            updateState { copy(odometerPhoto = null) }
        }
        // The Cancel action re-emits the same model. The init collector then puts it back into the
        // state even if photoJob has already run, and clearing lastPhotoFileName keeps onCleared
        // from deleting the file.
        UiHelper.postToastMessage(
            headline = ToastLabelKey.PhotoDeleted,
            hint = ActionType.Cancel,
            buttonStyle = ButtonStyle.InvertedSecondary,
            duration = TimeoutLevel.SHORT,
            action = {
                photoJob?.cancel()
                lastPhotoFileName = null
                SharedState.odometerPhoto.emit(odometerPhotoModel)
            }
        )
    }

    private suspend fun openSurveyLink(index: Int) {
        // The sheet is closed before the request, and markTaskCompleted follows the request call
        // whatever its outcome.
        updateState { copy(isOpenSurveyNpsBottomSheet = false) }
        ResponseParser.runCameraTransfer(
            apiSource = RequestType.GET_SURVEY_LINK,
            func = {
                taskApi.getSurveyLink(index)
            },
            onSuccess = { link ->
                // The state holds no link and no body of the tree opens one: the link is not kept.
            }
        )
        markTaskCompleted()
    }

    /**
     * Сброс данных маршрутного листа после закрытия задачи
     */
    private suspend fun shutdown() {
        // Resets the shared values for the next task. The collectors started in init and onStart
        // turn these nulls into an empty photo and empty input fields.
        SharedState.preventSync = false
        SharedState.odometerValue.emit(null)
        SharedState.overrunValue.emit(null)
        SharedState.odometerPhoto.emit(null)
        // Device id zero and null office order numbers are the reset values for the next task.
        // settingsStore.setDeviceId(0L) (left out: the store's device id is the installation's generated UUID string; nothing says what a device id of 0 resets)
        settingsStore.setOfficeOrderNumbers(null)
        // taskRunner.reset() (left out: no file says what BasketState holds or resets)
        odometerStore.fetchStore()
        // Clears the page info that supplied tripId and the trip feature flag.
        pageCache.clear()
        epdDocumentSyncer.clear()
        // Hands this view model's stores to the cleaners after the shared values are reset.
        // deliveryTracker and settingsStore are passed to both cleaners.
        SyncCleaner.clear(cacheGateway, deliveryTracker, talmeViaDao, operationContext, jobStateStore)
        StoreCleaner.reset(
            availableBoxRepository,
            downloadRepository,
            deliveryTracker,
            syncRepository,
            remoteDataSource,
            settingsStore,
            taskRunnerImpl
        )
        // Runs last, once the task's data has been cleared.
        featureFlags.tryShowTask(TaskAction.AFTER_CLOSE_TASK)
    }

}
