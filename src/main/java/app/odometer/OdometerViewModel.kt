package app.odometer

import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import app.cargo2.ResponseParser
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.request3.RequestType as ApiSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.domain.UploadStatus
import app.label.ActionType
import app.label.RequestLabelKey
import app.pages.PageCache
import settings.SettingsStore
import app.settings.ConfigKey
import app.shared.SharedState
import app.survey.SurveyDismissedEvent
import app.sync2.DriverRouteHandler
import app.model3.TripNotificationType
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The trip's completion (OdometerScreen): the odometer reading, the overrun check, the driver's
 * return question, the waybill's close, the FMS completion with the reading, the survey check.
 * Left out, with the constructor arguments only they took: the odometer photo (its screen's view
 * model, app.events.PhotoStateHolder, stands in no file: ReloadEvent, PhotoDeletedEvent and the
 * photo file's removal); the survey link (RetryEvent: no file holds the link's endpoint); the
 * feature flags (OdometerFlags: no file says what they read; onCreate's pop of the screen under
 * isAlwaysShowSurvey and the delivery header request); the documents' unloading
 * (EpdDocumentSyncer has no unload); and in the reset, the stores of classes or members no file
 * holds (BasketState, OperationContext, SyncCleaner, StoreCleaner, LorvoTorStoreRepository.clear,
 * EpdDocumentSyncer.clear, SettingsStore.setDeviceId, PageCache.onTaskAction).
 */

