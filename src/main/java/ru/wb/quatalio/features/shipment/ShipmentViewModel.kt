package ru.wb.quatalio.features.shipment

import android.app.Application
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import ru.wb.quatalio.App
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.LocationViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.IWarehouseInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.GateCheckInModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.ShipmentCloseModel
import ru.wb.quatalio._base.interactors.entity.Status
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.services.startGPSService
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.LocationCheckerCalc
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.TimerText
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.shipment.adapter.ShipmentRegular3Holder
import ru.wb.quatalio.features.shipment.adapter.ShipmentRegular4Holder
import ru.wb.quatalio.features.shipment.adapter.ShipmentRegular5Holder
import ru.wb.quatalio.features.shipment.adapter.ShipmentRegular6Holder
import ru.wb.quatalio.features.shipment.adapter.ShipmentRegular7Holder
import ru.wb.quatalio.features.shipment.entity.DataMarkModel
import ru.wb.quatalio.features.shipment.entity.DataResult
import ru.wb.quatalio.features.shipment.entity.ItemOfficeModelExt

/**
 * locationUtils and daoUserLocation are only handed to LocationViewModel, which supplies the
 * permission check and the circle-occurrence check used below. The three interactors are kept for
 * task status and closing, box loading and synchronization, and gate check-in.
 */
