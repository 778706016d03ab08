package ru.wb.quatalio.features.tasksMain

import android.app.Application
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import io.reactivex.Observable
import ru.wb.quatalio.R
import ru.wb.quatalio._base.LocationViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.INewsFeedInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.tasksMain.adapter.SelectStatisticRegular1Holder
import ru.wb.quatalio.features.tasksMain.entity.DataMark
import ru.wb.quatalio.features.tasksMain.entity.DataResult
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksMain.entity.SubtypeTask

/**
 * The task main screen (TasksMainFragment): the warehouses of the chosen task type on a map and in
 * a list, the task type chooser, and the counters of the basket and the news. No file of the tree
 * held it; written from the fragment, its dialogs and the sibling task screens' view models. The
 * warehouses come from getTasksMain (for the interactor's current task type), the basket count is
 * the current task's targets, the news count the news feed's remaining count. SC to SC is offered
 * when the user is a warehouse user (InfoByUserModel.isWarehouse, read by G4 as isEnableScToSc);
 * the subtitle is the task type's subtitle of the G3 task type cards, whose titles the fragment
 * shows.
 */
class TasksMainViewModel(
    application: Application,
    locationUtils: LocationUtils,
    userLocationDao: UserLocationDao,
    private val tenderInteractor: ITenderInteractor,
    private val customersInteractor: ICustomersInteractor,
    private val newsFeedInteractor: INewsFeedInteractor,
) : LocationViewModel(application, userLocationDao, locationUtils) {

    val setModeTotal = MutableLiveData<ModeTotal>()
    val setCountTargetByCurrentTask = MutableLiveData<Int>()
    val setCountNews = MutableLiveData<Int>()
    val setItems = MutableLiveData<DataMark>()
    val setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setStateForDialogWarehouse = MutableLiveData<State>()
    val setStateForDialogWarehouses = MutableLiveData<State>()
    val toTypeTaskFromWarehouse = SingleLiveEvent<ItemOfficesStatisticsModel>()
    val toTypeTaskToWarehouse = SingleLiveEvent<ItemOfficesStatisticsModel>()
    val toTypeTaskWarehouseToWarehouse = SingleLiveEvent<Pair<ItemOfficesStatisticsModel, Boolean>>()
    val onTypeTaskFromWarehouseDismiss = SingleLiveEvent<Unit>()

    val taskType: LiveData<TaskType> = tenderInteractor.getTaskType()

    val canScSc = MutableLiveData(false)

    val subtitle: LiveData<String> = taskType.map {
        when (it) {
            TaskType.FROM_WAREHOUSE -> "Повезу на пункты выдачи"
            TaskType.TO_WAREHOUSE -> "Повезу на склад"
            TaskType.WAREHOUSE_TO_WAREHOUSE -> "Перевозка между складами"
            else -> ""
        }
    }

    private var cameraPosition: CameraPosition? = null
    private var currentModeTotal = ModeTotal.MAP
    private var warehouses = listOf<ItemOfficesStatisticsModel>()
    private var selectedItem: ItemOfficesStatisticsModel? = null

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(false)
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()
        setStateForDialogWarehouse.value = State.Collapse()
        setStateForDialogWarehouses.value = State.Collapse()
    }

    /**
     * Each resume restores the camera (or asks for the user's location the first time), shows the
     * chosen tab again and reloads the warehouses, the counters and the SC to SC permission, so a
     * task changed on another screen shows here.
     */
    override fun onResume() {
        val position = cameraPosition
        if (position != null) {
            setMoveMapToPoint.value = Pair(position, Animation(Animation.Type.SMOOTH, 0f))
        } else {
            stateBase.value = StateBase.RequestSingleLocation
        }
        setModeTotal.value = currentModeTotal
        getData()
        doQuery(newsFeedInteractor.getStatus(), ExceptionStrategy.ErrorSnackBar, onSuccess = { setCountNews.value = it })
        doQuery(customersInteractor.getUserInfo(), ExceptionStrategy.ErrorSnackBar, onSuccess = { canScSc.value = it.isWarehouse })
    }

    override fun setCurrentLocation(value: Location, withCheck: Boolean) {
        setMoveMapToPoint.value = Pair(
            CameraPosition(Point(value.latitude, value.longitude), 9f, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f)
        )
    }

    fun setCameraPosition(value: CameraPosition) {
        cameraPosition = value
    }

    /** The tab's id is its ModeTotal's ordinal; the list tab shows every warehouse in the list sheet. */
    fun setTabSelected(tabId: Int) {
        currentModeTotal = ModeTotal.values().getOrElse(tabId) { ModeTotal.MAP }
        setStateForDialogWarehouses.value =
            if (currentModeTotal == ModeTotal.LIST) State.Expand(warehouses.map { rowHolder(it) })
            else State.Collapse(isScrollTop = true)
        setStateForDialogWarehouse.value = State.Collapse()
    }

    /** Hiding the list sheet (by swipe) shows the map tab again. */
    fun setStateDialogWarehouses(value: Int) {
        if (value == BottomSheetBehavior.STATE_HIDDEN) {
            setModeTotal.value = ModeTotal.MAP
        }
    }

    /** Hiding the one-warehouse sheet clears the map's selection. */
    fun setStateDialogWarehouse(value: Int) {
        if (value == BottomSheetBehavior.STATE_HIDDEN && selectedItem != null) {
            selectedItem = null
            setItems.value = DataMark(warehouses)
        }
    }

    /** A warehouse tapped on the map: it is marked and shown alone in the warehouse sheet. */
    fun toSelectItem(item: ItemOfficesStatisticsModel) {
        selectedItem = item
        setItems.value = DataMark(warehouses, item)
        setStateForDialogWarehouse.value = State.Expand(listOf(rowHolder(item)))
        setStateForDialogWarehouses.value = State.Collapse()
    }

    fun toNewsFeed() {
        navigateToScreen.value = ScreenTransition(R.id.ToNewsFeedFragment)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.dialog_select_task_type_key) -> {
                // The type dialog answers the chosen type, then null when it closes.
                val type = result.getSerializableCompat<TaskType>(getString(R.string.dialog_select_task_type_data))
                if (type == null) {
                    onTypeTaskFromWarehouseDismiss.value = Unit
                } else if (type != taskType.value) {
                    doQuery(
                        query = tenderInteractor.setTaskType(type),
                        exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                        isRequestProgress = true,
                        onSuccess = { getData() }
                    )
                }
            }
            getString(R.string.type_task_dismiss_dialog_request_key) -> {
                onTypeTaskFromWarehouseDismiss.value = Unit
            }
            getString(R.string.type_task_from_warehouse_request_key) -> {
                val item = result.getParcelableCompat<ItemOfficesStatisticsModel>(getString(R.string.type_task_from_warehouse_item)) ?: return
                toSubtype(result.getString(getString(R.string.type_task_from_warehouse_data)), item)
            }
            getString(R.string.type_task_to_warehouse_request_key) -> {
                val item = result.getParcelableCompat<ItemOfficesStatisticsModel>(getString(R.string.type_task_to_warehouse_item)) ?: return
                toTasksScreen(R.id.ToTasksSelfToWarehouseFragment, item)
            }
            getString(R.string.type_task_warehouse_to_warehouse_request_key) -> {
                val item = result.getParcelableCompat<ItemOfficesStatisticsModel>(getString(R.string.type_task_warehouse_to_warehouse_item)) ?: return
                toSubtype(result.getString(getString(R.string.type_task_warehouse_to_warehouse_data)), item)
            }
        }
    }

    /**
     * SELF opens the self selection of the task type (SC to SC: TasksScSc), TEMPLATES the ready
     * routes, which read the task type from the interactor. TRANSPORT_REQUEST is left out: the
     * transport requests screen has no view model in the tree.
     */
    private fun toSubtype(subtype: String?, item: ItemOfficesStatisticsModel) {
        when (subtype?.let { SubtypeTask.valueOf(it) }) {
            SubtypeTask.SELF -> toTasksScreen(
                if (taskType.value == TaskType.WAREHOUSE_TO_WAREHOUSE) R.id.ToTasksScScFragment
                else R.id.ToTasksSelfFromWarehouseFragment,
                item
            )
            SubtypeTask.TEMPLATES -> navigateToScreen.value = ScreenTransition(
                R.id.ToTasksTemplateFromWarehouseFragment, listOf(
                    CustomBundle(KeyBundle.TASKS_TEMPLATE_SCREEN_WAREHOUSE_NAME, item.officeAddress),
                    CustomBundle(KeyBundle.TASKS_SCREEN_WAREHOUSE_ID, item.srcOfficeId),
                )
            )
            else -> {}
        }
    }

    private fun toTasksScreen(screenId: Int, item: ItemOfficesStatisticsModel) {
        navigateToScreen.value = ScreenTransition(
            screenId, listOf(
                CustomBundle(KeyBundle.TASKS_SCREEN_WAREHOUSE_ID, item.srcOfficeId),
                CustomBundle(KeyBundle.TASKS_SCREEN_WAREHOUSE_ADDRESS, item.officeAddress),
                CustomBundle(KeyBundle.TASKS_SCREEN_WAREHOUSE_COORDINATE, CoordinateModel(item.latitude, item.longitude)),
            )
        )
    }

    /**
     * A warehouse row opens the dialog of the current task type. No file says when SC to SC's
     * self selection is offered (G3's task type cards take the same flag, showSelfSelection, and
     * nothing passes it): the dialog keeps its own default and hides it.
     */
    private fun rowHolder(item: ItemOfficesStatisticsModel): BaseRowHolder =
        SelectStatisticRegular1Holder(item) {
            when (taskType.value) {
                TaskType.TO_WAREHOUSE -> toTypeTaskToWarehouse.value = item
                TaskType.WAREHOUSE_TO_WAREHOUSE -> toTypeTaskWarehouseToWarehouse.value = Pair(item, false)
                else -> toTypeTaskFromWarehouse.value = item
            }
        }

    private fun getData() {
        doQuery(
            query = Observable.zip(
                tenderInteractor.getTasksMain(),
                tenderInteractor.fetchCurrentTask().map { it!! },
                { offices, task -> DataResult(offices, task) }
            ),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = { data ->
                warehouses = data.offices
                setCountTargetByCurrentTask.value = data.currentTask.targets.size
                selectedItem = selectedItem?.let { old -> warehouses.firstOrNull { it.srcOfficeId == old.srcOfficeId } }
                setItems.value = DataMark(warehouses, selectedItem)
                if (currentModeTotal == ModeTotal.LIST) {
                    setStateForDialogWarehouses.value = State.Expand(warehouses.map { rowHolder(it) })
                }
            }
        )
    }

    sealed class State {
        class Expand(val list: List<BaseRowHolder>) : State()
        class Collapse(val isScrollTop: Boolean = false) : State()
    }
}

private inline fun <reified T : android.os.Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else @Suppress("DEPRECATION") (getParcelable(key) as? T)

private inline fun <reified T : java.io.Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
    else @Suppress("DEPRECATION") (getSerializable(key) as? T)
