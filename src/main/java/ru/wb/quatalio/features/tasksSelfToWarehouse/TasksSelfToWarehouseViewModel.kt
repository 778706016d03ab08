/*
 * Loads the offices that can be attached to a warehouse-bound task, together with the current
 * task, and publishes map, list, route and action-button state through LiveData for the view.
 * `initWithBundle` must run first because it sets `warehouseCoordinate`. `onResume` then calls
 * `getData`, which fills `allowableOffices` and `currentTask`, and `initUI` rebuilds
 * `resultListOffice` from them. Row callbacks and fragment results go through `changeTarget`,
 * which runs the chain `getTargetInfo`, then an add, update or remove call, then
 * `fetchCurrentTask`, and then rebuilds the same shared state. `initRowHolders` reads
 * `resultListOffice`, so `initListOffice` must run before it.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse

import android.app.Application
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.lifecycle.LiveData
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
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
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
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.OfficeRegular1Holder
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.OfficeRegular2Holder
import ru.wb.quatalio.features.tasksSelfToWarehouse.entity.DataInitMarks
import ru.wb.quatalio.features.tasksSelfToWarehouse.entity.DataResult

class TasksSelfToWarehouseViewModel(
    application: Application,
    val interactorPrileRia: IPrileRiaInteractor,
    val interactorTender: ITenderInteractor,
) : BaseViewModel(application) {

    /**
     * Current tab mode for the view; `onResume` re-sends it from `currentModeTotal`.
     */
    private val _setModeTotal: MutableLiveData<ModeTotal> = MutableLiveData()
    val setModeTotal: LiveData<ModeTotal> get() = _setModeTotal

    /**
     * Route points built from `currentTask.route`; they are sent after each load and whenever the
     * single-office sheet is hidden.
     */
    private val _setShowRoute: SingleLiveEvent<List<Point>> = SingleLiveEvent()
    val setShowRoute: LiveData<List<Point>> get() = _setShowRoute

    private val _setCountTargetByCurrentTask = MutableLiveData<Int>()
    val setCountTargetByCurrentTask: LiveData<Int> get() = _setCountTargetByCurrentTask

    private val _setVisibleActionMain = MutableLiveData<Boolean>()
    val setVisibleActionMain: LiveData<Boolean> get() = _setVisibleActionMain

    private val _setStateActionMain = MutableLiveData<ProgressButton.State>()
    val setStateActionMain: LiveData<ProgressButton.State> get() = _setStateActionMain

    private val _setStateForDialogOffices = MutableLiveData<State>()
    val setStateForDialogOffices: LiveData<State> get() = _setStateForDialogOffices

    private val _setStateForDialogOffice = MutableLiveData<State>()
    val setStateForDialogOffice: LiveData<State> get() = _setStateForDialogOffice

    private val _setItems = MutableLiveData<DataInitMarks>()
    val setItems: LiveData<DataInitMarks> get() = _setItems

    private val _setMoveMapToPoint: SingleLiveEvent<Pair<CameraPosition, Animation>> = SingleLiveEvent()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> get() = _setMoveMapToPoint

    private val _setTitleActionMain: MutableLiveData<CharSequence> = MutableLiveData()
    val setTitleActionMain: LiveData<CharSequence> get() = _setTitleActionMain

    /**
     * Assigned only by the success handlers of `getData` and `changeTarget`. The two sheet-state
     * callbacks check `isInitialized` because they can fire before the first load, but
     * `toSelectItem` and `initUI` read it without a check.
     */
    private lateinit var currentTask: CurrentTaskModel
    /**
     * Set from the bundle in `initWithBundle`; `DataInitMarks` and the initial camera move read
     * it, so reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var warehouseCoordinate: CoordinateModel
    private var warehouseId: Int = 0
    private var warehouseAddress: String = ""
    private var allowableOffices: List<TargetOffice> = emptyList()
    /**
     * Rebuilt from scratch by `initListOffice` on every `initUI` and read by `initRowHolders`, so
     * row holders show the state of the last rebuild.
     */
    private val resultListOffice = ArrayList<StateOffice>()

    /**
     * Camera position reported by the view; `onResume` sends it back with a zero-duration
     * animation so the map returns to where the user left it.
     */
    private var cameraPosition: CameraPosition? = null

    private var currentModeTotal = ModeTotal.MAP

    /**
     * `Add` wraps an office not yet among the task's targets, and `Change` wraps one that already
     * is. `_item` lets shared code such as sorting and filtering read the office without a type
     * check.
     */
    sealed class StateOffice(val _item: TargetOffice) {
        class Add(val item: TargetOffice): StateOffice(item)
        class Change(val item: TargetOffice): StateOffice(item)
    }

    /**
     * Target state for a bottom sheet: `Expand` carries the rows to show, and `Collapse` can ask
     * the sheet to scroll to the top.
     */
    sealed class State {
        class Expand(val list: List<BaseRowHolder>) : State()
        class Collapse(val isScrollTop: Boolean = false) : State()
    }

    /**
     * `warehouseId` falls back to 0 and the address to an empty string when missing, while a
     * missing coordinate makes `!!` throw.
     */
    override fun initWithBundle(value: Bundle) {
        with(value) {
            warehouseId = getInt("TASKS_SCREEN_WAREHOUSE_ID")
            warehouseAddress = getString("TASKS_SCREEN_WAREHOUSE_ADDRESS", "")
            warehouseCoordinate = getParcelableCompat<CoordinateModel>("TASKS_SCREEN_WAREHOUSE_COORDINATE")!!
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

        // Centers the map on the warehouse at zoom 9 with no tilt or rotation, using a smooth
        // 1-second animation.
        _setMoveMapToPoint.setValue(
            Pair(
                CameraPosition(
                    Point(warehouseCoordinate.latitude, warehouseCoordinate.longitude),
                    9f,
                    0f,
                    0f
                ),
                Animation(Animation.Type.SMOOTH, 1f)
            )
        )

        // Both sheets start collapsed; the view decides which one to open later.
        _setStateForDialogOffice.value = State.Collapse()
        _setStateForDialogOffices.value = State.Collapse()
    }

    /**
     * Both keys carry an office and a box count. The count is written into the local copy that
     * `changeTarget` uses to filter rows, and also into the model returned by `getTargetInfo`
     * before it is sent. Adding wraps that model in a one-element list, while changing uses
     * `updateTarget`. Other request keys are ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.add_box_request_key) -> {
                val targetOffice: TargetOffice = result.getParcelableCompat<TargetOffice>(getString(R.string.add_box_item))!!
                val count = result.getInt(getString(R.string.add_box_count))

                changeTarget(targetOffice.copy(boxCount = count)) { itemOfficeModel ->
                    interactorTender.addTarget(listOf(itemOfficeModel.copy(boxCount = count)))
                }
            }
            getString(R.string.change_box_request_key) -> {
                val targetOffice: TargetOffice = result.getParcelableCompat<TargetOffice>(getString(R.string.change_box_item))!!
                val count = result.getInt(getString(R.string.change_box_count))

                changeTarget(targetOffice.copy(boxCount = count)) { itemOfficeModel ->
                    interactorTender.updateTarget(itemOfficeModel.copy(boxCount = count))
                }
            }
        }
    }

    /**
     * Moves the camera to the reported location every time; `withCheck` is not read here.
     */
    override fun setCurrentLocation(value: Location, withCheck: Boolean) {
        _setMoveMapToPoint.setValue(
            Pair(
                CameraPosition(Point(value.latitude, value.longitude), 9f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 1f)
            )
        )
    }

    /**
     * Restores the saved camera, re-sends the mode, and refetches data, so every resume triggers a
     * network load.
     */
    override fun onResume() {
        cameraPosition?.also { _setMoveMapToPoint.setValue(Pair(it, Animation(Animation.Type.SMOOTH, 0f))) }

        _setModeTotal.value = currentModeTotal

        getData(warehouseId)
    }

    fun setCameraPosition(value: CameraPosition) {
        this.cameraPosition = value
    }

    /**
     * `position` is compared with the `ModeTotal` ordinals, and any other index changes nothing.
     * The list tab opens the list sheet with every office, and the map tab collapses it and
     * scrolls it to the top. The single-office sheet is collapsed in both cases.
     */
    fun setTabSelected(position: Int) {
        when (position) {
            ModeTotal.MAP.ordinal -> {
                currentModeTotal = ModeTotal.MAP
                _setStateForDialogOffices.value = State.Collapse(isScrollTop = true)
                _setStateForDialogOffice.value = State.Collapse()
            }
            ModeTotal.LIST.ordinal -> {
                currentModeTotal = ModeTotal.LIST
                _setStateForDialogOffices.value = State.Expand(initRowHolders())
                _setStateForDialogOffice.value = State.Collapse()
            }
        }
    }

    /**
     * Any error in the chain, including a null current task hitting `!!`, goes to the snackbar
     * strategy while the main button shows progress. On success, the new task replaces
     * `currentTask`, the single-office sheet collapses, and `initUI` reclassifies offices. After
     * that, map mode reopens the sheet with only `targetOffice`'s row, now reclassified, and list
     * mode reopens the full list.
     */
    private fun changeTarget(targetOffice: TargetOffice, action: (ItemOfficeModel) -> Observable<ResponseBody>) {
        doQuery(
            query = interactorTender
                .getTargetInfo(warehouseId, targetOffice.officeId, TaskType.TO_WAREHOUSE.taskType)
                .flatMap { action(it).flatMap { interactorTender.fetchCurrentTask().map { it!! } } },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                currentTask = it

                _setCountTargetByCurrentTask.value = it.targets.size

                _setStateForDialogOffice.value = State.Collapse()

                initUI()

                when(currentModeTotal) {
                    ModeTotal.MAP -> _setStateForDialogOffice.value = State.Expand(initRowHolders(targetOffice))
                    ModeTotal.LIST -> _setStateForDialogOffices.value = State.Expand(initRowHolders())
                }
            },
            onStart = { _setStateActionMain.value = ProgressButton.State.Progress },
            onFinish = { _setStateActionMain.value = ProgressButton.State.Enable },
        )
    }

    /**
     * Each allowable office becomes `Change` if some task target's `srcOffice.officeId` matches
     * it, and `Add` otherwise. Example: allowable A (5 boxes) and B (2 boxes), with the task
     * targeting B, gives [Add A, Change B]. The stable descending sort by `boxCount` keeps A
     * before B, and ties keep the `allowableOffices` order.
     */
    private fun initListOffice() {
        resultListOffice.clear()

        val targetsCurrentTask = currentTask.targets
        allowableOffices.forEach { targetOffice ->
            val result = targetsCurrentTask.firstOrNull { it.srcOffice.officeId == targetOffice.officeId }
            if (result == null) {
                resultListOffice.add(StateOffice.Add(targetOffice))
            } else {
                resultListOffice.add(StateOffice.Change(targetOffice))
            }
        }

        if (resultListOffice.size > 1) resultListOffice.sortByDescending { it._item.boxCount }
    }

    /**
     * Builds a two-line button title: a fixed first line, then time, distance in km and formatted
     * reward from `currentTask`.
     */
    private fun initTitleByActionMain(): SpannableString {
        val sbTitle = StringBuilder()

        sbTitle.append("Перейти в корзину")

        // Index where the second line begins; the spans below run from here to the end, including
        // the line break, so only the summary line is shrunk to 75% and recolored.
        val startSecond = sbTitle.length

        sbTitle
            .appendLine()
            .append(currentTask.timeTravel)
            .append(", ")
            .append("${currentTask.totalDistance} км")
            .append(", ")
            .append(currentTask.totalReward.formatMoney(true, true))

        val stringTitle = sbTitle.toString()
        val spannableStringBuilderTitle = SpannableString(stringTitle)
        spannableStringBuilderTitle.setSpan(RelativeSizeSpan(0.75f), startSecond, stringTitle.length, 0)
        spannableStringBuilderTitle.setSpan(
            ForegroundColorSpan(getColorCompat(R.color.text_progress_button_double_row)),
            startSecond,
            stringTitle.length,
            0
        )
        return spannableStringBuilderTitle
    }

    /**
     * With no `filterItem` it returns rows for every office; otherwise it returns only rows whose
     * `officeId` matches. An empty result yields an empty list.
     */
    private fun initRowHolders(filterItem: TargetOffice? = null): List<BaseRowHolder> {
        return resultListOffice
            .filter { filterItem == null || it._item.officeId == filterItem.officeId }
            .map { itemState ->
                when (itemState) {
                    is StateOffice.Add -> OfficeRegular1Holder(itemState.item) {
                        // Copying with the office's own `boxCount` leaves the values unchanged;
                        // the add call below sends that same count with the fetched model.
                        val targetOffice = itemState.item.copy(boxCount = itemState.item.boxCount)
                        changeTarget(targetOffice) { model ->
                            interactorTender.addTarget(listOf(model.copy(boxCount = itemState.item.boxCount)))
                        }
                    }
                    is StateOffice.Change -> OfficeRegular2Holder(itemState.item) {
                        // Tapping a row for an office already in the task removes it by `officeId`
                        // and then refreshes through the same chain.
                        changeTarget(itemState.item) {
                            interactorTender.removeTarget(itemState.item.officeId)
                        }
                    }
                }
            }
    }

    /**
     * Passes the chosen office to the markers as selected, opens the single-office sheet with only
     * that row, and collapses the list sheet scrolled to the top.
     */
    fun toSelectItem(item: TargetOffice) {
        _setItems.value = DataInitMarks(allowableOffices, warehouseCoordinate, item, currentTask)
        _setStateForDialogOffice.value = State.Expand(initRowHolders(item))
        _setStateForDialogOffices.value = State.Collapse(isScrollTop = true)
    }

    /**
     * Hiding the single-office sheet clears the marker selection, redraws the route, and shows the
     * main action only if the task has targets. Any other sheet state hides the action. Before the
     * first load, a hidden state is ignored.
     */
    fun setStateDialogOffice(value: Int) {
        if (value == BottomSheetBehavior.STATE_HIDDEN) {
            if (!this::currentTask.isInitialized) return
            _setItems.value = DataInitMarks(allowableOffices, warehouseCoordinate, null, currentTask)
            _setShowRoute.value = currentTask.route.map { Point(it.latitude, it.longitude) }
            _setVisibleActionMain.value = currentTask.targets.isNotEmpty()
        } else {
            _setVisibleActionMain.value = false
        }
    }

    /**
     * Any state change of the list sheet re-evaluates the main action's visibility, and hiding it
     * switches the view to map mode. Nothing happens before the first load.
     */
    fun setStateDialogOffices(value: Int) {
        if (this::currentTask.isInitialized) {
            _setVisibleActionMain.value = currentTask.targets.isNotEmpty()

            if (value == BottomSheetBehavior.STATE_HIDDEN) {
                _setModeTotal.setValue(ModeTotal.MAP)
            }
        }
    }

    /**
     * `zip` emits once both the office list and the current task have arrived, and a failure in
     * either uses the full error screen. When no offices are allowed, an empty-state overlay is
     * shown and `initUI` is skipped. The route is published in both cases.
     */
    private fun getData(warehouseId: Int) {
        val getTargetsByWarehouseId = interactorTender
            .getTargetsByWarehouseId(warehouseId, TaskType.TO_WAREHOUSE.taskType)

        val currentTaskFlowable = interactorTender
            .fetchCurrentTask()

        doQuery(
            query = Observable.zip(getTargetsByWarehouseId, currentTaskFlowable) { allowableOffices, currentTask ->
                DataResult(allowableOffices = allowableOffices, currentTask = currentTask)
            },
            exceptionStrategy = ExceptionStrategy.ErrorScreen,
            true,
            onSuccess = {
                allowableOffices = it.allowableOffices
                currentTask = it.currentTask

                _setCountTargetByCurrentTask.value = currentTask.targets.size

                if (it.allowableOffices.isEmpty()) {
                    overlapViewState.setValue(
                        OverlapViewData(OverlapView.Type.EMPTY_OFFICE_BY_WAREHOUSE)
                    )
                } else {
                    initUI()
                }

                _setShowRoute.value =  it.currentTask.route.map { Point(it.latitude, it.longitude) }
            }
        )
    }

    /**
     * `initListOffice` must come first so that row holders built later see the new states; the
     * title and visibility depend on the `currentTask` just stored.
     */
    private fun initUI() {
        initListOffice()

        _setItems.value = DataInitMarks(allowableOffices, warehouseCoordinate, null, currentTask)
        _setVisibleActionMain.value = currentTask.targets.isNotEmpty()
        _setTitleActionMain.value = initTitleByActionMain()
    }
}

/**
 * On API 33 and above it uses the typed `getParcelable` overload. Below that it uses the
 * deprecated untyped call with a safe cast, which returns null instead of throwing when the stored
 * type differs.
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java) else getParcelable<Parcelable>(key) as? T
