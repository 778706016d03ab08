/*
 * Shows a map of offices with placemarks, a row of mode tabs, two bottom sheets and a title button
 * that opens task-type dialogs, all driven by TasksMainViewModel. User input goes one way, into
 * the view model: tab picks, camera moves, sheet state changes, marker taps and button clicks.
 * Every screen change comes back the other way, through the LiveData observers set up in
 * initCustomObservers. Tab ids and indexes both equal ModeTotal ordinals, so tabs and modes map
 * onto each other by ordinal in both directions. MapKit is initialized in onCreate, and the map's
 * start and stop are forwarded from the fragment's own lifecycle.
 */
package ru.wb.quatalio.features.tasksMain

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._utils.MapUtils
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentTasksMainBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.tasksMain.dialog.Action
import ru.wb.quatalio.features.tasksMain.dialog.TypeTaskDialog
import ru.wb.quatalio.features.tasksMain.dialog.TypeTaskFromWarehouseDialog
import ru.wb.quatalio.features.tasksMain.dialog.TypeTaskToWarehouseDialog
import ru.wb.quatalio.features.tasksMain.dialog.TypeTaskWarehouseToWarehouseDialog
import ru.wb.quatalio.features.tasksMain.entity.DataMark
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal

class TasksMainFragment :
    BaseFragment<TasksMainViewModel>(
        R.layout.fragment_tasks_main,
        TasksMainViewModel::class.java,
        ScopeInfo.TasksMain
    ),
    MapObjectTapListener {

    private val vb by viewBinding(FragmentTasksMainBinding::bind)

    private var cameraListener = CameraListener { _, cameraPosition, _, _ ->
        vm.setCameraPosition(cameraPosition)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to id 0, the first ModeTotal entry.
            vm.setTabSelected(tab?.id ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // Runs in onCreate, so MapKit is ready before onViewCreated touches vb.mapview.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are added in values() order with id equal to ordinal, so a mode with ordinal 2
        // becomes the third tab with id 2; setSelectTab depends on this.
        ModeTotal.values().forEach { modeTopUi ->
            val tab = vb.tabLayout.newTab().apply {
                text = modeTopUi.title
                id = modeTopUi.ordinal
            }
            vb.tabLayout.addTab(tab)
        }
        // The listener is attached only after the tabs exist, so the tab TabLayout selects on its
        // first addTab is not reported to the view model.
        vb.tabLayout.addOnTabSelectedListener(tabListener)

        // Each sheet reports its BottomSheetBehavior state changes to the view model, which
        // answers through the setStateForDialog observers.
        vb.cDialogWarehouses.initBottomSheetCallback()
        vb.cDialogWarehouses.action = object : Action {
            override fun onStateChanged(newState: Int) {
                vm.setStateDialogWarehouses(newState)
            }
        }

        vb.cDialogWarehouse.initBottomSheetCallback()
        vb.cDialogWarehouse.action = object : Action {
            override fun onStateChanged(newState: Int) {
                vm.setStateDialogWarehouse(newState)
            }
        }

        vb.mapview.map.addCameraListener(cameraListener)

        vb.btMainBasket.setOnClickListener {
            vm.toBasket()
        }

        vb.btMainTitle.setOnClickListener {
            // The arrow points up while the dialog is open; the onTypeTaskFromWarehouseDismiss
            // observer turns it back down.
            vb.ivMainTitle.setImageResource(R.drawable.ic_arrow_up_16)
            // Falls back to FROM_WAREHOUSE and false while the LiveData values are still unset.
            TypeTaskDialog.openDialog(
                this,
                vm.taskType.value ?: TaskType.FROM_WAREHOUSE,
                vm.canScSc.value ?: false
            )
        }

        vb.btMainNews.setOnClickListener {
            vm.toNewsFeed()
        }
    }

    /**
     * Forwards the stop to both the MapView and the shared MapKit instance, mirroring onStart.
     */
    override fun onStop() {
        super.onStop()
        vb.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        vb.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }

    /**
     * String resource ids of the request keys for the task-type dialogs, handed to BaseFragment
     * through this override.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(
            R.string.type_task_dismiss_dialog_request_key,
            R.string.type_task_from_warehouse_request_key,
            R.string.type_task_to_warehouse_request_key,
            R.string.type_task_warehouse_to_warehouse_request_key,
            R.string.dialog_select_task_type_key
        )
    }

    override fun initCustomObservers() {
        vm.setModeTotal.observe(viewLifecycleOwner) {
            setSelectTab(it)
        }

        vm.setCountTargetByCurrentTask.observe(viewLifecycleOwner) {
            initCounterMenu(it)
        }

        vm.setCountNews.observe(viewLifecycleOwner) {
            initCounterNews(it)
        }

        vm.setItems.observe(viewLifecycleOwner) {
            initMarks(it)
        }

        vm.setMoveMapToPoint.observe(viewLifecycleOwner) {
            // The pair carries the camera position first and the animation second; no completion
            // callback is used.
            vb.mapview.map.move(it.first, it.second, null)
        }

        vm.setStateForDialogWarehouse.observe(viewLifecycleOwner) {
            // Collapse hides the single-warehouse sheet; Expand loads the list first and then
            // opens the sheet only half way.
            when (it) {
                is TasksMainViewModel.State.Collapse -> {
                    vb.cDialogWarehouse.setState(BottomSheetBehavior.STATE_HIDDEN)
                }

                is TasksMainViewModel.State.Expand -> {
                    vb.cDialogWarehouse.setItems(it.list)
                    vb.cDialogWarehouse.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }
        }

        vm.setStateForDialogWarehouses.observe(viewLifecycleOwner) {
            when (it) {
                is TasksMainViewModel.State.Collapse -> {
                    // The warehouses sheet can be scrolled back to the top before it hides, and
                    // Expand opens it fully rather than half way.
                    if (it.isScrollTop) {
                        vb.cDialogWarehouses.toScrollTop()
                    }
                    vb.cDialogWarehouses.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
                is TasksMainViewModel.State.Expand -> {
                    vb.cDialogWarehouses.setItems(it.list)
                    vb.cDialogWarehouses.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }

        vm.toTypeTaskFromWarehouse.observe(viewLifecycleOwner) {
            TypeTaskFromWarehouseDialog.openDialog(this, it)
        }

        vm.toTypeTaskToWarehouse.observe(viewLifecycleOwner) {
            TypeTaskToWarehouseDialog.openDialog(this, it)
        }

        vm.toTypeTaskWarehouseToWarehouse.observe(viewLifecycleOwner) {
            TypeTaskWarehouseToWarehouseDialog.openDialog(this, it.first, it.second)
        }

        vm.onTypeTaskFromWarehouseDismiss.observe(viewLifecycleOwner) {
            vb.ivMainTitle.setImageResource(R.drawable.ic_arrow_down_16)
        }

        vm.taskType.observe(viewLifecycleOwner) {
            vb.tvMainTitle.text = when (it) {
                TaskType.WAREHOUSE_TO_WAREHOUSE -> "Межсклад"
                TaskType.FROM_WAREHOUSE -> "Склад - ПВЗ"
                TaskType.TO_WAREHOUSE -> "ПВЗ - Склад"
                else -> ""
            }
        }

        vm.subtitle.observe(viewLifecycleOwner) {
            vb.tvMainSubtitle.text = it
        }
    }

    private fun initCounterMenu(count: Int) {
        // Zero hides the badge; any other count, negative included, is shown as its number.
        if (count == 0) {
            vb.tvCount.visibility = View.GONE
        } else {
            vb.tvCount.visibility = View.VISIBLE
            vb.tvCount.text = count.toString()
        }
    }

    private fun initCounterNews(count: Int) {
        if (count == 0) {
            vb.tvNewsCount.visibility = View.GONE
        } else {
            vb.tvNewsCount.visibility = View.VISIBLE
            vb.tvNewsCount.text = count.toString()
        }
    }

    private fun setSelectTab(mode: ModeTotal) {
        // The safe call skips selection if no tab exists at that index.
        vb.tabLayout.getTabAt(mode.ordinal)?.select()
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Relies on initMarks having stored an ItemOfficesStatisticsModel as userData; returning
        // true marks the tap as handled.
        val data = mapObject.userData as ItemOfficesStatisticsModel
        vm.toSelectItem(data)
        return true
    }

    private fun initMarks(data: DataMark) {
        vb.mapview.map.mapObjects.run {
            // Every new DataMark replaces all existing placemarks instead of adding to them.
            clear()
            data.list.forEach { model ->
                addPlacemark(Point(model.latitude, model.longitude)).apply {
                    // The selected mark is matched by srcOfficeId; if selectedItem is null, the
                    // check is true only for a model whose srcOfficeId is also null.
                    if (data.selectedItem?.srcOfficeId == model.srcOfficeId) {
                        // The selected icon gets zIndex 1 so it is drawn over the plain marks near
                        // it.
                        setIcon(
                            ImageProvider.fromBitmap(MapUtils.warehouseSelected(context)),
                            IconStyle().apply { zIndex = 1f }
                        )
                    } else {
                        setIcon(ImageProvider.fromBitmap(MapUtils.warehouse(context)))
                    }
                    // The model stored here is what onMapObjectTap reads back and sends to
                    // vm.toSelectItem when the mark is tapped.
                    userData = model
                    addTapListener(this@TasksMainFragment)
                }
            }
        }
    }
}
