/*
 * Shows the warehouse and the allowed offices as clustered map markers, with mode tabs, two bottom
 * sheets, a menu basket badge and a main action button, all driven by the view model. User actions
 * go straight to the view model: camera moves, tab changes, marker taps, sheet state changes and
 * basket clicks. The view model's LiveData drive what is drawn: markers, route polylines, sheet
 * states, the button and the badge count. MapKit is initialized in onCreate, and the map view is
 * started and stopped along with the fragment in onStart and onStop.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse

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
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._utils.MapUtils
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentTasksSelfToWarehouseBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.TextImageProvider
import ru.wb.quatalio.features.tasksSelfToWarehouse.dialog.Action
import ru.wb.quatalio.features.tasksSelfToWarehouse.entity.DataInitMarks

class TasksSelfToWarehouseFragment :
    BaseFragment<TasksSelfToWarehouseViewModel>(
        resId = R.layout.fragment_tasks_self_to_warehouse,
        viewModel = TasksSelfToWarehouseViewModel::class.java,
        scopeName = ScopeInfo.TasksMain
    ) {

    private val vb by viewBinding(FragmentTasksSelfToWarehouseBinding::bind)

    /**
     * Stays null until the menu is prepared, so counts that arrive earlier only change the badge
     * once onPrepareMenu reapplies the view model's current value.
     */
    private var tvCountOnMenu: TextView? = null

    /**
     * Sends every camera change to the view model, so it always holds the latest map position.
     */
    private val cameraListener = CameraListener { _, cameraPosition, _, _ ->
        vm.setCameraPosition(cameraPosition)
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_tasks, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // Runs on each menu preparation, so the click handler and badge reference are bound
            // again to the current action view.
            menu.findItem(R.id.basket).actionView.let {
                it as FrameLayout
                it.setOnClickListener {
                    vm.toBasket()
                }
                tvCountOnMenu = it.findViewById(R.id.tvCount)
                // A value that has not been emitted yet counts as 0, which hides the badge.
                initCounterMenu(vm.setCountTargetByCurrentTask.value ?: 0)
                super.onPrepareMenu(menu)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returns false because the basket is handled by the action view's own click listener,
            // not by item selection.
            return false
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab ids are the ModeTotal ordinals set in onViewCreated; a null tab falls back to 0.
            vm.setTabSelected(tab?.id ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    private val clusterListener = ClusterListener {
        // The cluster icon shows how many placemarks it holds, so a cluster of 7 offices is drawn
        // with the text "7".
        it.appearance.setIcon(TextImageProvider(requireActivity(), it.size.toString()))
        it.addClusterTapListener(clusterTapListener)
    }

    private val clusterTapListener = ClusterTapListener {
        // Returning true consumes the tap, so tapping a cluster does nothing further.
        true
    }

    private val mapObjectTapListener = MapObjectTapListener { mapObject, _ ->
        val offices = mapObject.userData
        // Only office placemarks carry userData. The warehouse placemark has none, so tapping it
        // selects nothing.
        if (offices != null) {
            offices as TargetOffice
            vm.toSelectItem(offices)
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // Initialized here, before onViewCreated, so MapKit is ready before the map view in the
        // layout is used.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMenuProvider(menuProvider)

        // add tabs
        ModeTotal.values().forEach {
            vb.tabLayout.newTab()
                .setText(it.title)
                .setId(it.ordinal).let {
                    vb.tabLayout.addTab(it)
                }
        }

        // Each sheet reports its BottomSheetBehavior state to the view model, which then decides
        // what the sheets should show next.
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
        vb.pbDoWorkTasksSelfToWarehouse.setOnClickListener {
            vm.toBasket()
        }
    }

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

    override fun initCustomObservers() {
        vm.setShowRoute.observe(viewLifecycleOwner) {
            // Each emission adds another polyline over the existing ones; only initMarks clears
            // them, because it clears all map objects.
            vb.mapview.map.mapObjects.addPolyline(Polyline(it)).apply {
                setStrokeColor(ContextCompat.getColor(requireContext(), R.color.theme_primary))
                strokeWidth = 4f
            }
        }

        vm.setCountTargetByCurrentTask.observe(viewLifecycleOwner) {
            initCounterMenu(it)
        }

        vm.setModeTotal.observe(viewLifecycleOwner) { mode ->
            setSelectTab(mode)
        }

        vm.setItems.observe(viewLifecycleOwner) { data ->
            vb.tabLayout.clearOnTabSelectedListeners()
            vb.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            initMarks(data)
        }

        vm.setMoveMapToPoint.observe(viewLifecycleOwner) {
            // The pair's first value is the target camera position and its second is the
            // animation; no completion callback is used.
            vb.mapview.map.move(it.first, it.second, null)
        }

        vm.setStateForDialogOffice.observe(viewLifecycleOwner) {
            when (it) {
                is TasksSelfToWarehouseViewModel.State.Collapse -> vb.cDialogOffice.setState(BottomSheetBehavior.STATE_HIDDEN)
                is TasksSelfToWarehouseViewModel.State.Expand -> {
                    vb.cDialogOffice.setItems(it.list)
                    // A single office's sheet opens half-expanded, while the office list below
                    // opens fully expanded.
                    vb.cDialogOffice.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }
        }

        vm.setStateForDialogOffices.observe(viewLifecycleOwner) {
            when (it) {
                is TasksSelfToWarehouseViewModel.State.Collapse -> {
                    // The list can be scrolled back to the top before it hides, so it reopens at
                    // its first item.
                    if (it.isScrollTop) {
                        vb.cDialogOffices.toScrollTop()
                    }
                    vb.cDialogOffices.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
                is TasksSelfToWarehouseViewModel.State.Expand -> {
                    vb.cDialogOffices.setItems(it.list)
                    vb.cDialogOffices.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }

        vm.setVisibleActionMain.observe(viewLifecycleOwner) {
            vb.pbDoWorkTasksSelfToWarehouse.isVisible = it
        }

        vm.setStateActionMain.observe(viewLifecycleOwner) {
            vb.pbDoWorkTasksSelfToWarehouse.setState(it)
        }

        vm.setTitleActionMain.observe(viewLifecycleOwner) {
            vb.pbDoWorkTasksSelfToWarehouse.setTitleText(it)
        }
    }

    private fun setSelectTab(mode: ModeTotal) {
        // Does nothing when no tab exists at the mode's ordinal.
        vb.tabLayout.getTabAt(mode.ordinal)?.select()
    }

    /**
     * Rebuilds every marker from scratch, removing earlier markers and route lines along with
     * them.
     */
    private fun initMarks(data: DataInitMarks) {
        vb.mapview.map.mapObjects.let {
            it.clear()

            val clusterizedCollection = it.addClusterizedPlacemarkCollection(clusterListener)
            clusterizedCollection.addTapListener(mapObjectTapListener)

            // If the warehouse bitmap is null, no warehouse marker is drawn.
            val imageWarehouse = MapUtils.warehouse(context) // склад
            if (imageWarehouse != null) {
                clusterizedCollection.addPlacemark(
                    Point(data.warehouseCoordinate.latitude, data.warehouseCoordinate.longitude),
                    ImageProvider.fromBitmap(imageWarehouse)
                )
            }
            data.allowableOffices.forEach { office ->
                val coordinate = Point(office.latitude, office.longitude)
                // Icons are chosen in order of priority. An office that is both selected and
                // already among the task's targets gets the selected icon, because that branch is
                // checked first.
                val imageOffice = when {
                    office.officeId == data.selectedItem?.officeId -> {
                        MapUtils.officeSelected(context) // офис выбранный
                    }
                    data.currentTask.targets.find { it.srcOffice.officeId == office.officeId } != null -> {
                        MapUtils.officeAdded(context) // офис уже добавлен
                    }
                    else -> {
                        MapUtils.office(context)
                    }
                }
                if (imageOffice != null) {
                    val point = clusterizedCollection.addPlacemark(coordinate, ImageProvider.fromBitmap(imageOffice))
                    // The office is stored on the placemark so mapObjectTapListener can pass it to
                    // vm.toSelectItem.
                    point.userData = office
                }
            }
            // Clustering runs after every placemark has been added, so it covers the full set.
            clusterizedCollection.clusterPlacemarks(60.0, 15)
        }
    }

    private fun initCounterMenu(count: Int) {
        // A count of 0 hides the badge; a count of 3 shows it with the text "3".
        if (count == 0) {
            tvCountOnMenu?.isVisible = false
        } else {
            tvCountOnMenu?.isVisible = true
            tvCountOnMenu?.text = count.toString()
        }
    }
}
