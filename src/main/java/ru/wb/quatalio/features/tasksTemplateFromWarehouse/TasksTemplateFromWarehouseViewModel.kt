/*
 * Builds the list of ready-made route templates for one warehouse by paging them from the tender
 * interactor ten at a time and turning them into row holders. Raw templates pile up in _items, and
 * a mediator merges them with the gate filter picked in a dialog to render a header row plus one
 * row per matching template. Watching the current task, it clears the cache and restarts paging
 * whenever the gate of the task's first target changes, because templates are requested for that
 * gate. Taking a job adds a template's targets to the task, and if the gate differs it clears the
 * task first, asking for confirmation when the task is not empty.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio._utils.toGate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.Action
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.TaskTemplateRegular1Holder
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.TaskTemplateRegular2Holder
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.TaskTemplateRegular3Holder
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.TaskTemplateRegular4Holder

class TasksTemplateFromWarehouseViewModel(
    application: Application,
    private val interactorTender: ITenderInteractor,
    private val interactorCustomers: ICustomersInteractor,
    private val sharePrefs: ISharePrefs
) : BaseViewModel(application) {

    private var warehouseName: String = ""
    /**
     * Both are filled from the bundle in initWithBundle, and warehouseId keys both the cache
     * lookup and the page request.
     */
    private var warehouseId: Int = 0

    /**
     * Holds the last value emitted by the interactor; while it is null, getData falls back to
     * FROM_WAREHOUSE.
     */
    private var taskType: TaskType? = null
    /**
     * The gateSpId of the current task's first target, or null when the task has no targets; it is
     * sent with each page request and compared in addTargets.
     */
    private var taskGateSpId: Int? = null

    /**
     * Gates getData: it is cleared when a request starts and set again by initUI only after a full
     * page with new items, or forced back to true by onResume and by a gate change.
     */
    private var canLoad = true

    /**
     * Accumulates every page loaded so far, with duplicates removed in initUI.
     */
    private val _items = MutableLiveData<List<ItemTaskTemplateModel>>()
    val items = MediatorLiveData<List<BaseRowHolder>>()

    /**
     * Target count of the current task, 0 when the task or its targets are null; addTargets uses
     * it to decide whether to ask before clearing.
     */
    val setCountTargetByCurrentTask: LiveData<Int> =
        interactorTender.getCurrentTask().map { it?.targets?.size ?: 0 }

    val toBasketButtonVisible: LiveData<Boolean> =
        interactorTender.getCurrentTask().map { it?.targets?.size?.let { it > 0 } ?: false }

    private val _gateList = MutableLiveData<List<String>>()
    val gateList: LiveData<List<String>> get() = _gateList

    private val _gateFilter = MutableLiveData<List<String>>()
    val gateFilter: LiveData<List<String>> get() = _gateFilter

    private val _gateFilterHelpShow = SingleLiveEvent<Boolean>()
    val gateFilterHelpShow: LiveData<Boolean> get() = _gateFilterHelpShow

    init {
        // A change from either source re-renders using the other source's current value.
        items.addSource(_items) { originItems ->
            initItems(originItems, _gateFilter.value.orEmpty())
        }

        items.addSource(_gateFilter) { filteredGates ->
            initItems(_items.value, filteredGates)
        }

        viewModelScope.launch {
            interactorTender.getTaskType().asFlow().collect {
                taskType = it
            }
        }
        viewModelScope.launch {
            interactorTender.getCurrentTask().asFlow().collect {
                // Example: if the task goes from targets at gate 5 to no targets, 5 becomes null
                // and the list reloads; emptying _items makes paging restart at offset 1, and
                // clearing the cache stops templates for the old gate from being reused.
                if (it?.targets?.takeIf { it.isNotEmpty() }?.get(0)?.gateSpId != taskGateSpId) {
                    taskGateSpId = it?.targets?.takeIf { it.isNotEmpty() }?.get(0)?.gateSpId
                    interactorTender.clearCashedTasksTemplate()
                    _items.value = emptyList()
                    canLoad = true
                    getData(isRequestProgress = true)
                }
            }
        }
    }

    override fun initWithBundle(value: Bundle) {
        // The !! throws when the bundle has no warehouse name.
        warehouseName = value.getString("TASKS_TEMPLATE_SCREEN_WAREHOUSE_NAME")!!
        warehouseId = value.getInt("TASKS_SCREEN_WAREHOUSE_ID")
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Готовые маршруты")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == getString(R.string.dialog_gate_filter_key)) {
            // API 33 and up uses the typed getParcelable, and older versions cast the untyped
            // result; a missing or mistyped parcel leaves the current filter as it is.
            val filter: GateFilter? = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable(
                    getString(R.string.dialog_gate_filter_data),
                    GateFilter::class.java
                )
            } else {
                result.getParcelable(getString(R.string.dialog_gate_filter_data)) as? GateFilter
            }

            filter?.run {
                _gateFilter.value = selectedGates
            }
        }
    }

    /**
     * With onInit it tries the warehouse cache first, and otherwise requests the page that begins
     * after the items already held.
     */
    fun getData(onInit: Boolean = false, isRequestProgress: Boolean = false) {
        if (canLoad) {
            canLoad = false
            val cashedTasks = if (onInit) {
                interactorTender.getCashedTasksTemplateByWarehouseId(warehouseId)
            } else {
                null
            }
            if (cashedTasks.isNullOrEmpty()) {
                // The user's isTitular flag, false when absent, is sent with the request, and the
                // current task is refreshed before the templates are fetched.
                val query = interactorCustomers.userInfo().flatMap {
                    interactorTender.fetchCurrentTask().flatMap { _ ->
                        interactorTender.getTasksTemplateByWarehouseId(
                            warehouseId,
                            _items.value.orEmpty().size + 1,
                            10,
                            it.data?.isTitular ?: false,
                            taskType ?: TaskType.FROM_WAREHOUSE,
                            gateSpId = taskGateSpId
                        )
                    }
                }
                doQuery(
                    query,
                    ExceptionStrategy.ErrorScreen,
                    isRequestProgress = isRequestProgress,
                    onSuccess = {
                        initUI(it)
                    }
                )
            } else {
                // Even when served from cache, the current task is still fetched, and the cached
                // list is shown only after that succeeds.
                doQuery(
                    interactorTender.fetchCurrentTask().map { it!! },
                    ExceptionStrategy.ErrorScreen,
                    isRequestProgress = isRequestProgress,
                    onSuccess = {
                        initUI(cashedTasks)
                    }
                )
            }
        }
    }

    private fun initUI(newItems: List<ItemTaskTemplateModel>) {
        // Merging relies on equals, so items that arrive again are skipped. Example: 10 items held
        // plus a full page of 10 new ones gives 20 and more can load; a page of 7, or a page with
        // nothing new, stops paging.
        val oldItems = _items.value.orEmpty().toMutableList()

        newItems.forEach {
            if (!oldItems.contains(it)) {
                oldItems.add(it)
            }
        }

        // Further pages are only requested while the last page came back full
        canLoad = _items.value.orEmpty().size != oldItems.size && newItems.size % 10 == 0

        // Collects the distinct gate strings across all targets and orders them by their toGate
        // value while keeping the original strings.
        _gateList.value = oldItems.flatMap {
            it.targets.mapNotNull { it.gate }
        }.distinct().map { it to it.toGate() }.sortedBy { it.second }.map { it.first }.toList()

        // Set last so that the mediator renders after the gate list has already been updated.
        _items.value = oldItems
    }

    /**
     * Null input does nothing; an empty list shows the empty overlay and leaves the rows
     * unchanged, because return@let skips the assignment.
     */
    private fun initItems(originItems: List<ItemTaskTemplateModel>?, filteredGates: List<String>) {
        originItems?.let {
            items.value = if (originItems.isNullOrEmpty()) {
                overlapViewState.value = OverlapViewData(OverlapView.Type.EMPTY_TASK_TEMPLATE_FROM_WAREHOUSE)
                return@let
            } else if (filteredGates.isEmpty()) {
                originItems
            } else {
                originItems.filter {
                    // A template passes when any of its targets sits at one of the selected gates.
                    it.targets.any { it.gate in filteredGates }
                }
            }.let {
                // The warehouse header row always comes first, even when the filter matches
                // nothing.
                listOf(
                    TaskTemplateRegular3Holder(
                        "ID склада $warehouseId",
                        warehouseName
                    )
                ) + it.map { item ->
                    object : Action {
                        override fun toMap() {
                            navigateToScreen.value = ScreenTransition(
                                R.id.ToRouteTaskTemplateFragment,
                                listOf(CustomBundle(KeyBundle.ROUTE_TASK_TEMPLATE_SCREEN_DATA, item))
                            )
                        }

                        override fun toTakeJob() {
                            addTargets(item.taskName, item.targets)
                        }
                    }.run {
                        when (item.reserveStatus) {
                            // Reserve status 2 or 3 takes priority over isExpensive; every other
                            // status picks the expensive or regular holder.
                            2, 3 -> TaskTemplateRegular4Holder(item, this)
                            else -> if (item.isExpensive) TaskTemplateRegular2Holder(
                                item,
                                this
                            ) else TaskTemplateRegular1Holder(
                                item,
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addTargets(taskName: String, list: List<ItemOfficeModel>) {
        // The first target decides the template's gate, which is null for an empty target list.
        val taskGateSpId = list.getOrNull(0)?.gateSpId
        if (this.taskGateSpId != taskGateSpId) {
            // Confirmation is asked only when the current task already has targets; Cancel does
            // nothing.
            if (setCountTargetByCurrentTask.value != null && setCountTargetByCurrentTask.value != 0) {
                stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Внимание!")
                        .setMessage("Корзина не пустая.\nПри добавлении маршрута №$taskName будет очищена")
                        .setPositiveButtonText("Ок")
                        .setPositiveButtonClickListener {
                            addTargetsWithClearTask(list)
                        }
                        .setNegativeButtonText("Отмена")
                        .setNegativeButtonClickListener { }
                        .build()
                )
            } else {
                addTargetsWithClearTask(list)
            }
        } else {
            addTargets(list)
        }
    }

    private fun addTargetsWithClearTask(list: List<ItemOfficeModel>) {
        // Clearing, adding and refetching run in sequence, so the targets are added only after the
        // task is empty.
        doQuery(
            interactorTender.cleanTask().flatMap {
                interactorTender.addTarget(list).flatMap {
                    // The !! throws when the fetched task is null, which fails the chain and is
                    // reported through ErrorSnackBar.
                    interactorTender.fetchCurrentTask().map { it!! }
                }
            },
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true
        )
    }

    private fun addTargets(list: List<ItemOfficeModel>) {
        doQuery(
            interactorTender.addTarget(list).flatMap {
                interactorTender.fetchCurrentTask().map { it!! }
            },
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true
        )
    }

    /**
     * A stored 0 means the hint has not been shown yet. The map writes 1 synchronously but still
     * passes on the original value, so onSuccess shows the hint only on the first call.
     */
    private fun checkHelpShow() {
        doQuery(
            sharePrefs.getInt(ISharePrefs.Keys.GATE_FILTER_HELP_SHOWED)
                .map {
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
     * Resetting canLoad lets each resume request the next page without the cache, and initUI's
     * duplicate check keeps repeated items out.
     */
    override fun onResume() {
        canLoad = true
        getData()
    }

    /**
     * This block runs after the property initializers and the first init block, so the help check
     * starts when the ViewModel is constructed.
     */
    init {
        checkHelpShow()
    }
}
