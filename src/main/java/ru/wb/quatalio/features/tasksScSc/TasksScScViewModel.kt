/*
 * Backs a screen where the user picks destination offices for a warehouse-to-warehouse task,
 * either on a map or in a list, and adds, changes or removes box counts for each office. onResume
 * loads the warehouse's allowed offices together with the current task, and initUI turns them into
 * resultListOffice and the LiveData the fragment observes. Box-count dialogs report back through
 * onFragmentResult, which builds an interactor call and hands it to changeTarget; that call
 * refetches the task and redraws. Map marks pass through the dataInitMarks mediator, which applies
 * the gate filter. initWithBundle must run before data loads, because initUI and toSelectItem read
 * warehouseCoordinate and currentTask.
 */
package ru.wb.quatalio.features.tasksScSc

import android.app.Application
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import io.reactivex.Observable
import okhttp3.ResponseBody
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.BaseViewModel.ExceptionStrategy.ErrorSnackBar
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.BottomSheetDialogState
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio._utils.toGate
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksScSc.adapter.OfficeRegular1Holder
import ru.wb.quatalio.features.tasksScSc.adapter.OfficeRegular2Holder
import ru.wb.quatalio.features.tasksScSc.adapter.OfficeRegular3Holder
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataInitMarks
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataResult
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter

/**
 * Keeps per-office state in resultListOffice and chooses between the single-office and the offices
 * sheet with currentModeTotal.
 */