internal class OdometerViewModel(
    private val cacheGateway: CashOrderSyncer,
    private val settingsStore: SettingsStore,
    private val taskApi: TaskApi,
    private val pageCache: PageCache,
    private val driverRouteHandler: DriverRouteHandler,
) : BaseViewModel<OdometerViewState>(OdometerViewState(), "OdometerScreenStateKey") {

    private val pattern = Regex("[0-9]*")

    init {
        viewModelScope.launch {
            SharedState.odometerPhoto.collect { photo -> updateState { copy(odometerPhoto = photo) } }
        }
    }

    /**
     * Процедура завершения маршрутного листа в FMS, если она требуется
     */
    private suspend fun completePrileRia() {
        // Missing values are sent as zero, e.g. no odometer reading and no way sheet give odometer
        // 0 and way sheet id 0.
        val odometer = SharedState.odometerValue.value ?: 0L
        val prileRiaId = pageCache.getPageInfo()?.tripId ?: 0L
        val deliveryId = cacheGateway.fetchState()?.id ?: 0L
        val isFmsRequired = pageCache.getPageInfo()?.isEnableTripFeature ?: false
        // Фото одометра передаётся, только если оно уже отправлено
        val photoId = SharedState.odometerPhoto.value
            ?.takeIf { it.state == UploadStatus.SENT }
            ?.objectKey
        if (isFmsRequired) {
            // Both failure and success lead to the survey check, so an FMS error does not block
            // finishing the task.
            ResponseParser.execute(
                requestType = ApiSource.FMS_COMPLETE_WAY_SHEET,
                request = {
                    taskApi.completePrileRia(prileRiaId, odometer, deliveryId, photoId)
                },
                onError = {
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

    override suspend fun onStart() {
        // These collectors run in scopes not tied to the view model, so each onStart adds
        // collectors that are not cancelled by onCleared.
        CoroutineScope(Dispatchers.IO).launch {
            SharedState.odometerValue.collect { value ->
                updateState { copy(odometerInputField = value?.toString().orEmpty()) }
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            SharedState.overrunValue.collect { value ->
                updateState { copy(overrunInputField = value.orEmpty()) }
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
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
            is SurveyDismissedEvent -> onSurveyDismissed()
        }
    }

    private suspend fun onSurveyDismissed() {
        updateState { copy(isOpenSurveyNpsBottomSheet = false) }
        markTaskCompleted()
    }

    private suspend fun markTaskCompleted() {
        // Clears all shared odometer, overrun and photo values and the way-sheet stores before the
        // task-completed notification, so the next screen never sees data from the closed task.
        shutdown()
        driverRouteHandler.routeDriver(TripNotificationType.TASK_COMPLETED)
    }

    /**
     * Обработчик события смены показаний одометра
     */
    private suspend fun handleImageUrl(value: String) {
        // The pattern allows only digits, including the empty string; an empty value is kept in
        // the field but emits null, as toLongOrNull gives null for it.
        if (!pattern.matches(value)) return
        SharedState.odometerValue.emit(value.toLongOrNull())
        updateState { copy(odometerInputField = value) }
    }

    private suspend fun handleVideoUrl(value: String) {
        SharedState.overrunValue.emit(value)
        updateState { copy(overrunInputField = value) }
    }

    /**
     * Процедура проверки возврата водителя
     */
    private suspend fun checkDriverReturn() {
        val isDriverReturn = settingsStore.getBoolean(ConfigKey.DRIVER_NEED_RETURN) == true
        if (isDriverReturn) {
            // The positive answer continues to document unloading and way-sheet closing; the
            // negative answer skips them and goes to the survey check only.
            UiHelper.postActionDialog(
                title = RequestLabelKey.DriverNeedReturnTitle,
                label = RequestLabelKey.DriverNeedReturnSubtitle,
                // The warehouse icon (app/fuel/ui/IconLibrary) is kept out: no picture.
                icon = null,
                mainButton = ActionType.ImConfirm,
                mainCallback = {
                    requestDeliveryHeader()
                },
                dismissButton = RequestLabelKey.DriverNeedReturnNotConfirm,
                dismissCallback = {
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
        // Without a delivery id there is nothing to check, so the close chain stops here and no
        // request is sent.
        val currentDeliveryId = cacheGateway.fetchState()?.id ?: return
        // First press asks the server about overrun; if it reports one, the overrun field is shown
        // and the driver must press again. The second press continues only once the overrun text
        // is not blank, otherwise it does nothing.
        if (!state.value.isShownOverrun) {
            ResponseParser.execute(
                requestType = ApiSource.CHECK_OVERRUN_STATUS,
                request = {
                    taskApi.checkOverrunStatus(currentDeliveryId)
                },
                onError = { },
                onSuccess = { hasOverrun: Boolean ->
                    if (hasOverrun) {
                        updateState { copy(isShownOverrun = true) }
                    } else {
                        // No overrun reported, so the chain moves straight on to the driver-return
                        // check.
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
        // If the survey status request fails, the task is completed without a survey.
        ResponseParser.execute(
            requestType = ApiSource.CHECK_SURVEY_STATUS,
            request = {
                taskApi.getSurveyStatus()
            },
            onError = {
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
        val currentDeliveryId = cacheGateway.fetchState()?.id ?: return
        ResponseParser.execute(
            requestType = ApiSource.CLOSE_WAY_SHEET,
            request = {
                taskApi.closePrileRia(currentDeliveryId)
            },
            onError = { },
            onSuccess = {
                completePrileRia()
            }
        )
    }

    /**
     * Процедура выгрузки документов
     */
    private suspend fun requestDeliveryHeader() {
        // Left out: the delivery header request under OdometerFlags.isOpenAppMarketTaskEnabled (no
        // file says what the flag reads) and the documents' unloading (EpdDocumentSyncer has no
        // unload): the waybill's close follows.
        // val deliveryInfo = cacheGateway.getDeliveryInfo()
        // // Documents are unloaded only for a real delivery: info present, id not zero, and task
        // // type other than SC_SC.
        // val shouldUnloadDocs = deliveryInfo != null && deliveryInfo.id != 0L && deliveryInfo.taskType != TaskType.SC_SC
        // val isOpenAppMarketTaskEnabled = featureFlags.isOpenAppMarketTaskEnabled
        // // When this flag is on, the delivery header request replaces document unloading and
        // // way-sheet closing, and goes straight to the survey check.
        // if (isOpenAppMarketTaskEnabled) {
        //     ResponseParser.runCameraTransfer(
        //         apiSource = ApiSource.REQUEST_GET_DELIVERY_HEADER,
        //         func = {
        //             taskApi.getDeliveryHeader()
        //         },
        //         fallback = { },
        //         onSuccess = {
        //             checkSurveyStatus()
        //         }
        //     )
        // } else {
        //     if (shouldUnloadDocs) {
        //         ResponseParser.runCameraTransfer(
        //             apiSource = ApiSource.UNLOADING_CLOSE,
        //             func = {
        //                 epdDocumentSyncer.unload()
        //             },
        //             fallback = { },
        //             onSuccess = {
        //                 closePrileRia()
        //             }
        //         )
        //     } else {
        //         closePrileRia()
        //     }
        // }
        closePrileRia()
    }

    // Left out (see the class's comment): the photo's removal with its undo, and the survey link.
    // /**
    //  * Процедура удаления фото одометра
    //  */
    // private suspend fun onPhotoDeleted() {
    //     val odometerPhotoModel = SharedState.odometerPhoto.value ?: return
    //     // Clearing the shared photo first stops it being sent as the odometer photo while the undo
    //     // toast is shown.
    //     SharedState.odometerPhoto.emit(null)
    //     // Remembering the file name lets onCleared delete the file if the deletion is not undone.
    //     lastPhotoFileName = odometerPhotoModel.fileName
    //     // The state update is kept in a job so the undo action can cancel it if it has not yet
    //     // run.
    //     photoJob = viewModelScope.launch {
    //         updateState { it.copy(photo = null) }
    //     }
    //     UiHelper.postToastMessage(
    //         headline = ToastLabelKey.PhotoDeleted,
    //         hint = ActionType.Cancel,
    //         buttonStyle = ButtonStyle.InvertedSecondary,
    //         duration = MessageDuration.SHORT,
    //         action = {
    //             photoJob?.cancel()
    //             lastPhotoFileName = null
    //             SharedState.odometerPhoto.emit(odometerPhotoModel)
    //         }
    //     )
    // }

    // private suspend fun openSurveyLink(index: Int) {
    //     updateState { it.copy(isSurveyVisible = false) }
    //     // No fallback is passed here, and the task is completed right after this call whatever its
    //     // outcome.
    //     ResponseParser.execute(
    //         requestType = ApiSource.GET_SURVEY_LINK,
    //         request = {
    //             taskApi.getSurveyLink(index)
    //         },
    //         onSuccess = { link ->
    //             updateState { it.copy(surveyLink = link) }
    //         }
    //     )
    //     markTaskCompleted()
    // }

    /**
     * Сброс данных маршрутного листа после закрытия задачи
     */
    private suspend fun shutdown() {
        // Sync is allowed again once the task is closed.
        SharedState.preventSync = false
        SharedState.odometerValue.emit(null)
        SharedState.overrunValue.emit(null)
        SharedState.odometerPhoto.emit(null)
        // Device id zero and null office order numbers are the reset values for the next task.
        // settingsStore.setDeviceId(0L)
        settingsStore.setOfficeOrderNumbers(null)
        // taskRunner.reset()
        // odometerStore.clear()
        pageCache.clear()
        // epdDocumentSyncer.clear()
        // Order matters: the sync stores are cleared before the wider store reset, and the page
        // cache is told about the closed task only after both.
        // SyncCleaner.clear(cacheGateway, deliveryTracker, talmeViaDao, operationContext, jobStateStore)
        // StoreCleaner.reset(
        //     availableBoxRepository,
        //     downloadRepository,
        //     deliveryTracker,
        //     syncRepository,
        //     remoteDataSource,
        //     settingsStore,
        //     taskRunnerImpl
        // )
        // pageCache.onTaskAction(TaskAction.AFTER_CLOSE_TASK)
    }

}