class ShipmentViewModel(
    application: Application,
    locationUtils: LocationUtils,
    daoUserLocation: UserLocationDao,
    private val interactorTender: ITenderInteractor,
    private val interactorPrileRia: IPrileRiaInteractor,
    private val interactorWarehouse: IWarehouseInteractor
) : LocationViewModel(
    application,
    daoUserLocation,
    locationUtils
) {
    /**
     * Holds the most recent fix passed to setCurrentLocation; null until the first one arrives.
     */
    var lastLocation: Location? = null
    var isInitialZoom = false

    /**
     * Instruction text chosen by task type in initUI; it starts empty until the first successful
     * load.
     */
    private val _title = MutableLiveData("")
    val title: LiveData<String> get() = _title

    /**
     * Formatted countdown from TimerText, set on every Continue tick and reset to empty on Finish
     * or when a splash alert is shown.
     */
    private val _timerText = MutableLiveData("")
    val timerText: LiveData<String> get() = _timerText

    private val _timerTextDescription = MutableLiveData("")
    val timerTextDescription: LiveData<String> get() = _timerTextDescription

    /**
     * Tab captions are posted from the background part of getData, one caption for sorting-center
     * tasks and two (list and map) for return tasks.
     */
    private val _tabs = MutableLiveData<List<String>>()
    val tabs: LiveData<List<String>> get() = _tabs

    private val _selectedTab = MutableLiveData(0)
    val selectedTab: LiveData<Int> get() = _selectedTab

    /**
     * Rows rebuilt from scratch by updateAdapter on every timer tick and on every search query
     * change.
     */
    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> get() = _items

    /**
     * Markers for the map tab; only the return-task branch of updateAdapter sets them, from all
     * target source offices.
     */
    private val _setMapItems = MutableLiveData<DataMarkModel>()
    val setMapItems: LiveData<DataMarkModel> get() = _setMapItems

    /**
     * True only while the loaded task has status ACCEPTED, the one status in which rejectTask
     * allows cancelling.
     */
    private val _setVisibleMenuRejectTask = MutableLiveData<Boolean>()
    val setVisibleMenuRejectTask: LiveData<Boolean> get() = _setVisibleMenuRejectTask

    private val _setSelectGate = SingleLiveEvent<List<String>>()
    val setSelectGate: LiveData<List<String>> get() = _setSelectGate

    /**
     * Camera moves sent to the map, paired with a smooth animation; onResume uses a zero-length
     * animation so the restored position applies instantly.
     */
    private val _setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> get() = _setMoveMapToPoint

    /**
     * Hidden for warehouse-to-warehouse tasks and shown for every other type once data has loaded.
     */
    private val _setCloseTaskButtonVisible = MutableLiveData(false)
    val setCloseTaskButtonVisible: LiveData<Boolean> get() = _setCloseTaskButtonVisible

    /**
     * Last camera position reported by the map or set by moveCameraPosition; onResume moves the
     * map back to it.
     */
    private var cameraPosition: CameraPosition? = null

    /**
     * Set by the builder overload of toSplashScreenAlert and never cleared in this class, so that
     * overload shows at most one alert per ViewModel instance.
     */
    private var alertIsShowing = false
    /**
     * Tells checkScanBoxesBeforeShipmentClose which dialog to show: the "all scanned" one or the
     * warning that only scanned items will travel.
     */
    private var hasAllScanBoxes = false
    /**
     * Re-entry guard for the close flow: it goes false when a close dialog opens and returns to
     * true only from that dialog's dismiss listener or the sync-failure dialog's dismiss listener.
     */
    var canCloseShipment = true
    /**
     * Holds only the per-second interval subscription, so clearing it stops the countdown without
     * touching other requests.
     */
    private val compositeDisposableTimer = CompositeDisposable()

    /**
     * Null until getData's stream runs, and replaced by getStatus on timer finish; most actions
     * here do nothing while it is null.
     */
    private var dataResult: DataResult? = null
    /**
     * Case-insensitive substring matched against office addresses in updateAdapter; an empty query
     * shows every target.
     */
    private var filterQuery = ""

    /**
     * The toolbar gets a fixed title here and a task-number subtitle later in getData's onSuccess.
     */
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle("Задание в работе")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()

        // With permission, the GPS service is started and a single fix is requested; without it,
        // the map is centred on a fixed default point at zoom 9 so the screen still shows
        // something.
        checkLocationPermissions { locationIsAllowed ->
            if (locationIsAllowed) {
                App.get().startGPSService()
                stateBase.value = BaseViewModel.StateBase.RequestSingleLocation
            } else {
                _setMoveMapToPoint.value = Pair(
                    CameraPosition(
                        Point(
                            55.663292,
                            37.634482
                        ), 9.0f, 0.0f, 0.0f
                    ),
                    Animation(Animation.Type.SMOOTH, 1.0f)
                )
            }
        }
    }

    /**
     * Restores the saved camera first and then reloads, so each return to the screen fetches fresh
     * task data and restarts the timer through initUI.
     */
    override fun onResume() {
        if (cameraPosition != null) {
            _setMoveMapToPoint.value = Pair(
                cameraPosition!!,
                Animation(Animation.Type.SMOOTH, 0.0f)
            )
        }
        getData()
    }

    /**
     * Stops the countdown while the screen is hidden; onResume's getData starts it again.
     */
    override fun onPause() {
        compositeDisposableTimer.clear()
    }

    /**
     * Handles two results: a scanned code from the scanner screen and a chosen gate from the gate
     * selection screen.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.shipment_scanner_request_key) -> {
                // The scanned code is treated as the shipper employee id, but only after the
                // driver passes the location check against the loaded offices.
                val data = result.getString(getString(R.string.scanner_data))
                if (data != null) {
                    try {
                        checkLocation(
                            pointsCheckLocation = dataResult?.offices?.map { it.location }
                                ?: emptyList()
                        ) {
                            if (it) {
                                // The code is parsed here, inside the callback, so a value such as
                                // "12a" raises NumberFormatException at this call, which is what
                                // the surrounding catch targets.
                                tryShipmentClose(data.toInt())
                            }
                        }
                    } catch (e: NumberFormatException) {
                        showSnackError("Код $data содержит невалидный формат")
                    }
                }
            }
            getString(R.string.select_gate_request_key) -> {
                val key = getString(R.string.select_gate_data)
                // API 33 added the typed getParcelable overload; older versions use the untyped
                // call with a safe cast, so a parcelable of another type becomes null and is
                // ignored.
                val data = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable(key, ItemOfficeModel::class.java)
                } else {
                    result.getParcelable<Parcelable>(key) as? ItemOfficeModel
                }
                if (data != null) {
                    // A missing gate is sent as an empty string; the office id goes to check-in,
                    // and the address becomes the scan screen's subtitle.
                    checkInGate(data.gate ?: "", data.srcOffice.officeId, data.srcOffice.officeAddress)
                }
            }
        }
    }

    /**
     * Entry point for the close-task button. It picks the dialog by hasAllScanBoxes and chooses
     * wording about containers for warehouse-to-warehouse tasks and about boxes for all other
     * types.
     */
    fun checkScanBoxesBeforeShipmentClose() {
        // These flags are computed once per tap and passed into the positive-button listeners,
        // which hand them to checkScanBoxesBeforeShipmentCloseOnPositiveClick.
        val isRegularTask = dataResult?.currentTask?.type == TaskType.WAREHOUSE_TO_WAREHOUSE
        val isReturnTask = dataResult?.currentTask?.type == TaskType.TO_WAREHOUSE
        // A second tap while a dialog is open does nothing, because the flag stays false until
        // that dialog is dismissed.
        if (canCloseShipment) {
            canCloseShipment = false
            if (hasAllScanBoxes) {
                stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Завершить сканирование?")
                        .setMessage(
                            if (isRegularTask)
                                "Все контейнеры были отсканированы."
                            else
                                "Все коробки были отсканированы."
                        )
                        .setPositiveButtonText("Завершить и поехать")
                        .setPositiveButtonClickListener(ScanBoxesCloseListenerA(isRegularTask, isReturnTask, this))
                        .setOnDismissListener {
                            canCloseShipment = true
                        }
                        .build()
                )
            } else {
                // The incomplete-scan dialog also offers "continue scanning" as a negative button;
                // dismissing it in any way re-enables closing.
                stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Завершить сканирование?")
                        .setMessage(
                            if (isRegularTask)
                                "Не все контейнеры были отсканированы. Вы поедете на склад только с отсканированными контейнерами"
                            else
                                "Не все коробки были отсканированы. Вы поедете на склад только с отсканированными коробками"
                        )
                        .setPositiveButtonText("Завершить и поехать")
                        .setPositiveButtonClickListener(ScanBoxesCloseListenerB(isRegularTask, isReturnTask, this))
                        .setNegativeButtonText("Продолжить сканировать")
                        .setOnDismissListener {
                            canCloseShipment = true
                        }
                        .build()
                )
            }
        }
    }

    /**
     * The positive button of both close dialogs (ScanBoxesCloseListenerA and B): sc-to-sc and
     * return tasks close without a location check; other types must be near one of the offices
     * first.
     */
    fun checkScanBoxesBeforeShipmentCloseOnPositiveClick(isScSc: Boolean, isReturn: Boolean) {
        if (isScSc || isReturn) {
            // No argument is passed, so shipperEmployeeId stays null; only the scanner path in
            // onFragmentResult supplies an id.
            tryShipmentClose()
        } else {
            checkLocation(
                pointsCheckLocation = dataResult?.offices?.map { it.location }
                    ?: emptyList()
            ) { locationIsAllowed ->
                if (locationIsAllowed) {
                    tryShipmentClose()
                }
            }
        }
    }

    /**
     * Only asks for confirmation; rejectTask re-checks the server status before anything is
     * cancelled.
     */
    fun tryRejectTask() {
        stateBase.value =
            BaseViewModel.StateBase.ShowAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle("Отменить выполнение задания?")
                    .setMessage("Вознаграждение не начислится. Вы будете перенаправлены на страницу выбора заданий")
                    .setPositiveButtonText("Да, отменить")
                    .setPositiveButtonClickListener {
                        rejectTask()
                    }
                    .setNegativeButtonText("Нет, продолжить задание")
                    .build()
            )
    }

    fun setTabSelected(tabId: Int) {
        _selectedTab.value = tabId
    }

    /**
     * Only stores the position without moving the map; onResume applies it later.
     */
    fun setCameraPosition(value: CameraPosition) {
        this.cameraPosition = value
    }

    /**
     * Overrides the base handling: withCheck is not used, and the fix is only logged and stored in
     * lastLocation.
     */
    override fun setCurrentLocation(value: Location, withCheck: Boolean) {
        logMessage("ShipmentViewModel.setCurrentLocation(): location=${value.latitude},${value.longitude},${value.provider}")
        lastLocation = value
    }

    /**
     * Unlike toSelectMark, this also remembers the position, so onResume returns the map to it.
     */
    fun moveCameraPosition(value: CameraPosition) {
        cameraPosition = value
        _setMoveMapToPoint.value = Pair(
            value,
            Animation(Animation.Type.SMOOTH, 1.0f)
        )
    }

    fun toSelectMark(newCameraPosition: CameraPosition) {
        _setMoveMapToPoint.value = Pair(
            newCameraPosition,
            Animation(Animation.Type.SMOOTH, 1.0f)
        )
    }

    /**
     * Rebuilding goes through initUI, which also clears and restarts the timer from dataResult's
     * timeLeft before the list is recreated on the next tick.
     */
    fun setQuery(value: String) {
        filterQuery = value
        initUI()
    }

    /**
     *    Проверяет, находится ли водитель рядом с одной из точек pointsCheckLocation,
     *    и передает результат проверки в locationResult.
     */
    private fun checkLocation(
        pointsCheckLocation: List<CoordinateModel>,
        locationResult: (Boolean) -> Unit
    ) {
        // With no loaded data the function returns without calling locationResult, so the caller's
        // follow-up action never runs.
        val data = dataResult ?: return
        when (data.currentTask?.type) {
            TaskType.WAREHOUSE_TO_WAREHOUSE -> {
                // Для перевозки между складами местоположение не проверяется
                locationResult(true)
            }

            else -> {
                logMessage("ShipmentViewModel.checkLocation(): start")
                // Only InCircle and InCircleWithWarning count as allowed; every other occurrence
                // result passes false, and callers then do nothing.
                detectOccurrenceOfCircle(
                    points = pointsCheckLocation,
                    callback = { resultCheckLocation ->
                        locationResult(resultCheckLocation is LocationCheckerCalc.OccurrenceOfCircle.InCircle || resultCheckLocation is LocationCheckerCalc.OccurrenceOfCircle.InCircleWithWarning)
                    })
            }
        }
    }

    /**
     * Checks with the interactor whether the shipment's regular boxes are already cached as sent;
     * if so it closes directly, otherwise it synchronizes first through shipmentCloseWithSync.
     */
    fun tryShipmentClose(shipperEmployeeId: Int? = null) {
        dataResult?.currentTask?.let { task ->
            doQuery(
                interactorTender.checkRegularBoxesByShipmentInCash(task.shipmentId),
                BaseViewModel.ExceptionStrategy.ErrorSnackBar,
                isRequestProgress = true,
                onSuccess = { result ->
                    if (result) {
                        shipmentClose(shipperEmployeeId)
                    } else {
                        shipmentCloseWithSync(task.shipmentId, shipperEmployeeId)
                    }
                }
            )
        }
    }

    /**
     * A successful close sends the app to the splash activity; errors are shown as a snackbar and
     * leave the screen as it is.
     */
    fun shipmentClose(shipperEmployeeId: Int? = null) {
        doQuery(
            interactorTender.shipmentClose(ShipmentCloseModel(shipperEmployeeId)),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                stateBase.value = BaseViewModel.StateBase.ToSplashActivity
            }
        )
    }

    /**
     * If synchronization succeeds, the task closes; otherwise the driver sees the sync error, if
     * there is one, and can still force the close with the negative button.
     */
    private fun shipmentCloseWithSync(shipmentId: Long, shipperEmployeeId: Int? = null) {
        doQuery(
            interactorPrileRia.regularBoxesByShipmentSynchronize(shipmentId),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                if (it.success) {
                    shipmentClose(shipperEmployeeId)
                } else {
                    stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(
                        AlertDialogBuilder.newBuilder()
                            .setTitle("Завершить задание?")
                            .setMessage(
                                if (it.error.isNullOrEmpty()) "Отправка данных на сервер по добавленным коробкам не завершена. Попробуйте повторить чуть позже"
                                else "Отправка данных на сервер по добавленным коробкам не завершена из-за ошибки \"${it.error}\". Попробуйте повторить чуть позже"
                            )
                            .setPositiveButtonText("Понятно")
                            .setPositiveButtonClickListener {}
                            .setNegativeButtonText("Все равно завершить")
                            .setNegativeButtonClickListener {
                                // This closes the shipment even though the boxes were not
                                // synchronized.
                                shipmentClose(shipperEmployeeId)
                            }
                            .setOnDismissListener {
                                // Re-enables the close button however this dialog is left.
                                canCloseShipment = true
                            }
                            .build()
                    )
                }
            }
        )
    }

    /**
     * Registers the driver at the chosen gate and, only on success, opens the box scanning screen
     * with the office address as subtitle.
     */
    private fun checkInGate(gate: String, officeId: Int, officeAddress: String) {
        doQuery(
            interactorWarehouse.gateCheckIn(
                GateCheckInModel(
                    gate = gate,
                    officeId = officeId
                )
            ),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                navigateToScreen.value =
                    ScreenTransition(
                        R.id.ToScanBoxesByShipmentFragment,
                        listOf(
                            CustomBundle(
                                KeyBundle.SCAN_BOXES_BY_SHIPMENT_SCREEN_SUBTITLE,
                                officeAddress
                            )
                        )
                    )
            }
        )
    }

    /**
     * Fetches the server status first, because the task can be cancelled only while it is still
     * ACCEPTED.
     */
    private fun rejectTask() {
        doQuery(
            interactorTender.getStatus(),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                if (it.status == Status.ACCEPTED) {
                    doQuery(
                        interactorTender.rejectTask(),
                        BaseViewModel.ExceptionStrategy.ErrorSnackBar,
                        isRequestProgress = true,
                        onSuccess = {
                            stateBase.value = BaseViewModel.StateBase.ToSplashActivity
                        }
                    )
                } else {
                    stateBase.value =
                        BaseViewModel.StateBase.ShowAlertDialog(
                            AlertDialogBuilder.newBuilder()
                                .setTitle("Ошибка отмены задания!")
                                .setMessage("Отгрузка уже началась. В текущем статусе нельзя завершить задание")
                                .setPositiveButtonText("Понятно")
                                .build()
                        )
                    // Hides the reject menu item once the server reports that shipment has
                    // started, so the driver cannot try again.
                    _setVisibleMenuRejectTask.value = false
                }
            }
        )
    }

    /**
     * Loads the current task and, for ACCEPTED or SHIPMENT tasks, the remaining time, boxes and
     * offices in one stream.
     */
    private fun getData() {
        val query = interactorTender.fetchCurrentTask()
            .flatMap { currentTask ->
                DataResult(currentTask).apply {
                    // For any other status, DataResult holds only the task; initUI then shows the
                    // matching splash alert instead of a list.
                    if (currentTask.status == Status.ACCEPTED ||
                        currentTask.status == Status.SHIPMENT
                    ) {
                        // Runs inside the flatMap of fetchCurrentTask, so these blockingFirst
                        // calls block whatever scheduler doQuery subscribes on; it must not be the
                        // main thread. Each call waits for the first emission and throws if the
                        // source completes empty or errors, failing the whole query.
                        this.timeLeft = interactorTender.getStatus().blockingFirst().timeLeft
                        when (currentTask.type) {
                            TaskType.FROM_WAREHOUSE -> {
                                // postValue is used because this code runs on the background
                                // scheduler, not the main thread.
                                _tabs.postValue(listOf("Сортировочный центр"))
                                // The synchronization result is checked only for an error text,
                                // which is kept on DataResult and shown as a snackbar after
                                // loading; the boxes are then read separately.
                                interactorPrileRia.regularBoxesByShipmentSynchronize(currentTask.shipmentId)
                                    .blockingFirst()
                                    ?.let { result ->
                                        if (!result.error.isNullOrEmpty()) {
                                            this.boxesRegularSyncError = result.error
                                        }
                                    }
                                this.boxesRegular =
                                    interactorPrileRia.getBoxesByShipment(currentTask.shipmentId)
                                        .blockingFirst()
                                // Offices used for location checks are the source offices for
                                // FROM_WAREHOUSE and WAREHOUSE_TO_WAREHOUSE and the destination
                                // offices for TO_WAREHOUSE.
                                this.offices =
                                    currentTask.targets.map { item -> item.srcOffice }
                            }
                            TaskType.TO_WAREHOUSE -> {
                                _tabs.postValue(listOf("Пункты выдачи", "Карта"))
                                this.boxesReturn = interactorPrileRia.getBoxesByShipmentReturn()
                                    .blockingFirst()
                                this.offices =
                                    currentTask.targets.map { item -> item.dstOffice }
                            }
                            TaskType.WAREHOUSE_TO_WAREHOUSE -> {
                                _tabs.postValue(listOf("Сортировочный центр"))
                                this.boxesRegular =
                                    interactorPrileRia.getBoxesByShipment(currentTask.shipmentId)
                                        .blockingFirst()
                                this.offices =
                                    currentTask.targets.map { item -> item.srcOffice }
                            }
                            else -> {}
                        }
                    }
                    // Assigned inside the stream, so dataResult is already set when onSuccess and
                    // initUI run.
                    dataResult = this
                }.run {
                    Observable.just(this)
                }
            }
        // Unlike the other requests, load failures use the error screen strategy. On success the
        // tick offset resets, the toolbar shows the task number, the reject menu and close button
        // visibility are set, and initUI runs.
        doQuery(
            query,
            BaseViewModel.ExceptionStrategy.ErrorScreen,
            isRequestProgress = true,
            onSuccess = { result ->
                dataResult?.currentValue = 0L
                stateToolbar.value = ToolbarBuilder.newBuilder()
                    .isShown(true)
                    .hasNavigationIcon(false)
                    .setTitle("Задание в работе")
                    .setSubtitle("№" + (result?.currentTask?.taskName ?: ""))
                    .build()
                _setVisibleMenuRejectTask.value =
                    result?.currentTask?.status == Status.ACCEPTED
                _setCloseTaskButtonVisible.value =
                    result?.currentTask?.type != TaskType.WAREHOUSE_TO_WAREHOUSE
                initUI()
                if (!result?.boxesRegularSyncError.isNullOrEmpty()) {
                    // A sync error from loading is reported without blocking the screen; the list
                    // still shows the boxes that were loaded.
                    stateBase.value = BaseViewModel.StateBase.ShowSnackError(
                        result?.boxesRegularSyncError.orEmpty()
                    )
                }
            }
        )
    }

    /**
     * Does nothing until dataResult is loaded. It can run several times: from getData, from
     * setQuery and after every timer finish through getStatus.
     */
    fun initUI() {
        dataResult?.let { data ->
            when (data.currentTask?.type) {
                TaskType.TO_WAREHOUSE -> {
                    _title.value =
                        "Отсканируйте коробки в пунктах выдачи, которые вы повезете в сортировочный центр."
                }
                TaskType.FROM_WAREHOUSE -> {
                    _title.value =
                        "Отсканируйте коробки в сортировочном центре, которые вы повезете в пункты выдачи."
                }
                TaskType.WAREHOUSE_TO_WAREHOUSE -> {
                    _title.value = "Отсканируйте контейнеры на складе отправления."
                }
                else -> {}
            }
            // ACCEPTED and SHIPMENT restart the countdown; EDITING, BANNED and UNKNOWN show a
            // one-time alert that leads back to the splash activity; any other status changes
            // nothing.
            when (data.currentTask?.status) {
                Status.ACCEPTED,
                Status.SHIPMENT -> {
                    // Останавливаем таймер
                    compositeDisposableTimer.clear()
                    // The description depends on status: ACCEPTED counts down to the first scan,
                    // with container or box wording by type, and SHIPMENT counts down to the end
                    // of scanning.
                    startTimer(
                        data.timeLeft,
                        data.boxesRegular,
                        data.boxesReturn,
                        descriptionTimer = when (data.currentTask?.status) {
                            Status.ACCEPTED -> {
                                if (data.currentTask?.type == TaskType.WAREHOUSE_TO_WAREHOUSE) {
                                    "До сканирования первого контейнера осталось"
                                } else {
                                    "До сканирования первой коробки осталось"
                                }
                            }
                            else -> {
                                "До конца сканирования осталось"
                            }
                        }
                    )
                }
                Status.EDITING -> {
                    toSplashScreenAlert(
                        builder = AlertDialogBuilder.newBuilder()
                            .setTitle("У вас закончилось время для сканирования!")
                            .setMessage("Мы автоматически перенесем вас на экран разгрузки.")
                            .setPositiveButtonText("Понятно")
                            .setPositiveButtonClickListener {
                                stateBase.value = BaseViewModel.StateBase.ToSplashActivity
                            }
                            .setIsCancelable(false)
                            .build()
                    )
                }
                Status.BANNED -> {
                    toSplashScreenAlert(
                        AlertDialogBuilder.newBuilder()
                            .setMessage("Вы заблокированы для работы с заданиями. Попробуйте позже")
                            .setPositiveButtonText("Хорошо")
                            .setPositiveButtonClickListener {
                                stateBase.value = BaseViewModel.StateBase.ToSplashActivity
                            }
                            .build()
                    )
                }
                Status.UNKNOWN -> {
                    toSplashScreenAlert(
                        AlertDialogBuilder.newBuilder()
                            .setMessage("Неизвестный статус по работе с заданием. Попробуйте позже")
                            .setPositiveButtonText("Хорошо")
                            .setPositiveButtonClickListener {
                                stateBase.value = BaseViewModel.StateBase.ToSplashActivity
                            }
                            .build()
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Stops the timer and clears its text before the alert, so no later tick can overwrite the
     * screen or trigger another status refresh.
     */
    private fun toSplashScreenAlert(builder: AlertDialogBuilder) {
        if (!alertIsShowing) {
            alertIsShowing = true
            // Останавливаем таймер
            compositeDisposableTimer.clear()
            _timerText.value = ""
            stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(builder)
        }
    }

    /**
     * Remaining seconds are targetTimeInSec minus the tick count. For example, with 300 seconds
     * left and tick 5, getState receives 295.
     */
    private fun initTimerText(
        targetTimeInSec: Long,
        boxesRegular: List<ItemBoxShipmentRegularModel>,
        boxesReturn: List<ItemBoxShipmentReturnModel>,
        currentValue: Long
    ) {
        // On Continue, the text updates and the list is rebuilt each second. On Finish, the text
        // is cleared and getStatus asks the server for the new state.
        TimerText { state ->
            if (state is TimerText.State.Continue) {
                _timerText.value = state.text
                updateAdapter(boxesRegular, boxesReturn)
            } else if (state is TimerText.State.Finish) {
                _timerText.value = ""
                getStatus(boxesRegular, boxesReturn, currentValue)
            }
        }.getState(targetTimeInSec - currentValue)
    }

    /**
     * Merges the server's fresh status and timeLeft into a copy of dataResult, keeping the given
     * box lists, then lets initUI react to the new status.
     */
    private fun getStatus(
        boxesRegular: List<ItemBoxShipmentRegularModel>,
        boxesReturn: List<ItemBoxShipmentReturnModel>,
        currentValue: Long
    ) {
        doQuery(
            interactorTender.getStatus(),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = { data ->
                dataResult?.let { result ->
                    dataResult = result.copy(
                        currentTask = result.currentTask?.copy(
                            status = data.status
                        ),
                        timeLeft = data.timeLeft,
                        boxesRegular = boxesRegular,
                        boxesReturn = boxesReturn,
                        currentValue = currentValue
                    )
                }
                initUI()
            }
        )
    }

    /**
     * Clears any running interval first, so at most one countdown subscription exists at a time.
     */
    private fun startTimer(
        targetTimeInSec: Long,
        boxesRegular: List<ItemBoxShipmentRegularModel>,
        boxesReturn: List<ItemBoxShipmentReturnModel>,
        descriptionTimer: String
    ) {
        compositeDisposableTimer.clear()
        // With no time left (zero or negative), no timer starts and the description keeps its
        // previous value.
        if (targetTimeInSec > 0) {
            _timerTextDescription.value = descriptionTimer
            // The interval emits 0 at once and then 1, 2, ... each second; the tick value is used
            // as the seconds elapsed since this start.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    initTimerText(targetTimeInSec, boxesRegular, boxesReturn, it)
                }
                .also {
                    // Kept in compositeDisposableTimer so that onPause, startTimer and
                    // toSplashScreenAlert can stop it.
                    compositeDisposableTimer.add(it)
                }
        }
    }

    /**
     * Builds the rows for the current task type, applying filterQuery, and updates hasAllScanBoxes
     * and map markers along the way.
     */
    private fun updateAdapter(
        boxesRegular: List<ItemBoxShipmentRegularModel>,
        boxesReturn: List<ItemBoxShipmentReturnModel>
    ) {
        val list = mutableListOf<BaseRowHolder>()

        val currentTask = dataResult?.currentTask ?: return

        // An EDITING status still in the stored task redirects to the splash activity, but the
        // list is still built and published below.
        if (currentTask.status == Status.EDITING) {
            stateBase.value = BaseViewModel.StateBase.ToSplashActivity
        }

        // With no targets, an error snackbar is shown and an empty list is published; this guard
        // also lets the later branches call first() on targets.
        if (currentTask.targets.isEmpty()) {
            stateBase.value =
                BaseViewModel.StateBase.ShowSnackError("Ошибка получения списка складов/ПВЗ")
        } else {
            when (currentTask.type) {
                TaskType.TO_WAREHOUSE -> {
                    // Each visible office counts its return boxes by officeId: boxes whose
                    // scanDate is set count as scanned, and all matching boxes count as reserved.
                    currentTask.targets.filter { item ->
                        filterQuery.isEmpty() || item.srcOffice.officeAddress.contains(
                            filterQuery,
                            ignoreCase = true
                        )
                    }.mapIndexed { index, item ->
                        val boxes =
                            boxesReturn.filter { it.officeId == item.srcOffice.officeId }
                        val countScanBoxes = boxes.count { it.scanDate != null }
                        // sort is 1 when an office is complete and 0 otherwise, so unfinished
                        // offices come first, each group ordered by address. With 2 of 3 boxes
                        // scanned, sort is 0; with no boxes at all, 0 >= 0 gives 1.
                        ItemOfficeModelExt(
                            index = index,
                            scanBoxes = countScanBoxes,
                            reservedBoxes = boxes.size,
                            officeId = item.srcOffice.officeId,
                            officeAddress = item.srcOffice.officeAddress,
                            gate = if (item.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота ${item.gate}",
                            sort = if (countScanBoxes >= boxes.size) 1 else 0,
                            coordinate = item.srcOffice.location
                        )
                    }.sortedWith(
                        compareBy(
                            { item -> item.sort },
                            { item -> item.officeAddress }
                        )
                    ).onEach { item ->
                        list.add(
                            ShipmentRegular4Holder(
                                address = item.officeAddress,
                                gate = item.gate,
                                scanBoxes = item.scanBoxes,
                                reservedBoxes = item.reservedBoxes,
                                toScan = {
                                    checkLocation(
                                        pointsCheckLocation = listOf(item.coordinate)
                                    ) { locationIsAllowed ->
                                        if (locationIsAllowed) {
                                            // The scan screen opens only when the driver is within
                                            // that office's circle; the row's own coordinate is
                                            // the only point checked.
                                            navigateToScreen.value =
                                                ScreenTransition(
                                                    R.id.ToScanBoxesByShipmentFragment,
                                                    listOf(
                                                        CustomBundle(
                                                            KeyBundle.SCAN_BOXES_BY_SHIPMENT_SCREEN_SUBTITLE,
                                                            item.officeAddress
                                                        )
                                                    )
                                                )
                                        }
                                    }
                                }
                            )
                        )
                    }

                    // hasAllScanBoxes is recomputed on every update from all offices of the task,
                    // ignoring the search query.
                    val allReservedBoxesCount = currentTask.targets.sumOf { item ->
                        boxesReturn.count { it.officeId == item.srcOffice.officeId }
                    }
                    // For example, offices with 3 and 2 reserved boxes give 5; with 4 scanned the
                    // flag is false, with 5 it is true.
                    hasAllScanBoxes =
                        boxesReturn.count { it.scanDate != null } >= allReservedBoxesCount

                    // Markers always cover every target's source office, even when the search
                    // query hides some rows.
                    _setMapItems.value =
                        DataMarkModel(
                            list = currentTask.targets.map { it.srcOffice }
                        )
                }
                // Rows are one source-office card with totals, a "delivery points" header and one
                // row per destination office.
                TaskType.FROM_WAREHOUSE -> {
                    // targets is non-empty here because of the isEmpty check above.
                    val firstOfficeSource = currentTask.targets.first()
                    val reservedBoxesCount =
                        currentTask.targets.sumOf { item -> item.reservedBoxes }
                    // Scanned means all regular boxes loaded for the shipment and reserved means
                    // the sum over all targets, so the card ignores the filter.
                    list.add(
                        ShipmentRegular5Holder(
                            address = firstOfficeSource.srcOffice.officeAddress,
                            scanBoxes = boxesRegular.size,
                            reservedBoxes = reservedBoxesCount,
                            toScan = {
                                checkStatus()
                            }
                        )
                    )
                    list.add(
                        ShipmentRegular3Holder(title = "Пункты доставки"),
                    )
                    // A target stays visible if the query matches either its destination or its
                    // source address.
                    currentTask.targets
                        .filter { item ->
                            filterQuery.isEmpty() || item.dstOffice.officeAddress.contains(
                                filterQuery,
                                ignoreCase = true
                            )
                            || item.srcOffice.officeAddress.contains(
                                filterQuery,
                                ignoreCase = true
                            )
                        }
                        .onEach { item ->
                            list.add(
                                ShipmentRegular6Holder(
                                    address = item.dstOffice.officeAddress,
                                    gate = if (item.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота ${item.gate}",
                                    scanBoxes = boxesRegular.count { boxModel ->
                                        boxModel.officeId == item.dstOffice.officeId
                                    },
                                    reservedBoxes = item.reservedBoxes,
                                )
                            )
                        }
                    // For example, reserved counts 4 and 6 give 10, so 10 or more loaded boxes set
                    // the flag; this branch sets it only to true.
                    if (boxesRegular.size >= reservedBoxesCount) {
                        hasAllScanBoxes = true
                    }
                }
                TaskType.WAREHOUSE_TO_WAREHOUSE -> {
                    // Every row shows the first target's source address as the departure point.
                    val firstOfficeSource = currentTask.targets.first()
                    val reservedBoxesCount =
                        currentTask.targets.sumOf { item -> item.reservedBoxes }
                    // Filtering uses the same either-address match as FROM_WAREHOUSE; each row
                    // counts loaded boxes whose officeId equals that target's destination office.
                    currentTask.targets
                        .filter { item ->
                            filterQuery.isEmpty() || item.dstOffice.officeAddress.contains(
                                filterQuery,
                                ignoreCase = true
                            )
                            || item.srcOffice.officeAddress.contains(
                                filterQuery,
                                ignoreCase = true
                            )
                        }
                        .onEach { item ->
                            list.add(
                                ShipmentRegular7Holder(
                                    srcAddress = firstOfficeSource.srcOffice.officeAddress,
                                    dstAddress = item.dstOffice.officeAddress,
                                    gate = if (item.gate.isNullOrEmpty()) "Ворота отсутствуют" else "Ворота ${item.gate}",
                                    scanBoxes = boxesRegular.count { boxModel ->
                                        boxModel.officeId == item.dstOffice.officeId
                                    },
                                    reservedBoxes = item.reservedBoxes,
                                    toScan = {
                                        checkStatus()
                                    }
                                )
                            )
                        }

                    // Same threshold as FROM_WAREHOUSE: the total loaded containers compared
                    // against the sum of reserved counts over all targets.
                    if (boxesRegular.size >= reservedBoxesCount) {
                        hasAllScanBoxes = true
                    }
                }
                else -> {}
            }
        }
        // Published even when empty, so a query that matches nothing clears the list.
        _items.value = list
    }

    /**
     * Runs when a row's scan button is tapped: it asks the server for the status and opens gate
     * selection only while the task is ACCEPTED or SHIPMENT.
     */
    private fun checkStatus() {
        doQuery(
            interactorTender.getStatus(),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                when (it.status) {
                    // Uses the unguarded string overload, so each tap in this state shows its own
                    // alert, and the timer keeps running.
                    Status.EDITING -> {
                        toSplashScreenAlert(
                            title = "У вас закончилось время для сканирования!",
                            message = "Мы автоматически перенесем вас на экран разгрузки.",
                            positiveButtonText = "Понятно"
                        )
                    }
                    // The chosen gate comes back through onFragmentResult under the gate selection
                    // request key.
                    Status.ACCEPTED, Status.SHIPMENT -> {
                        navigateToScreen.value =
                            ScreenTransition(R.id.ToSelectGateFragment)
                    }
                    Status.BANNED -> {
                        toSplashScreenAlert(
                            title = "",
                            message = "Вы заблокированы для работы с заданиями. Попробуйте позже",
                            positiveButtonText = "Хорошо"
                        )
                    }
                    else -> {
                        toSplashScreenAlert(
                            title = "",
                            message = "Неизвестный статус по работе с заданием. Попробуйте позже",
                            positiveButtonText = "Понятно"
                        )
                    }
                }
            }
        )
    }

    /**
     * Unlike the builder overload, this one neither checks alertIsShowing nor stops the timer; it
     * only shows a dialog whose positive button goes to the splash activity.
     */
    private fun toSplashScreenAlert(
        title: String,
        message: String,
        positiveButtonText: String
    ) {
        stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveButtonText(positiveButtonText)
                .setPositiveButtonClickListener {
                    stateBase.value = BaseViewModel.StateBase.ToSplashActivity
                }
                .build()
        )
    }
}