class TasksScScViewModel(
    application: Application,
    private val interactorTender: ITenderInteractor,
    private val sharePrefs: ISharePrefs,
) : BaseViewModel(application) {

    /**
     * Set only by a successful getData or changeTarget. initListOffice, initTitleByActionMain and
     * toSelectItem read it without checking and throw if it is unset; setStateDialogOffice and
     * setStateDialogOffices check isInitialized first.
     */
    private lateinit var currentTask: CurrentTaskModel

    private val _setModeTotal = MutableLiveData<ModeTotal>()
    val setModeTotal: LiveData<ModeTotal> get() = _setModeTotal

    /**
     * Route points come from currentTask.route. They are posted after each load and when the
     * single-office sheet is hidden.
     */
    private val _setShowRoute = SingleLiveEvent<List<Point>>()
    val setShowRoute: LiveData<List<Point>> get() = _setShowRoute

    /**
     * Holds the number of targets in the current task. It is refreshed both in initUI and directly
     * in changeTarget's success handler.
     */
    private val _setCountTargetByCurrentTask = MutableLiveData<Int>()
    val setCountTargetByCurrentTask: LiveData<Int> get() = _setCountTargetByCurrentTask

    private val _setVisibleActionMain = MutableLiveData<Boolean>()
    val setVisibleActionMain: LiveData<Boolean> get() = _setVisibleActionMain

    private val _setStateActionMain = MutableLiveData<ProgressButton.State>()
    val setStateActionMain: LiveData<ProgressButton.State> get() = _setStateActionMain

    /**
     * Unfiltered marks as built from allowableOffices and the task. The fragment observes only the
     * filtered dataInitMarks below.
     */
    private val _dataInitMarks = MutableLiveData<DataInitMarks>()

    /**
     * Public mediator output: the latest marks, with allowableOffices cut down to the selected
     * gates when any gate is selected.
     */
    val dataInitMarks = MediatorLiveData<DataInitMarks>()

    private val _setStateForDialogOffices = MutableLiveData<BottomSheetDialogState>()
    val setStateForDialogOffices: LiveData<BottomSheetDialogState> get() = _setStateForDialogOffices

    private val _setStateForDialogOffice = MutableLiveData<BottomSheetDialogState>()
    val setStateForDialogOffice: LiveData<BottomSheetDialogState> get() = _setStateForDialogOffice

    private val _setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> get() = _setMoveMapToPoint

    private val _setTitleActionMain = MutableLiveData<CharSequence>()
    val setTitleActionMain: LiveData<CharSequence> get() = _setTitleActionMain

    private val _toAddBoxCountDialog = SingleLiveEvent<TargetOffice>()
    val toAddBoxCountDialog: LiveData<TargetOffice> get() = _toAddBoxCountDialog

    private val _toChangeBoxCountDialog = SingleLiveEvent<TargetOffice>()
    val toChangeBoxCountDialog: LiveData<TargetOffice> get() = _toChangeBoxCountDialog

    /**
     * Distinct gates of the allowable offices, ordered by their toGate value and rebuilt in
     * initUI.
     */
    private val _gateList = MutableLiveData<List<String>>()
    val gateList: LiveData<List<String>> get() = _gateList

    /**
     * Gates chosen in the gate filter dialog. An empty or unset list means no filtering.
     */
    private val _gateFilter = MutableLiveData<List<String>>()
    val gateFilter: LiveData<List<String>> get() = _gateFilter

    private val _gateFilterHelpShow = SingleLiveEvent<Boolean>()
    val gateFilterHelpShow: LiveData<Boolean> get() = _gateFilterHelpShow

    /**
     * Saved by the fragment through setCameraPosition and replayed without animation on each
     * onResume, so the map keeps its place across pauses.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Zero until initWithBundle reads the bundle. Every request that uses it must come after that.
     */
    private var warehouseId: Int = 0
    /**
     * lateinit. Each DataInitMarks copies it, so initWithBundle has to run before initUI or
     * toSelectItem.
     */
    private lateinit var warehouseCoordinate: CoordinateModel
    private var warehouseAddress = ""
    /**
     * Every office the warehouse may send to. It is replaced on each successful getData and drives
     * both the list rows and the map marks.
     */
    private var allowableOffices = listOf<TargetOffice>()

    /**
     * Decides whether changeTarget results reopen the single-office sheet (MAP) or rebuild the
     * expanded offices sheet (LIST).
     */
    private var currentModeTotal = ModeTotal.MAP
    /**
     * One StateOffice per allowable office, in allowableOffices order. initListOffice rebuilds it,
     * and changeTarget's onStart swaps the target row to Progress.
     */
    private val resultListOffice = arrayListOf<StateOffice>()

    /**
     * Both sources compute the same filtered copy, so whichever changes last, the output reflects
     * the newest marks and the newest gate choice. For example, with gate filter ["3"] and offices
     * at gates "3" and "5", only the gate "3" office is kept.
     */
    init {
        dataInitMarks.apply {
            addSource(_dataInitMarks) { dataInitMarks ->
                val gate = _gateFilter.value ?: emptyList()
                // A null marks value emits nothing and leaves the previous output in place.
                dataInitMarks ?: return@addSource
                value = if (gate.isNotEmpty()) {
                    DataInitMarks(
                        allowableOffices = dataInitMarks.allowableOffices.filter { gate.contains(it.gate) },
                        warehouseCoordinate = dataInitMarks.warehouseCoordinate,
                        selectedItem = dataInitMarks.selectedItem,
                        targetsOfficeId = dataInitMarks.targetsOfficeId,
                        taskGate = dataInitMarks.taskGate,
                    )
                } else {
                    // No gates selected, so the marks pass through as the same object.
                    dataInitMarks
                }
            }
            // A gate change before any marks exist emits nothing. The filter is applied later,
            // when the first marks arrive through the source above.
            addSource(_gateFilter) { gate ->
                val dataInitMarks = _dataInitMarks.value ?: return@addSource
                value = if (gate.isNotEmpty()) {
                    DataInitMarks(
                        allowableOffices = dataInitMarks.allowableOffices.filter { gate.contains(it.gate) },
                        warehouseCoordinate = dataInitMarks.warehouseCoordinate,
                        selectedItem = dataInitMarks.selectedItem,
                        targetsOfficeId = dataInitMarks.targetsOfficeId,
                        taskGate = dataInitMarks.taskGate,
                    )
                } else {
                    dataInitMarks
                }
            }
        }
        // Runs once per ViewModel instance and may post the gate-filter hint.
        checkHelpShow()
    }

    /**
     * Reads the warehouse id, address and coordinate from the bundle. A missing coordinate makes
     * the !! throw, so the fragment must always pass it.
     */
    override fun initWithBundle(value: Bundle) {
        warehouseId = value.getInt("TASKS_SCREEN_WAREHOUSE_ID")
        warehouseAddress = value.getString("TASKS_SCREEN_WAREHOUSE_ADDRESS", "")

        // API 33 and later use the typed getParcelable overload; older versions use the deprecated
        // untyped one.
        warehouseCoordinate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value.getParcelable(
                "TASKS_SCREEN_WAREHOUSE_COORDINATE",
                CoordinateModel::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            value.getParcelable("TASKS_SCREEN_WAREHOUSE_COORDINATE")!!
        }

        // The title is fixed text and the subtitle shows the warehouse address passed in the
        // bundle.
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Выбор склада")
            .setSubtitle(warehouseAddress)
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()

        // Centers the map on the warehouse at zoom 9 with a smooth animation, before any data is
        // loaded.
        _setMoveMapToPoint.value = Pair(
            CameraPosition(Point(warehouseCoordinate.latitude, warehouseCoordinate.longitude), 9f, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f)
        )
        // Both sheets start collapsed until the data or the user opens one.
        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse()
    }

    /**
     * Dispatches on the request key: adding boxes, changing boxes, or the gate filter. Any other
     * key is ignored.
     */
    override fun onFragmentResult(requestKey: String, data: Bundle) {
        if (requestKey == getString(R.string.add_box_request_key)) {
            // First reads the payload as TargetOffice. If that fails or yields null, the !! throws
            // and the catch below retries it as ItemOfficeModel.
            try {
                val targetOffice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(
                        getString(R.string.add_box_item),
                        TargetOffice::class.java
                    )!!
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable<TargetOffice>(getString(R.string.add_box_item))
                }!!
                // Bundle.getInt returns 0 when the key is absent, so a missing count is sent as
                // zero boxes.
                val boxCount = data.getInt(getString(R.string.add_box_count))
                // Order of calls: cleanTask, then getTargetInfo for this office, then addTarget
                // with the server's target copied with the chosen box count. Each step starts only
                // after the previous one emits.
                val observable = interactorTender.cleanTask().flatMap {
                    interactorTender
                        .getTargetInfo(
                            warehouseId = warehouseId,
                            targetId = targetOffice.officeId,
                            taskType = TaskType.WAREHOUSE_TO_WAREHOUSE.taskType
                        )
                        .flatMap {
                            interactorTender
                                .addTarget(listOf(it.copy(boxCount = boxCount)))
                        }
                }
                // changeTarget marks the row as in progress, runs this chain, then refetches the
                // task.
                changeTarget(targetOffice, observable)
            } catch (e: Throwable) {
                // Fallback for payloads that hold an ItemOfficeModel. Here the target is added
                // directly, without cleanTask or getTargetInfo.
                try {
                    val target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            getString(R.string.add_box_item),
                            ItemOfficeModel::class.java
                        )!!
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelable<ItemOfficeModel>(getString(R.string.add_box_item))
                    }!!
                    // Only boxCount changes. changeTarget receives the original target, whose
                    // dstOffice.officeId picks the row to mark as in progress.
                    val targetCopy = target.copy(
                        boxCount = data.getInt(getString(R.string.add_box_count)),
                    )
                    changeTarget(
                        target = target,
                        observable = interactorTender
                            .addTarget(listOf(targetCopy))
                    )
                } catch (e: Throwable) {
                    // Both readings failed, so the error message (or an empty string when it has
                    // none) goes to a snackbar.
                    stateBase.value = StateBase.ShowSnackError(e.message ?: "")
                }
            }
        } else if (requestKey == getString(R.string.change_box_request_key)) {
            try {
                val targetOffice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(
                        getString(R.string.change_box_item),
                        TargetOffice::class.java
                    )!!
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable<TargetOffice>(getString(R.string.change_box_item))
                }!!
                // Reads the new count for an office that is already a target.
                val boxCount = data.getInt(getString(R.string.change_box_count))
                // The copy carries the new count in reservedBoxes and is only used to pick and
                // show the row in changeTarget. The server update sets boxCount instead.
                val targetOfficeCopy = targetOffice.copy(
                    reservedBoxes = boxCount,
                )
                // Fetches the server's target for this office and sends it back with the new
                // boxCount through updateTarget.
                val observable = interactorTender
                    .getTargetInfo(
                        warehouseId = warehouseId,
                        targetId = targetOffice.officeId,
                        taskType = TaskType.WAREHOUSE_TO_WAREHOUSE.taskType
                    )
                    .flatMap {
                        interactorTender
                            .updateTarget(it.copy(boxCount = boxCount))
                    }
                changeTarget(targetOfficeCopy, observable)
            } catch (e: Throwable) {
                // ItemOfficeModel fallback: the target is updated directly with the new boxCount.
                try {
                    val target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            getString(R.string.change_box_item),
                            ItemOfficeModel::class.java
                        )!!
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelable<ItemOfficeModel>(getString(R.string.change_box_item))
                    }!!
                    val targetCopy = target.copy(
                        boxCount = data.getInt(getString(R.string.change_box_count)),
                    )
                    changeTarget(
                        target = targetCopy,
                        observable = interactorTender
                            .updateTarget(targetCopy)
                    )
                } catch (e: Throwable) {
                    // Both readings failed, so the error goes to a snackbar.
                    stateBase.value = StateBase.ShowSnackError(e.message ?: "")
                }
            }
        } else if (requestKey == getString(R.string.dialog_gate_filter_key)) {

            // Gate filter result. A missing GateFilter payload is skipped by the ?.let.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable(getString(R.string.dialog_gate_filter_data), GateFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<GateFilter>(getString(R.string.dialog_gate_filter_data))
            }?.let {
                // Setting the filter makes the mediator recompute the map marks.
                _gateFilter.value = it.selectedGates
                // Only list mode rebuilds the offices sheet here. In map mode the filtered marks
                // are the only visible change.
                if (currentModeTotal == ModeTotal.LIST) {
                    _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                        rowHolders = initRowHolders()
                    )
                }
            }
        }
    }

    /**
     * withCheck is not used. The camera always jumps to the device location at zoom 9.
     */
    override fun setCurrentLocation(location: Location, withCheck: Boolean) {
        _setMoveMapToPoint.value = Pair(
            CameraPosition(Point(location.latitude, location.longitude), 9f, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f)
        )
    }

    /**
     * Restores the saved camera with zero animation duration, republishes the mode and reloads all
     * data on every resume.
     */
    override fun onResume() {
        cameraPosition?.let {
            _setMoveMapToPoint.value =
                Pair(
                    it,
                    Animation(Animation.Type.SMOOTH, 0f)
                )
        }
        // Re-emits the current mode so the fragment shows the matching tab after returning to the
        // screen.
        _setModeTotal.value = currentModeTotal
        getData(warehouseId = warehouseId)
    }

    /**
     * Only stores the position. It is applied on the next onResume.
     */
    fun setCameraPosition(value: CameraPosition) {
        cameraPosition = value
    }

    /**
     * Compares tabId with the ModeTotal ordinals. An id matching neither leaves everything
     * unchanged.
     */
    fun setTabSelected(tabId: Int) {
        when (tabId) {
            ModeTotal.MAP.ordinal -> {
                currentModeTotal = ModeTotal.MAP
                _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
            }
            ModeTotal.LIST.ordinal -> {
                currentModeTotal = ModeTotal.LIST
                _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                    rowHolders = initRowHolders()
                )
                _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
            }
        }
    }

    /**
     * Wraps a change request: onStart shows a progress row, then the request runs and the current
     * task is refetched. The !! on the fetched task turns a null task into an error. Success
     * redraws from the new task. Error rebuilds rows from the previous task, so the progress row
     * goes back to Add or Change.
     */
    private fun changeTarget(target: TargetOffice, observable: Observable<ResponseBody>) {
        doQuery(
            query = observable.flatMap {
                // The task is fetched only after the change call emits, so the UI always shows the
                // state after the change.
                interactorTender.fetchCurrentTask().map { it!! }
            },
            exceptionStrategy = ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = { task ->
                currentTask = task
                _setCountTargetByCurrentTask.value = this.currentTask.targets.size
                initUI()

                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders()
                        )
                    }
                }
            },
            onError = { throwable, isInternetException ->
                handlerError(throwable, isInternetException)

                initListOffice()
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        // In map mode the failed office stays open in the single-office sheet so
                        // the user can retry.
                        _setStateForDialogOffice.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders(target)
                        )
                        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders()
                        )
                    }
                }
            },
            onStart = {
                resultListOffice.toList().let {
                    val result = arrayListOf<StateOffice>()
                    it.forEach { item ->
                        if (target.officeId == item._item.officeId) {
                            // Only the row whose officeId matches the target becomes Progress. Its
                            // holder shows the office without actions.
                            result.add(StateOffice.Progress(item._item))
                        } else {
                            result.add(item)
                        }
                    }
                    resultListOffice.clear()
                    resultListOffice.addAll(result)
                }
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders(target)
                        )
                        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders()
                        )
                    }
                }
            }
        )
    }

    /**
     * Same flow as the TargetOffice overload, for targets already in the task. The office is
     * identified by target.dstOffice.officeId.
     */
    private fun changeTarget(target: ItemOfficeModel, observable: Observable<ResponseBody>) {
        doQuery(
            query = observable.flatMap {
                interactorTender.fetchCurrentTask().map { it!! }
            },
            exceptionStrategy = ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = { task ->
                currentTask = task
                _setCountTargetByCurrentTask.value = this.currentTask.targets.size
                initUI()

                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders()
                        )
                    }
                }
            },
            onError = { throwable, isInternetException ->
                handlerError(throwable, isInternetException)

                initListOffice()
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        // Builds a TargetOffice only to pick the row. initRowHolders reads only
                        // its officeId, so the 0.0 price never reaches the screen.
                        _setStateForDialogOffice.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders(
                                TargetOffice(
                                    officeId = target.dstOffice.officeId,
                                    officeAddress = target.dstOffice.officeAddress,
                                    latitude = target.dstOffice.location.latitude,
                                    longitude = target.dstOffice.location.longitude,
                                    priceBox = 0.0,
                                    gate = target.gate ?: "",
                                    boxCount = target.boxCount,
                                    reservedBoxes = target.reservedBoxes
                                )
                            )
                        )
                        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders()
                        )
                    }
                }
            },
            onStart = {
                resultListOffice.toList().let { result ->
                    val stateList = arrayListOf<StateOffice>()
                    // Marks the row matching dstOffice.officeId as Progress and keeps every other
                    // row as it was.
                    result.forEach { item ->
                        if (target.dstOffice.officeId == item._item.officeId) {
                            stateList.add(StateOffice.Progress(item._item))
                        } else {
                            stateList.add(item)
                        }
                    }
                    resultListOffice.clear()
                    resultListOffice.addAll(stateList)
                }
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders(
                                TargetOffice(
                                    officeId = target.dstOffice.officeId,
                                    officeAddress = target.dstOffice.officeAddress,
                                    latitude = target.dstOffice.location.latitude,
                                    longitude = target.dstOffice.location.longitude,
                                    priceBox = 0.0,
                                    gate = target.gate ?: "",
                                    boxCount = target.boxCount,
                                    reservedBoxes = target.reservedBoxes
                                )
                            )
                        )
                        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = BottomSheetDialogState.Collapse()
                        _setStateForDialogOffices.value = BottomSheetDialogState.Expand(
                            rowHolders = initRowHolders()
                        )
                    }
                }
            }
        )
    }

    /**
     * For each allowable office, looks for a task target with the same officeId. With no match the
     * row is Add with the office as given; with a match it is Change, built from the task target's
     * data. Example: offices A and B, task targeting B, gives [Add(A), Change(B from task)].
     */
    private fun initListOffice() {
        resultListOffice.clear()
        // The task's targets become the lookup list for every allowable office.
        val targetOffice = currentTask.targets
        allowableOffices.forEach { office ->
            val resultOffice = targetOffice.firstOrNull { tOffice ->
                tOffice.dstOffice.officeId == office.officeId
            }

            if (resultOffice == null) {
                resultListOffice.add(StateOffice.Add(office))
            } else {
                // Price comes from the target's priceBoxTender, and a null gate becomes an empty
                // string.
                val targetOffice = TargetOffice(
                    officeId = resultOffice.dstOffice.officeId,
                    officeAddress = resultOffice.dstOffice.officeAddress,
                    latitude = resultOffice.dstOffice.location.latitude,
                    longitude = resultOffice.dstOffice.location.longitude,
                    priceBox = resultOffice.priceBoxTender.toDouble(),
                    gate = resultOffice.gate ?: "",
                    boxCount = resultOffice.boxCount,
                    reservedBoxes = resultOffice.reservedBoxes,
                )
                resultListOffice.add(StateOffice.Change(targetOffice))
            }
        }
    }

    /**
     * Builds a two-line button label: fixed text, then the task's travel time, distance in km and
     * formatted reward.
     */
    private fun initTitleByActionMain(): SpannableString {
        val title = "Перейти в корзину"
        val details = "\n${currentTask.timeTravel}, ${currentTask.totalDistance} км, ${
            currentTask.totalReward.formatMoney(true, true)
        }"

        val spannable = SpannableString(title + details)

        // Shrinks only the details line to 75%, since the span runs from title.length to the end
        // of the text.
        spannable.setSpan(
            RelativeSizeSpan(0.75F),
            title.length,
            title.length + details.length,
            0
        )

        // Colors the same range as the size span, leaving the first line unchanged.
        spannable.setSpan(
            ForegroundColorSpan(getColorCompat(R.color.text_progress_button_double_row)),
            title.length,
            title.length + details.length,
            0
        )
        return spannable
    }

    /**
     * Turns resultListOffice into holders. With filterItem only that office is kept and the gate
     * filter is skipped; without it, rows are kept when no gates are selected or the row's gate is
     * selected. Rows are sorted by boxCount, highest first, so counts 5, 0, 12 show as 12, 5, 0.
     */
    private fun initRowHolders(filterItem: TargetOffice? = null): List<BaseRowHolder> {
        val gateFilter = _gateFilter.value
        return resultListOffice
            .filter { filterItem == null || it._item.officeId == filterItem.officeId }
            .filter { filterItem != null || gateFilter.isNullOrEmpty() || gateFilter.contains(it._item.gate) }
            .sortedByDescending { it._item.boxCount }
            .map {
                // The state picks the holder: Add offers adding, Change offers changing or
                // removing, and Progress shows the office without actions.
                when (it) {
                    is StateOffice.Add ->
                        OfficeRegular1Holder(
                            data = it.item,
                            toAdd = {
                                _toAddBoxCountDialog.value = it.item
                            }
                        )
                    is StateOffice.Change ->
                        OfficeRegular2Holder(
                            data = it.item,
                            toChange = {
                                _toChangeBoxCountDialog.value = it.item
                            },
                            toRemove = {
                                changeTarget(
                                    target = it.item,
                                    observable = interactorTender
                                        .removeTarget(dstOfficeId = it.item.officeId)
                                )
                            }
                        )
                    is StateOffice.Progress ->
                        OfficeRegular3Holder(
                            data = it.item
                        )
                }
            }
    }

    /**
     * Selects an office from the map. Needs currentTask and warehouseCoordinate set, and reads
     * neither with a check.
     */
    fun toSelectItem(item: TargetOffice) {
        // taskGate is the first distinct non-null gate among the task's targets, or null when none
        // has a gate.
        _dataInitMarks.value = DataInitMarks(
            allowableOffices = allowableOffices,
            warehouseCoordinate = warehouseCoordinate,
            selectedItem = item,
            targetsOfficeId = currentTask.targets.map { it.dstOffice.officeId },
            taskGate = currentTask.targets.mapNotNull { it.gate }.distinct().firstOrNull()
        )
        _setStateForDialogOffice.value = BottomSheetDialogState.Expand(
            rowHolders = initRowHolders(item)
        )
        _setStateForDialogOffices.value = BottomSheetDialogState.Collapse(withAnimation = true)
    }

    /**
     * When the single-office sheet is hidden with a loaded task, this clears the map selection,
     * shows the main action if the task has targets and redraws the route. Any other sheet state
     * hides the main action.
     */
    fun setStateDialogOffice(value: Int) {
        if (value == BottomSheetBehavior.STATE_HIDDEN && ::currentTask.isInitialized) {

            _dataInitMarks.value = DataInitMarks(
                allowableOffices = allowableOffices,
                warehouseCoordinate = warehouseCoordinate,
                selectedItem = null,
                targetsOfficeId = currentTask.targets.map { it.dstOffice.officeId },
                taskGate = currentTask.targets.mapNotNull { it.gate }.distinct().firstOrNull()
            )
            _setVisibleActionMain.value = currentTask.targets.isNotEmpty()
            _setShowRoute.value = currentTask.route.map { Point(it.latitude, it.longitude) }
        } else {
            _setVisibleActionMain.value = false
        }
    }

    /**
     * The main action shows only when a loaded task has at least one target.
     */
    fun setStateDialogOffices(value: Int) {
        _setVisibleActionMain.value = ::currentTask.isInitialized && currentTask.targets.isNotEmpty()
        // Hiding the offices sheet republishes MAP to observers. currentModeTotal itself changes
        // only in setTabSelected.
        if (value == BottomSheetBehavior.STATE_HIDDEN) {
            _setModeTotal.value = ModeTotal.MAP
        }
    }

    /**
     * zip emits only after both the office list and the task have arrived. A null task fails the
     * !! and the whole query reports an error snackbar.
     */
    private fun getData(warehouseId: Int) {
        val observable = Observable.zip(

            interactorTender
                .getTargetsByWarehouseId(
                    warehouseId = warehouseId,
                    taskType = TaskType.WAREHOUSE_TO_WAREHOUSE.taskType
                ),

            interactorTender
                .fetchCurrentTask().map { it!! },

            { targets, task -> DataResult(targets, task) }
        )

        // isRequestProgress is true only here, for the full screen load.
        doQuery(
            query = observable,
            exceptionStrategy = ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = { data ->
                allowableOffices = data.allowableOffices
                currentTask = data.currentTask

                if (data.allowableOffices.isEmpty()) {
                    overlapViewState.value = OverlapViewData(
                        value = OverlapView.Type.EMPTY_OFFICE_BY_WAREHOUSE
                    )
                } else {
                    initUI()
                }

                _setShowRoute.value = data.currentTask.route.map { Point(it.latitude, it.longitude) }
            }
        )
    }

    /**
     * initListOffice must run first because later steps read currentTask. The marks use the
     * unfiltered office list, and the mediator applies the gate filter.
     */
    private fun initUI() {
        initListOffice()
        _dataInitMarks.value = DataInitMarks(
            allowableOffices = allowableOffices,
            warehouseCoordinate = warehouseCoordinate,
            selectedItem = null,
            targetsOfficeId = currentTask.targets.map { it.dstOffice.officeId },
            taskGate = currentTask.targets.mapNotNull { it.gate }.distinct().firstOrNull()
        )
        _setCountTargetByCurrentTask.value = this.currentTask.targets.size
        _setVisibleActionMain.value = currentTask.targets.isNotEmpty()
        _setTitleActionMain.value = initTitleByActionMain()

        // Collects distinct non-null gates, sorts them by their toGate value and keeps the
        // original strings. For example "10", "2", "10" gives "10" and "2", ordered by toGate.
        _gateList.value = allowableOffices
            .asSequence()
            .mapNotNull {
                it.gate
            }
            .distinct()
            .map { it to it.toGate() }
            .sortedBy {
                it.second
            }
            .map {
                it.first
            }
            .toList()
    }

    /**
     * Reads the hint flag. When it is 0, the map writes 1 with blockingFirst before passing the
     * old value on, so only the first reading sees 0 and shows the hint.
     */
    private fun checkHelpShow() {
        doQuery(
            query = sharePrefs
                .getInt(ISharePrefs.Keys.GATE_FILTER_HELP_SHOWED)
                .map { isShowed ->
                    if (isShowed == 0) {
                        sharePrefs
                            .putInt(
                                key = ISharePrefs.Keys.GATE_FILTER_HELP_SHOWED,
                                value = 1
                            )
                            .blockingFirst()
                    }
                    return@map isShowed
                },
            exceptionStrategy = ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = {
                it ?: return@doQuery

                if (it == 0) {
                    _gateFilterHelpShow.value = true
                }
            }
        )
    }

    /**
     * _item in the base class lets filtering and sorting work on every state alike. The subclass
     * alone decides which holder is built.
     */
    sealed class StateOffice(val _item: TargetOffice) {
        class Add(val item: TargetOffice) : StateOffice(item)
        class Change(val item: TargetOffice) : StateOffice(item)
        class Progress(val item: TargetOffice) : StateOffice(item)
    }
}
