/*
 * Drives a screen where the user picks pickup offices served by one warehouse and adds them to,
 * edits or removes them from the current route task, shown both as map marks and as rows in bottom
 * sheets. onResume loads the warehouse's allowable offices together with the current task, and
 * initUI rebuilds resultListOffice, the map marks, the gate list and the main action title from
 * those two pieces of shared state. Row holders open box-count dialogs or start removals; dialog
 * answers return through onFragmentResult, which sends add or update requests and then, through
 * changeTarget, reloads the current task. currentModeTotal decides after each change which sheet
 * is expanded, and the gate filter narrows both marks and rows. initWithBundle must run before
 * onResume, because warehouseId and warehouseCoordinate come from it.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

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
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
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
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.OfficeRegular1Holder
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.OfficeRegular2Holder
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.OfficeRegular3Holder
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataInitMarks
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataResult
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter

/**
 * Builds on BaseViewModel, whose stateBase, stateToolbar, stateBottomBar, overlapViewState,
 * doQuery and handlerError are used throughout; interactorTender performs every server call, and
 * sharePrefs only stores whether the gate filter hint was already shown.
 */
class TasksSelfFromWarehouseViewModel(
    application: Application,
    private val interactorTender: ITenderInteractor,
    private val sharePrefs: ISharePrefs
) : BaseViewModel(application) {

    /**
     * Selected tab, map or list; onResume republishes currentModeTotal here so a recreated view
     * gets the same tab back.
     */
    private val _setModeTotal = MutableLiveData<ModeTotal>()
    val setModeTotal: LiveData<ModeTotal> get() = _setModeTotal
    /**
     * Points of currentTask.route, published after each load and when the single-office sheet is
     * hidden.
     */
    private val _setShowRoute = SingleLiveEvent<List<Point>>()
    val setShowRoute: LiveData<List<Point>> get() = _setShowRoute
    /**
     * Number of targets in the current task, set after every successful load or change.
     */
    private val _setCountTargetByCurrentTask = MutableLiveData<Int>()
    val setCountTargetByCurrentTask: LiveData<Int> get() = _setCountTargetByCurrentTask
    private val _setVisibleActionMain = MutableLiveData<Boolean>()
    val setVisibleActionMain: LiveData<Boolean> get() = _setVisibleActionMain
    private val _setStateActionMain = MutableLiveData<ProgressButton.State>()
    val setStateActionMain: LiveData<ProgressButton.State> get() = _setStateActionMain
    /**
     * _dataInitMarks holds the unfiltered map marks; dataInitMarks is the gate-filtered copy that
     * the mediator in init recomputes whenever either the marks or the gate filter change.
     */
    private val _dataInitMarks = MutableLiveData<DataInitMarks>()
    val dataInitMarks = MediatorLiveData<DataInitMarks>()
    /**
     * Sheet with all office rows, expanded in list mode.
     */
    private val _setStateForDialogOffices = MutableLiveData<State>()
    val setStateForDialogOffices: LiveData<State> get() = _setStateForDialogOffices
    /**
     * Sheet with only the office picked on the map, or the office whose request is pending in map
     * mode.
     */
    private val _setStateForDialogOffice = MutableLiveData<State>()
    val setStateForDialogOffice: LiveData<State> get() = _setStateForDialogOffice
    private val _setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> get() = _setMoveMapToPoint
    private val _setTitleActionMain = MutableLiveData<CharSequence>()
    val setTitleActionMain: LiveData<CharSequence> get() = _setTitleActionMain

    /**
     * Asks the view to open the box-count dialog for a new target; its answer comes back in
     * onFragmentResult under add_box_request_key.
     */
    private val _toAddBoxCountDialog = SingleLiveEvent<TargetOffice>()
    val toAddBoxCountDialog: LiveData<TargetOffice> get() = _toAddBoxCountDialog

    /**
     * Same for editing an existing target; the answer comes back under change_box_request_key.
     */
    private val _toChangeBoxCountDialog = SingleLiveEvent<TargetOffice>()
    val toChangeBoxCountDialog: LiveData<TargetOffice> get() = _toChangeBoxCountDialog

    /**
     * Distinct gates of allowableOffices, ordered by initUI.
     */
    private val _gateList = MutableLiveData<List<String>>()
    val gateList: LiveData<List<String>> get() = _gateList

    /**
     * Gates chosen in the filter dialog; a null or empty list means no filtering.
     */
    private val _gateFilter = MutableLiveData<List<String>>()
    val gateFilter: LiveData<List<String>> get() = _gateFilter

    /**
     * Raised once by checkHelpShow when the gate filter hint was never shown before.
     */
    private val _gateFilterHelpShow = SingleLiveEvent<Boolean>()
    val gateFilterHelpShow: LiveData<Boolean> get() = _gateFilterHelpShow

    /**
     * Set by getData or a successful changeTarget; any read before the first load finishes throws,
     * which is why setStateDialogOffice and setStateDialogOffices check isInitialized.
     */
    private lateinit var currentTask: CurrentTaskModel
    private var warehouseId = 0
    private var warehouseAddress = ""
    /**
     * Set only in initWithBundle; read by initUI, toSelectItem and setStateDialogOffice.
     */
    private lateinit var warehouseCoordinate: CoordinateModel
    private var allowableOffices = listOf<TargetOffice>()
    private var currentModeTotal = ModeTotal.MAP
    /**
     * One StateOffice per allowable office, in allowableOffices order; rebuilt by initListOffice
     * and patched by changeTarget to mark the office being changed as Progress.
     */
    private val resultListOffice = arrayListOf<StateOffice>()
    /**
     * Last camera position reported by the view, replayed on onResume.
     */
    private var cameraPosition: CameraPosition? = null

    /**
     * Both sources apply the same filter, each combining its own new value with the latest value
     * of the other, so the map gets filtered marks whichever changes last. Example: filter ["3"]
     * and offices with gates "1", "3", "3" yield two marks; an empty filter keeps all three.
     */
    init {
        dataInitMarks.addSource(_dataInitMarks) {
            val gateFilter = _gateFilter.value ?: listOf()
            if (it != null) {
                dataInitMarks.value = DataInitMarks(
                    if (gateFilter.isNotEmpty()) it.allowableOffices.filter { gate -> gateFilter.contains(gate.gate) } else it.allowableOffices,
                    it.warehouseCoordinate,
                    it.selectedItem,
                    it.targetsOfficeId,
                    it.taskGate
                )
            }
        }
        dataInitMarks.addSource(_gateFilter) {
            val data = _dataInitMarks.value
            if (data != null) {
                dataInitMarks.value = DataInitMarks(
                    if (it.isNotEmpty()) data.allowableOffices.filter { gate -> it.contains(gate.gate) } else data.allowableOffices,
                    data.warehouseCoordinate,
                    data.selectedItem,
                    data.targetsOfficeId,
                    data.taskGate
                )
            }
        }

        // Runs once per ViewModel instance, not per resume.
        checkHelpShow()
    }

    /**
     * The API 33 branch uses the typed getParcelable overload, older versions the untyped one with
     * a cast; in both the coordinate is required, since !! throws when the bundle lacks it.
     */
    override fun initWithBundle(value: Bundle) {
        warehouseId = value.getInt("TASKS_SCREEN_WAREHOUSE_ID")
        warehouseAddress = value.getString("TASKS_SCREEN_WAREHOUSE_ADDRESS", "")
        warehouseCoordinate = if (Build.VERSION.SDK_INT >= 33) {
            value.getParcelable("TASKS_SCREEN_WAREHOUSE_COORDINATE", CoordinateModel::class.java)!!
        } else {
            (value.getParcelable<CoordinateModel>("TASKS_SCREEN_WAREHOUSE_COORDINATE") as? CoordinateModel)!!
        }
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Выбор ПВЗ")
            .setSubtitle(warehouseAddress)
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()
        // Starts the camera on the warehouse at zoom 9 with no azimuth or tilt, moving smoothly
        // with duration 1.
        val target = Point(warehouseCoordinate.latitude, warehouseCoordinate.longitude)
        val cameraPosition = CameraPosition(target, 9f, 0f, 0f)
        val animation = Animation(Animation.Type.SMOOTH, 1f)
        _setMoveMapToPoint.value = cameraPosition to animation
        // Both sheets start collapsed until the user picks an office or the list tab.
        _setStateForDialogOffice.value = State.Collapse()
        _setStateForDialogOffices.value = State.Collapse()
    }

    /**
     * Handles three answers: add boxes, change boxes and the gate filter; any other request key is
     * ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == getString(R.string.add_box_request_key)) {
            // The dialog item may be a TargetOffice or an ItemOfficeModel. The TargetOffice read
            // is tried first; if the stored item is of the other type, !! throws and the catch
            // repeats the work reading it as ItemOfficeModel.
            try {
                val item = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable(getString(R.string.add_box_item), TargetOffice::class.java)!!
                } else {
                    (result.getParcelable<TargetOffice>(getString(R.string.add_box_item)) as? TargetOffice)!!
                }
                val count = result.getInt(getString(R.string.add_box_count))
                // This local copy only drives the rows shown while the request runs; the server
                // value is set on the fetched target info below.
                val changeItem = item.copy(
                    reservedBoxes = count
                )
                // flatMap makes addTarget wait for getTargetInfo, so the request sends the
                // server's own target record with only boxCount replaced by the chosen count.
                changeTarget(
                    changeItem,
                    interactorTender.getTargetInfo(
                        warehouseId,
                        item.officeId,
                        TaskType.FROM_WAREHOUSE.taskType
                    ).flatMap {
                        interactorTender.addTarget(
                            listOf(
                                it.copy(
                                    boxCount = count
                                )
                            )
                        )
                    }
                )
            } catch (error: Throwable) {
                // Here the item already carries its target data, so addTarget is called directly
                // without fetching target info first.
                try {
                    val item = if (Build.VERSION.SDK_INT >= 33) {
                        result.getParcelable(getString(R.string.add_box_item), ItemOfficeModel::class.java)!!
                    } else {
                        (result.getParcelable<ItemOfficeModel>(getString(R.string.add_box_item)) as? ItemOfficeModel)!!
                    }
                    val count = result.getInt(getString(R.string.add_box_count))
                    val changeItem = item.copy(
                        boxCount = count
                    )
                    changeTarget(
                        item,
                        interactorTender.addTarget(
                            listOf(
                                changeItem
                            )
                        )
                    )
                } catch (error: Throwable) {
                    // Reached only when neither item type could be read or the request could not
                    // be set up; a null message is shown as an empty string.
                    stateBase.value = StateBase.ShowSnackError(error.message ?: "")
                }
            }
        } else if (requestKey == getString(R.string.change_box_request_key)) {
            // Mirrors the add branch but ends in updateTarget for a single target instead of
            // addTarget with a list.
            try {
                val item = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable(getString(R.string.change_box_item), TargetOffice::class.java)!!
                } else {
                    (result.getParcelable<TargetOffice>(getString(R.string.change_box_item)) as? TargetOffice)!!
                }
                val count = result.getInt(getString(R.string.change_box_count))
                val changeItem = item.copy(
                    reservedBoxes = count
                )
                changeTarget(
                    changeItem,
                    interactorTender.getTargetInfo(
                        warehouseId,
                        item.officeId,
                        TaskType.FROM_WAREHOUSE.taskType
                    ).flatMap {
                        interactorTender.updateTarget(
                            it.copy(
                                boxCount = count
                            )
                        )
                    }
                )
            } catch (error: Throwable) {
                // The count is applied while reading, so the same changed item drives both the
                // shown rows and the update request.
                try {
                    val changeItem = if (Build.VERSION.SDK_INT >= 33) {
                        result.getParcelable(getString(R.string.change_box_item), ItemOfficeModel::class.java)!!
                    } else {
                        (result.getParcelable<ItemOfficeModel>(getString(R.string.change_box_item)) as? ItemOfficeModel)!!
                    }.copy(
                        boxCount = result.getInt(getString(R.string.change_box_count))
                    )
                    changeTarget(
                        changeItem,
                        interactorTender.updateTarget(
                            changeItem
                        )
                    )
                } catch (error: Throwable) {
                    stateBase.value = StateBase.ShowSnackError(error.message ?: "")
                }
            }
        } else if (requestKey == getString(R.string.dialog_gate_filter_key)) {
            // A missing or mistyped filter is ignored and the previous filter stays.
            val filter = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable(getString(R.string.dialog_gate_filter_data), GateFilter::class.java)
            } else {
                result.getParcelable<GateFilter>(getString(R.string.dialog_gate_filter_data)) as? GateFilter
            }
            if (filter != null) {
                // Setting the filter also refilters the map marks through the mediator; in list
                // mode the rows are rebuilt at once, while map mode leaves both sheets as they
                // are.
                _gateFilter.value = filter.selectedGates
                when (currentModeTotal) {
                    ModeTotal.LIST -> {
                        _setStateForDialogOffices.value = State.Expand(initRowHolders())
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Centres the camera on the reported location with the same zoom and animation as the initial
     * warehouse view.
     */
    override fun setCurrentLocation(value: Location, withCheck: Boolean) {
        val target = Point(value.latitude, value.longitude)
        val cameraPosition = CameraPosition(target, 9f, 0f, 0f)
        val animation = Animation(Animation.Type.SMOOTH, 1f)
        _setMoveMapToPoint.value = cameraPosition to animation
    }

    /**
     * A zero duration makes the restored camera jump instead of animating; the data are then
     * reloaded on every resume, so changes made on other screens show up.
     */
    override fun onResume() {
        cameraPosition?.also {
            val animation = Animation(Animation.Type.SMOOTH, 0f)
            _setMoveMapToPoint.value = it to animation
        }
        _setModeTotal.value = currentModeTotal
        getData(warehouseId)
    }

    /**
     * Only stored here; it takes effect at the next onResume.
     */
    fun setCameraPosition(value: CameraPosition) {
        cameraPosition = value
    }

    /**
     * tabId is compared with ModeTotal ordinals, so the view's tab indices must follow the enum
     * order; any other id leaves the mode unchanged. Both branches collapse the single-office
     * sheet.
     */
    fun setTabSelected(tabId: Int) {
        when {
            tabId == ModeTotal.MAP.ordinal -> {
                currentModeTotal = ModeTotal.MAP
                _setStateForDialogOffices.value = State.Collapse(true)
                _setStateForDialogOffice.value = State.Collapse()
            }
            tabId == ModeTotal.LIST.ordinal -> {
                currentModeTotal = ModeTotal.LIST
                _setStateForDialogOffices.value = State.Expand(initRowHolders())
                _setStateForDialogOffice.value = State.Collapse()
            }
        }
    }

    /**
     * Runs a change request for an office and then refetches the current task; a null task becomes
     * an error through !!. onStart marks the office row as Progress; onSuccess stores the new task
     * and rebuilds everything through initUI; onError rebuilds rows from the old currentTask,
     * which clears the Progress row and restores the office's previous state. Each callback then
     * expands the sheet that fits currentModeTotal.
     */
    private fun changeTarget(
        item: TargetOffice,
        observable: Observable<ResponseBody>
    ) {
        doQuery(
            observable.flatMap {
                interactorTender.fetchCurrentTask().map { it!! }
            },
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = {
                currentTask = it
                _setCountTargetByCurrentTask.value = currentTask.targets.size
                initUI()
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = State.Collapse()
                        _setStateForDialogOffices.value = State.Collapse(true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = State.Collapse()
                        _setStateForDialogOffices.value = State.Expand(initRowHolders())
                    }
                    else -> { }
                }
            },
            onError = { e, strategy ->
                handlerError(e, strategy)
                initListOffice()
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = State.Expand(
                            initRowHolders(item)
                        )
                        _setStateForDialogOffices.value = State.Collapse(true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = State.Collapse()
                        _setStateForDialogOffices.value = State.Expand(initRowHolders())
                    }
                    else -> { }
                }
            },
            onStart = {
                resultListOffice.toTypedArray().apply {
                    val newList = mutableListOf<StateOffice>()
                    forEach {
                        when {
                            item.officeId == it._item.officeId -> {
                                newList.add(StateOffice.Progress(it._item))
                            }
                            else -> {
                                newList.add(it)
                            }
                        }
                    }
                    resultListOffice.clear()
                    resultListOffice.addAll(newList)
                    // In map mode the single-office sheet shows just this office, now as a
                    // Progress row.
                    when (currentModeTotal) {
                        ModeTotal.MAP -> {
                            _setStateForDialogOffice.value = State.Expand(
                                initRowHolders(item)
                            )
                            _setStateForDialogOffices.value = State.Collapse(true)
                        }
                        ModeTotal.LIST -> {
                            _setStateForDialogOffice.value = State.Collapse()
                            _setStateForDialogOffices.value = State.Expand(initRowHolders())
                        }
                        else -> { }
                    }
                }

            }
        )
    }

    /**
     * Same flow for an ItemOfficeModel, matched through dstOffice.officeId. The TargetOffice built
     * for the map sheet only needs the right officeId, since initRowHolders filters on officeId
     * alone; price 0.0 and an empty gate for null are placeholders in that copy.
     */
    private fun changeTarget(
        item: ItemOfficeModel,
        observable: Observable<ResponseBody>
    ) {
        doQuery(
            observable.flatMap {
                interactorTender.fetchCurrentTask().map { it!! }
            },
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = {
                currentTask = it
                _setCountTargetByCurrentTask.value = currentTask.targets.size
                initUI()
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = State.Collapse()
                        _setStateForDialogOffices.value = State.Collapse(true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = State.Collapse()
                        _setStateForDialogOffices.value = State.Expand(initRowHolders())
                    }
                    else -> { }
                }
            },
            onError = { e, strategy ->
                handlerError(e, strategy)
                initListOffice()
                when (currentModeTotal) {
                    ModeTotal.MAP -> {
                        _setStateForDialogOffice.value = State.Expand(
                            initRowHolders(TargetOffice(
                                item.dstOffice.officeId,
                                item.dstOffice.officeAddress,
                                item.dstOffice.location.latitude,
                                item.dstOffice.location.longitude,
                                0.0,
                                item.gate ?: "",
                                item.boxCount,
                                item.reservedBoxes
                            ))
                        )
                        _setStateForDialogOffices.value = State.Collapse(true)
                    }
                    ModeTotal.LIST -> {
                        _setStateForDialogOffice.value = State.Collapse()
                        _setStateForDialogOffices.value = State.Expand(initRowHolders())
                    }
                    else -> { }
                }
            },
            onStart = {
                resultListOffice.toTypedArray().apply {
                    val newList = mutableListOf<StateOffice>()
                    forEach {
                        when {
                            item.dstOffice.officeId == it._item.officeId -> {
                                newList.add(StateOffice.Progress(it._item))
                            }
                            else -> {
                                newList.add(it)
                            }
                        }
                    }
                    resultListOffice.clear()
                    resultListOffice.addAll(newList)
                    when (currentModeTotal) {
                        ModeTotal.MAP -> {
                            _setStateForDialogOffice.value = State.Expand(
                                initRowHolders(TargetOffice(
                                    item.dstOffice.officeId,
                                    item.dstOffice.officeAddress,
                                    item.dstOffice.location.latitude,
                                    item.dstOffice.location.longitude,
                                    0.0,
                                    item.gate ?: "",
                                    item.boxCount,
                                    item.reservedBoxes
                                ))
                            )
                            _setStateForDialogOffices.value = State.Collapse(true)
                        }
                        ModeTotal.LIST -> {
                            _setStateForDialogOffice.value = State.Collapse()
                            _setStateForDialogOffices.value = State.Expand(initRowHolders())
                        }
                        else -> { }
                    }
                }
            }
        )
    }

    /**
     * Pairs each allowable office with the current task's targets by office id. An office without
     * a target becomes Add with the office as received; one with a target becomes Change with a
     * TargetOffice built from that target, so the price, box count and reserved boxes come from
     * the task. When several targets share an office id, the first wins. Needs currentTask to be
     * set.
     */
    private fun initListOffice() {
        resultListOffice.clear()
        val targetOfficeId = currentTask.targets
        allowableOffices.forEach {
            val findTarget = targetOfficeId.firstOrNull { target -> target.dstOffice.officeId == it.officeId }
            if (findTarget == null) {
                resultListOffice.add(StateOffice.Add(it))
            } else {
                resultListOffice.add(
                    StateOffice.Change(
                        TargetOffice(
                            findTarget.dstOffice.officeId,
                            findTarget.dstOffice.officeAddress,
                            findTarget.dstOffice.location.latitude,
                            findTarget.dstOffice.location.longitude,
                            findTarget.priceBoxTender.toDouble(),
                            findTarget.gate ?: "",
                            findTarget.boxCount,
                            findTarget.reservedBoxes
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds the two-row button title: the first row at full size, the second with travel time,
     * distance in km and reward at 75% size in the secondary color. startMove is the length before
     * the newline, 17 for the first row here, so both spans cover the newline and everything after
     * it.
     */
    private fun initTitleByActionMain(): SpannableString {
        return StringBuilder().run {
            append("Перейти в корзину")
            val startMove = length
            append("\n")
            append(currentTask.timeTravel)
            append(", ")
            append(StringBuilder().append(currentTask.totalDistance).append(" км").toString())
            append(", ")
            append(currentTask.totalReward.formatMoney(withCurrency = true))
            val spannableString = SpannableString(this)
            spannableString.setSpan(RelativeSizeSpan(0.75f), startMove, length, 0)
            spannableString.setSpan(
                ForegroundColorSpan(getColorCompat(R.color.text_progress_button_double_row)),
                startMove,
                length,
                0
            )
            // This return leaves initTitleByActionMain itself, not only the run block.
            return spannableString
        }
    }

    /**
     * With filterTarget, returns only that office's row and skips the gate filter; without it,
     * returns every row whose gate is in the filter, or all rows when the filter is null or empty.
     */
    private fun initRowHolders(filterTarget: TargetOffice? = null): List<BaseRowHolder> {
        val gateFilter = _gateFilter.value
        return resultListOffice
            .filter { state ->
                filterTarget == null || state._item.officeId == filterTarget.officeId
            }
            .filter { state ->
                filterTarget != null || gateFilter.isNullOrEmpty() || gateFilter.contains(state._item.gate)
            }
            .sortedByDescending { it is StateOffice.Change }
            .map {
                // Add rows start onAddItem, Change rows open the edit dialog or remove the target
                // through changeTarget, and Progress rows get no actions.
                when (it) {
                    is StateOffice.Add -> OfficeRegular1Holder(it.item) {
                        onAddItem(it.item)
                    }
                    is StateOffice.Change -> OfficeRegular2Holder(it.item, {
                        _toChangeBoxCountDialog.value = it.item
                    }, {
                        changeTarget(it.item, interactorTender.removeTarget(it.item.officeId))
                    })
                    is StateOffice.Progress -> OfficeRegular3Holder(it.item)
                }
            }
    }

    /**
     * Marks the chosen office on the map and shows it alone in the single-office sheet. taskGate
     * is the first non-null gate among the task's targets. Reads currentTask, so it is meant for
     * after the first load.
     */
    fun toSelectItem(item: TargetOffice) {
        _dataInitMarks.value = DataInitMarks(
            allowableOffices = allowableOffices,
            warehouseCoordinate = warehouseCoordinate,
            selectedItem = item,
            targetsOfficeId = currentTask.targets.map { it.dstOffice.officeId },
            taskGate = currentTask.targets.mapNotNull { it.gate }.distinct().firstOrNull()
        )
        _setStateForDialogOffice.value = State.Expand(initRowHolders(item))
        _setStateForDialogOffices.value = State.Collapse(true)
    }

    /**
     * Hiding the single-office sheet clears the map selection, since the marks are rebuilt without
     * selectedItem, and redraws the route; the main action returns only if the task has targets.
     * Any other sheet state, or a task not yet loaded, hides the main action.
     */
    fun setStateDialogOffice(value: Int) {
        when(value) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (this::currentTask.isInitialized) {
                    _dataInitMarks.value = DataInitMarks(
                        allowableOffices = allowableOffices,
                        warehouseCoordinate = warehouseCoordinate,
                        targetsOfficeId = currentTask.targets.map { it.dstOffice.officeId },
                        taskGate = currentTask.targets.mapNotNull { it.gate }.distinct().firstOrNull()
                    )
                    _setVisibleActionMain.value = currentTask.targets.isNotEmpty()
                    _setShowRoute.value = currentTask.route.map {
                        Point(it.latitude, it.longitude)
                    }
                } else {
                    _setVisibleActionMain.value = false
                }
            }
            else -> {
                _setVisibleActionMain.value = false
            }
        }
    }

    fun setStateDialogOffices(value: Int) {
        // Like setStateDialogOffice, the main action stays hidden until the first load has set
        // currentTask.
        _setVisibleActionMain.value = this::currentTask.isInitialized && currentTask.targets.isNotEmpty()
        // Hiding the list sheet only republishes the map tab; currentModeTotal changes when
        // setTabSelected is called.
        if (value == BottomSheetBehavior.STATE_HIDDEN) {
            _setModeTotal.value = ModeTotal.MAP
        }
    }

    /**
     * zip waits until both the offices and the task have arrived and fails as a whole if either
     * fails or the task is null, which ErrorScreen turns into an error screen. With no allowable
     * offices the empty overlay is shown and initUI is skipped, so rows and marks are not rebuilt;
     * the route is drawn in both cases.
     */
    private fun getData(
        warehouseId: Int
    ) {
        val query = Observable.zip(
            interactorTender.getTargetsByWarehouseId(
                warehouseId,
                TaskType.FROM_WAREHOUSE.taskType
            ),
            interactorTender.fetchCurrentTask().map { it!! }
        ) { offices, task ->
            DataResult(allowableOffices = offices, currentTask = task)
        }
        doQuery(
            query,
            ExceptionStrategy.ErrorScreen,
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
                _setShowRoute.value = data.currentTask.route.map {
                    Point(it.latitude, it.longitude)
                }
            }
        )
    }

    /**
     * A route may hold offices from only one gate. uniqueGates keeps the non-null target gates in
     * first-seen order. Example: targets with gates "4", null, "4" give ["4"], so an office at
     * gate "5" gets the alert and one at "4" goes on; an empty task accepts any gate.
     */
    private fun onAddItem(item: TargetOffice) {
        val uniqueGates = currentTask.targets.mapNotNull { it.gate }.distinct()
        when {
            uniqueGates.isNotEmpty() && item.gate != uniqueGates.first() -> {
                stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Внимание")
                        .setMessage("Невозможно добавить в один маршрут ПВЗ, которые отгружаются с разных ворот.\nПодсказка: выберите другое ПВЗ или очистите маршрут (корзину).")
                        .setPositiveButtonText("Понятно")
                        .build()
                )
            }
            else -> {
                // reserveStatus 2 and 3 each pick a warning text; any other value opens the
                // box-count dialog directly.
                val messageReserveWarn = when (item.reserveStatus) {
                    2 -> "но ворота на складе в данный момент забронированы"
                    3 -> "но ворота на складе в данный момент заняты"
                    else -> ""
                }
                if (messageReserveWarn.isNotEmpty()) {
                    stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder.newBuilder()
                            .setTitle("Внимание!")
                            .setMessage("Очередь на погрузку.\nВыбранный ПВЗ будет добавлен в ваш маршрут, $messageReserveWarn. Учтите это при планировании отгрузки.")
                            .setPositiveButtonText("Все равно добавить")
                            .setPositiveButtonClickListener {
                                // The box-count dialog opens only if the user confirms despite the
                                // warning.
                                _toAddBoxCountDialog.value = item
                            }
                            .setNegativeButtonText("Отмена")
                            .build()
                    )
                } else {
                    _toAddBoxCountDialog.value = item
                }
            }
        }
    }

    /**
     * Rebuilds every view state from allowableOffices and currentTask; the rows come first, the
     * marks carry no selection, and the title and gate list are recomputed each call.
     */
    private fun initUI() {
        initListOffice()
        _dataInitMarks.value = DataInitMarks(
            allowableOffices = allowableOffices,
            warehouseCoordinate = warehouseCoordinate,
            targetsOfficeId = currentTask.targets.map { it.dstOffice.officeId },
            taskGate = currentTask.targets.mapNotNull { it.gate }.distinct().firstOrNull()
        )
        _setCountTargetByCurrentTask.value = currentTask.targets.size
        _setVisibleActionMain.value = currentTask.targets.isNotEmpty()
        _setTitleActionMain.value = initTitleByActionMain()
        // distinct gates, ordered by their number
        _gateList.value = allowableOffices.asSequence().map {
            it.gate
        }.distinct().map {
            // A gate's number is made of all its digits. Example: "G12" gives 12 and "1-2" also
            // gives 12, while a gate without digits gives null, and sortedBy puts those first.
            it to it.filter { char -> char.isDigit() }.toIntOrNull()
        }.sortedBy {
            it.second
        }.map {
            it.first
        }.toList()
    }

    /**
     * The map writes 1 back with blockingFirst before passing the old value on, so the stored flag
     * changes before onSuccess runs. Only a stored 0 shows the hint, and the next ViewModel then
     * reads 1.
     */
    private fun checkHelpShow() {
        doQuery(
            sharePrefs.getInt(ISharePrefs.Keys.GATE_FILTER_HELP_SHOWED).map {
                if (it == 0) {
                    sharePrefs.putInt(ISharePrefs.Keys.GATE_FILTER_HELP_SHOWED, 1).blockingFirst()
                }
                it
            },
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = false,
            onSuccess = {
                if (it == 0) {
                    _gateFilterHelpShow.value = true
                }
            }
        )
    }

    /**
     * Sheet command: Expand carries the rows to show; Collapse can also ask the sheet to scroll to
     * the top.
     */
    sealed class State {
        class Expand(val list: List<BaseRowHolder>): State()
        class Collapse(val isScrollTop: Boolean = false): State()
    }

    /**
     * _item lets code read the office of any subtype; Add marks an office not in the task, Change
     * one already in it, and Progress one with a request in flight.
     */
    sealed class StateOffice(
        val _item: TargetOffice
    ) {
        class Add(val item: TargetOffice): StateOffice(item)
        class Change(val item: TargetOffice): StateOffice(item)
        class Progress(val item: TargetOffice): StateOffice(item)
    }
}
