/*
 * Shows a map of a warehouse and the offices allowed for the current task, with tabs for each
 * ModeTotal, two bottom sheets, a main action button, and toolbar items for a basket counter and a
 * gate filter. State arrives from the ViewModel through the LiveData observers registered in
 * initCustomObservers, which redraw placemarks and routes, select tabs, open dialogs and drive the
 * sheets. User input goes back to the ViewModel: tab choices, camera moves, placemark taps, sheet
 * state changes and menu clicks. MapKit is initialized in onCreate, and the map's start and stop
 * follow the fragment's. The menu views are reached only in onPrepareMenu, so that method
 * reapplies gate and counter state the observers may have already emitted.
 */
package ru.wb.quatalio.features.tasksScSc

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.dialogs.BottomSheetDialogState
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._utils.MapUtils
import ru.wb.quatalio._utils.getDrawableCompat
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentTasksScScBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksScSc.dialog.AddBoxCountDialog
import ru.wb.quatalio.features.tasksScSc.dialog.ChangeBoxCountDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.Action
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.GateFilterDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.GateFilterHelpDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataInitMarks
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.TextImageProvider

class TasksScScFragment :
    BaseFragment<TasksScScViewModel>(
        R.layout.fragment_tasks_sc_sc,
        TasksScScViewModel::class.java,
        ScopeInfo.TasksMain,
    ) {

    private val vb by viewBinding(FragmentTasksScScBinding::bind)
    /**
     * Both stay null until onPrepareMenu runs, and observers reach them only through safe calls.
     * Any update made before then is dropped and restored from the current LiveData values in
     * onPrepareMenu.
     */
    private var filterMenuItem: MenuItem? = null
    private var tvCountOnMenu: TextView? = null

    /**
     * Sends every camera position change to the ViewModel. It is registered on the map in
     * onViewCreated.
     */
    private var cameraListener = CameraListener { _, cameraPosition, _, _ ->
        vm.setCameraPosition(cameraPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // MapKit has to be initialized before the MapView in the layout is created, and onCreate
        // runs before the view is inflated.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMenuProvider(menuProvider)

        // Each tab id is its mode's ordinal, and tabs are added in values() order, so the id and
        // the position both map back to the mode. For example, the third constant gets id 2 at
        // position 2.
        ModeTotal.values().forEach { mode ->
            val tab = vb.tabLayout.newTab().setText(mode.title).setId(mode.ordinal)
            vb.tabLayout.addTab(tab)
        }

        // Both sheets report their BottomSheetBehavior state changes back to the ViewModel, so it
        // can track whether each is open.
        vb.cDialogOffices.initBottomSheetCallback()
        vb.cDialogOffices.action = object : Action {
            override fun onStateChanged(newState: Int) {
                vm.setStateDialogOffices(newState)
            }
        }

        vb.cDialogOffice.initBottomSheetCallback()
        vb.cDialogOffice.action = object : Action {
            override fun onStateChanged(newState: Int) {
                vm.setStateDialogOffice(newState)
            }
        }

        vb.mapview.map.addCameraListener(cameraListener)

        vb.pbDoWorkTasksSc.setOnClickListener { vm.toBasket() }
    }


    /**
     * Forwards the fragment's stop and start to the MapView and the MapKit instance, as MapKit
     * expects of its host.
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

    override fun resIdsRequestKey() = listOf(
        R.string.add_box_request_key,
        R.string.change_box_request_key,
        R.string.dialog_gate_filter_key,
    )

    override fun initCustomObservers() {
        // Each emission adds a new polyline on top of the existing map objects. Only
        // mapObjects.clear() in initMarks removes earlier routes.
        vm.setShowRoute.observe(viewLifecycleOwner) { pointList ->
            val polylineMapObject = vb.mapview.map.mapObjects.addPolyline(Polyline(pointList));
            polylineMapObject.strokeColor = ContextCompat.getColor(requireContext(), R.color.theme_primary)
            polylineMapObject.strokeWidth = 4f
        }

        vm.setCountTargetByCurrentTask.observe(viewLifecycleOwner) { countTarget ->
            initCounterMenu(countTarget)
        }

        vm.setModeTotal.observe(viewLifecycleOwner) { modeTotal ->
            setSelectTab(modeTotal)
        }

        // Clearing first keeps exactly one tab listener however often marks are re-emitted. Until
        // the first emission, tab selections, including those made by setSelectTab, are not
        // reported to the ViewModel.
        vm.dataInitMarks.observe(viewLifecycleOwner) { data ->
            vb.tabLayout.clearOnTabSelectedListeners()
            vb.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            initMarks(data)
        }

        vm.toAddBoxCountDialog.observe(viewLifecycleOwner) { targetOffice ->
            AddBoxCountDialog.openDialog(this@TasksScScFragment, targetOffice)
        }

        vm.toChangeBoxCountDialog.observe(viewLifecycleOwner) { targetOffice ->
            ChangeBoxCountDialog.openDialog(this@TasksScScFragment, targetOffice)
        }

        // The pair holds the target CameraPosition and the Animation. No completion callback is
        // passed.
        vm.setMoveMapToPoint.observe(viewLifecycleOwner) { moveToPoint ->
            vb.mapview.map.move(moveToPoint.first, moveToPoint.second, null)
        }

        // Collapse hides the single-office sheet entirely. Expand loads its rows first and then
        // opens it half-expanded.
        vm.setStateForDialogOffice.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BottomSheetDialogState.Collapse -> vb.cDialogOffice.setState(BottomSheetBehavior.STATE_HIDDEN)
                is BottomSheetDialogState.Expand -> {
                    vb.cDialogOffice.setItems(state.rowHolders)
                    vb.cDialogOffice.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }
        }

        vm.setStateForDialogOffices.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BottomSheetDialogState.Collapse -> {
                    // With animation requested, the list is scrolled back to the top before
                    // hiding, so it reopens at its first row.
                    if (state.withAnimation) vb.cDialogOffices.toScrollTop()
                    vb.cDialogOffices.setState(BottomSheetBehavior.STATE_HIDDEN)
                }

                is BottomSheetDialogState.Expand -> {
                    vb.cDialogOffices.setItems(state.rowHolders)
                    vb.cDialogOffices.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }

        vm.setVisibleActionMain.observe(viewLifecycleOwner) { visible ->
            vb.pbDoWorkTasksSc.isVisible = visible
        }

        vm.setStateActionMain.observe(viewLifecycleOwner) { newState ->
            vb.pbDoWorkTasksSc.setState(newState)
        }

        vm.setTitleActionMain.observe(viewLifecycleOwner) { visible ->
            vb.pbDoWorkTasksSc.setTitleText(visible)
        }

        // The filter item is hidden while no gates exist. Before the menu is prepared,
        // filterMenuItem is null and this has no effect.
        vm.gateList.observe(viewLifecycleOwner) { list ->
            filterMenuItem?.isVisible = list.isNotEmpty()
        }

        vm.gateFilter.observe(viewLifecycleOwner) { filter ->
            filterMenuItem?.icon =
                context?.getDrawableCompat(
                    if (filter.isEmpty()) R.drawable.ic_filter_off
                    else R.drawable.ic_filter_on
                )
        }

        vm.gateFilterHelpShow.observe(viewLifecycleOwner) {
            GateFilterHelpDialog.openDialog(this)
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to id 0, the first mode.
            vm.setTabSelected(tab?.id ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_tasks_filter, menu)
        }

        // This can run more than once, and each run rebinds the listeners and re-reads the
        // ViewModel values.
        override fun onPrepareMenu(menu: Menu) {
            (menu.findItem(R.id.basket).actionView as FrameLayout).apply {
                setOnClickListener {
                    vm.toBasket()
                }
                tvCountOnMenu = findViewById(R.id.tvCount)
                // The counter observer may have fired while tvCountOnMenu was still null, so the
                // current count is applied here.
                initCounterMenu(vm.setCountTargetByCurrentTask.value ?: 0)
            }
            filterMenuItem = menu.findItem(R.id.filter)
            // The gate observers may have fired before the menu existed, so their state is applied
            // here too.
            filterMenuItem?.isVisible = vm.gateList.value?.isNotEmpty() == true
            filterMenuItem?.icon = context?.getDrawableCompat(
                if (vm.gateFilter.value.isNullOrEmpty()) R.drawable.ic_filter_off
                else R.drawable.ic_filter_on
            )
            filterMenuItem?.setOnMenuItemClickListener {
                // The dialog opens only when gates exist. The selected gates are passed as a new
                // mutable list, so edits in the dialog do not modify the ViewModel's list.
                if (!vm.gateList.value.isNullOrEmpty()) {
                    GateFilterDialog.openDialog(
                        this@TasksScScFragment,
                        GateFilter(
                            gateList = vm.gateList.value ?: emptyList(),
                            selectedGates = (vm.gateFilter.value ?: emptyList()).toMutableList(),
                        )
                    )
                }
                // Returning true consumes the click.
                true
            }

            super.onPrepareMenu(menu)
        }

        // Returns false because clicks are handled by listeners set in onPrepareMenu, not here.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return false
        }
    }

    private fun setSelectTab(mode: ModeTotal) {
        // The ordinal is used as a tab position, which is valid because tabs were added in
        // values() order. A missing tab makes this a no-op.
        vb.tabLayout.getTabAt(mode.ordinal)?.select()
    }

    /**
     * Each cluster's icon shows how many placemarks it holds, for example "7". Without an attached
     * activity, no icon is built and the ViewModel's back handling is called instead.
     */
    private val clusterListener = ClusterListener { cluster ->
        if (activity != null) {
            cluster.appearance.setIcon(
                TextImageProvider(
                    requireActivity(),
                    cluster.size.toString()
                )
            )
            cluster.addClusterTapListener(clusterTapListener)
        } else {
            vm.handleOnBackPressed()
        }
    }

    /**
     * Returning true consumes cluster taps, so they do not reach the map, and no further action
     * follows.
     */
    private val clusterTapListener =
        ClusterTapListener { true }

    /**
     * Office placemarks carry their TargetOffice as userData and report a selection. The warehouse
     * placemark has no userData, so taps on it are consumed without effect.
     */
    private val mapObjectTapListener = MapObjectTapListener { mapObject, _ ->
        if (mapObject.userData != null) {
            vm.toSelectItem(mapObject.userData as TargetOffice)
        }
        true
    }


    /**
     * Rebuilds all map objects on each call, removing earlier placemarks and any route polylines.
     */
    private fun initMarks(data: DataInitMarks) {
        val mapObjects = vb.mapview.map.mapObjects
        mapObjects.clear()
        val collection =
            mapObjects.addClusterizedPlacemarkCollection(clusterListener)
        collection.addTapListener(mapObjectTapListener)
        // The warehouse placemark is added without userData, which is how the tap listener tells
        // it apart from offices.
        collection.addPlacemark(
            Point(
                data.warehouseCoordinate.latitude,
                data.warehouseCoordinate.longitude,
            ),
            ImageProvider.fromResource(requireContext(), R.drawable.ic_warehouse)
        )

        for (targetOffice in data.allowableOffices) {

                val mark = Point(targetOffice.latitude, targetOffice.longitude)

                // Offices are matched by officeId. A null selectedItem means no office is shown as
                // selected.
                val selected = data.selectedItem?.officeId == targetOffice.officeId

                // Selection takes precedence over "already added", which takes precedence over the
                // plain icon. A selected office that is also in targetsOfficeId therefore gets the
                // selected icon.
                val icon = when {
                    selected -> MapUtils.warehouseSelected(context)
                    data.targetsOfficeId.contains(targetOffice.officeId) -> MapUtils.warehouseAdded(context)
                    else -> MapUtils.warehouse(context)
                }

                // An office whose icon cannot be created is left off the map.
                if (icon != null) {
                    val mapObject =
                        collection.addPlacemark(mark, ImageProvider.fromBitmap(icon))
                    mapObject.userData = targetOffice
                }
        }

        // Clustering runs once, after all placemarks are added, using a 60.0 cluster radius and 15
        // as MapKit's zoom argument.
        collection.clusterPlacemarks(60.0, 15)
    }

    /**
     * A count of 0 hides the badge. Any other count, such as 3, shows the badge with the text "3".
     */
    private fun initCounterMenu(count: Int) {
        if (count == 0) {
            tvCountOnMenu?.isVisible = false
        } else {
            tvCountOnMenu?.isVisible = true
            tvCountOnMenu?.text = count.toString()
        }
    }
}
