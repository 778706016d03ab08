/*
 * Shows a map of offices around a warehouse, with mode tabs, two bottom sheets, a basket counter
 * and a gate-filter menu. Data goes one way: the view model's LiveData streams drive the map,
 * sheets, tabs and menu through the observers, and user actions go back as vm calls. The menu
 * views are captured in onPrepareMenu and then updated by observers, so both paths read the
 * current vm values. MapKitFactory is initialized in onCreate, before the map view is used, and
 * the map's start and stop are forwarded from the fragment lifecycle.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider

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
import ru.wb.quatalio._utils.getDrawableCompat
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentTasksSelfFromWarehouseBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.tasksMain.entity.ModeTotal
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.ListOfficeDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.OfficeDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.AddBoxCountDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.ChangeBoxCountDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.GateFilterDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.GateFilterHelpDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.OfficeLegendDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataInitMarks
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.TextImageProvider

/**
 * BaseFragment gets the layout, the view model class and the ScopeInfo.TasksMain scope, and
 * supplies the vm used throughout.
 */
class TasksSelfFromWarehouseFragment :
    BaseFragment<TasksSelfFromWarehouseViewModel>(
        R.layout.fragment_tasks_self_from_warehouse,
        TasksSelfFromWarehouseViewModel::class.java,
        ScopeInfo.TasksMain
    ) {
    /**
     * The binding is only usable while the fragment's view exists, so vb is touched only from view
     * callbacks and observers tied to viewLifecycleOwner.
     */
    private val vb: FragmentTasksSelfFromWarehouseBinding by viewBinding(
        FragmentTasksSelfFromWarehouseBinding::bind
    )
    /**
     * Stays null until onPrepareMenu runs; a counter emission before then is dropped by the
     * null-safe initCounterMenu, and onPrepareMenu reads the latest value instead.
     */
    private var tvCountOnMenu: TextView? = null
    /**
     * Null until the menu is prepared; the gateList and gateFilter observers update it through
     * safe calls.
     */
    private var filterMenuItem: MenuItem? = null

    /**
     * Registered on the map in onViewCreated, so every camera move is reported to the view model.
     */
    private var cameraListener: CameraListener = CameraListener { _, cameraPosition, _, _ ->
        vm.setCameraPosition(cameraPosition)
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab ids are set to ModeTotal ordinals in onViewCreated, so the id identifies the
            // mode; a null tab falls back to 0.
            vm.setTabSelected(tab?.id ?: 0)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_tasks_filter, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // The basket item's action view is expected to be a FrameLayout holding a tvCount text
            // view.
            val basket = menu.findItem(R.id.basket).actionView as FrameLayout
            basket.setOnClickListener { vm.toBasket() }
            tvCountOnMenu = basket.findViewById(R.id.tvCount)
            // Reads the current value because the counter observer may have fired before this view
            // existed; null counts as 0, which hides the counter.
            tvCountOnMenu.initCounterMenu(vm.setCountTargetByCurrentTask.value ?: 0)
            filterMenuItem = menu.findItem(R.id.filter)
            // Shown only for a non-empty gate list; a null list also hides it.
            filterMenuItem?.isVisible = vm.gateList.value?.isNotEmpty() == true
            filterMenuItem?.setIcon(
                requireContext().getDrawableCompat(
                    if (vm.gateFilter.value.isNullOrEmpty()) R.drawable.ic_filter_off else R.drawable.ic_filter_on
                )
            )
            // Returning true consumes the click here, so onMenuItemSelected is not relied on for
            // the filter.
            filterMenuItem?.setOnMenuItemClickListener {
                if (vm.gateList.value?.isNotEmpty() == true) {
                    GateFilterDialog.openDialog(
                        this@TasksSelfFromWarehouseFragment,
                        GateFilter(vm.gateList.value ?: listOf(), (vm.gateFilter.value ?: listOf()).toMutableList())
                    )
                }
                true
            }
            super.onPrepareMenu(menu)
        }

        // Returning false leaves every item to its own listener.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // Must run before the map view is used in onViewCreated and before the MapKit instance is
        // started in onStart.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        // Tabs are added in enum order with id equal to the ordinal, which lets setSelectTab find
        // a mode's tab with getTabAt(ordinal).
        ModeTotal.values().forEach {
            val tab = vb.tabLayout.newTab().setText(it.title).setId(it.ordinal)
            vb.tabLayout.addTab(tab)
        }

        // Both bottom sheets report state changes back to the view model, which decides the next
        // state through the setStateForDialog streams.
        vb.cDialogOffices.initBottomSheetCallback()
        vb.cDialogOffices.action = object : ListOfficeDialog.Action {
            override fun onStateChanged(newState: Int) {
                vm.setStateDialogOffices(newState)
            }
        }
        vb.cDialogOffice.initBottomSheetCallback()
        vb.cDialogOffice.action = object : OfficeDialog.Action {
            override fun onStateChanged(newState: Int) {
                vm.setStateDialogOffice(newState)
            }
        }

        vb.mapview.map.addCameraListener(cameraListener)

        vb.pbDoWorkTasksSelfFromWarehouse.setOnClickListener { vm.toBasket() }
        vb.fbOfficeLegend.setOnClickListener { OfficeLegendDialog.openDialog(this) }
    }

    override fun onStop() {
        super.onStop()
        // MapKit needs onStart and onStop on both the view and the factory instance, paired as in
        // onStart below.
        vb.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        vb.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }

    /**
     * Result keys for the box-count and gate-filter dialogs opened from this fragment.
     */
    override fun resIdsRequestKey() = listOf(
        R.string.add_box_request_key,
        R.string.change_box_request_key,
        R.string.dialog_gate_filter_key
    )

    override fun initCustomObservers() {
        with(vm) {
            setShowRoute.observe(viewLifecycleOwner) {
                // Each route emission adds another polyline; earlier ones stay until initMarks
                // clears all map objects.
                vb.mapview.map.mapObjects.addPolyline(Polyline(it)).let { polyline ->
                    polyline.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.theme_primary))
                    polyline.setStrokeWidth(4f)
                }
            }
            setCountTargetByCurrentTask.observe(viewLifecycleOwner) {
                tvCountOnMenu.initCounterMenu(it)
            }
            setModeTotal.observe(viewLifecycleOwner) {
                setSelectTab(it)
            }
            dataInitMarks.observe(viewLifecycleOwner) {
                // Clearing first keeps exactly one tab listener after repeated emissions, and it
                // is attached only once marks arrive, so setSelectTab calls before then do not
                // reach vm.setTabSelected.
                vb.tabLayout.clearOnTabSelectedListeners()
                with(vb.tabLayout) {
                    addOnTabSelectedListener(tabSelectedListener)
                }

                initMarks(it)
            }

            toAddBoxCountDialog.observe(viewLifecycleOwner) {
                AddBoxCountDialog.openDialog(this@TasksSelfFromWarehouseFragment, it)
            }
            toChangeBoxCountDialog.observe(viewLifecycleOwner) {
                ChangeBoxCountDialog.openDialog(this@TasksSelfFromWarehouseFragment, it)
            }

            setMoveMapToPoint.observe(viewLifecycleOwner) {
                // The pair supplies the camera position and the animation for the map move; no
                // completion callback is used.
                vb.mapview.map.move(it.first, it.second, null)
            }
            // Collapse hides the single-office sheet; Expand fills it with the list and opens it
            // half-expanded.
            setStateForDialogOffice.observe(viewLifecycleOwner) {
                when (it) {
                    is TasksSelfFromWarehouseViewModel.State.Collapse -> {
                        vb.cDialogOffice.setState(BottomSheetBehavior.STATE_HIDDEN)
                    }
                    is TasksSelfFromWarehouseViewModel.State.Expand -> {
                        vb.cDialogOffice.setItems(it.list)
                        vb.cDialogOffice.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    }
                }
            }
            setStateForDialogOffices.observe(viewLifecycleOwner) {
                when (it) {
                    is TasksSelfFromWarehouseViewModel.State.Collapse -> {
                        // When asked, the list scrolls to the top before the sheet hides, so it
                        // reopens at the first item.
                        if (it.isScrollTop) vb.cDialogOffices.toScrollTop()
                        vb.cDialogOffices.setState(BottomSheetBehavior.STATE_HIDDEN)
                    }
                    is TasksSelfFromWarehouseViewModel.State.Expand -> {
                        vb.cDialogOffices.setItems(it.list)
                        // The office list sheet opens fully expanded, unlike the single-office
                        // sheet.
                        vb.cDialogOffices.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
            setVisibleActionMain.observe(viewLifecycleOwner) { visible ->
                vb.pbDoWorkTasksSelfFromWarehouse.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
            setStateActionMain.observe(viewLifecycleOwner) { state ->
                vb.pbDoWorkTasksSelfFromWarehouse.setState(state)
            }
            setTitleActionMain.observe(viewLifecycleOwner) { title ->
                vb.pbDoWorkTasksSelfFromWarehouse.setTitleText(title)
            }
            gateList.observe(viewLifecycleOwner) {
                filterMenuItem?.isVisible = it.isNotEmpty()
            }
            gateFilter.observe(viewLifecycleOwner) {
                filterMenuItem?.setIcon(
                    requireContext().getDrawableCompat(
                        if (it.isEmpty()) R.drawable.ic_filter_off else R.drawable.ic_filter_on
                    )
                )
            }
            gateFilterHelpShow.observe(viewLifecycleOwner) {
                GateFilterHelpDialog.openDialog(this@TasksSelfFromWarehouseFragment)
            }
        }
    }

    private fun setSelectTab(mode: ModeTotal) {
        vb.tabLayout.getTabAt(mode.ordinal)?.select()
    }

    /**
     * Each cluster gets an icon with its placemark count; if the fragment has no activity, no icon
     * is drawn and the view model's back handling runs instead.
     */
    private val clusterListener = ClusterListener { cluster ->
        activity?.let {
            cluster.appearance.setIcon(TextImageProvider(it, cluster.size.toString()))
            cluster.addClusterTapListener(clusterTapListener)
        } ?: run {
            vm.handleOnBackPressed()
        }
    }

    /**
     * Returns true, marking every cluster tap as handled with no further action.
     */
    private val clusterTapListener = ClusterTapListener { true }

    /**
     * Only office placemarks carry userData, so taps on the warehouse placemark are ignored.
     */
    private val mapObjectTapListener = MapObjectTapListener { mapObject, _ ->
        if (mapObject.userData != null) {
            vm.toSelectItem(mapObject.userData as TargetOffice)
        }
        true
    }

    private fun initMarks(data: DataInitMarks) {
        vb.mapview.map.mapObjects.let {
            // Rebuilds the map from scratch on each call, removing the old collection and any
            // route polylines.
            it.clear()
            val clusterizedCollection = it.addClusterizedPlacemarkCollection(clusterListener)
            clusterizedCollection.addTapListener(mapObjectTapListener)
            // The warehouse placemark is added only if its bitmap loads, and it has no userData.
            MapUtils.warehouse(context)?.let { bitmap ->
                clusterizedCollection.addPlacemark(
                    Point(data.warehouseCoordinate.latitude, data.warehouseCoordinate.longitude),
                    ImageProvider.fromBitmap(
                        bitmap
                    )
                )
            }
            data.allowableOffices.forEach { office ->
                val point = Point(office.latitude, office.longitude)
                val officeId = office.officeId
                // A null isExpensive counts as not hot.
                val isHot = office.isExpensive == true
                val isSelected = data.selectedItem?.officeId == officeId

                // Branches are checked in order: selected, then already added, then blocked by
                // gate, then reserve status 2 or 3, then hot, then plain. For example, an office
                // in targetsOfficeId whose gate differs from taskGate still gets the added icon,
                // because that branch comes first.
                val icon: Bitmap? = when {
                    isSelected -> MapUtils.officeSelected(context)
                    officeId in data.targetsOfficeId && isHot -> MapUtils.officeAddedHot(context)
                    officeId in data.targetsOfficeId -> MapUtils.officeAdded(context)
                    // An office is blocked only when the task has a gate and the office's gate
                    // differs from it; with a null taskGate no office is blocked.
                    data.taskGate != null && office.gate != data.taskGate && isHot -> MapUtils.officeBlockedHot(context)
                    data.taskGate != null && office.gate != data.taskGate -> MapUtils.officeBlocked(context)
                    (office.reserveStatus == 2 || office.reserveStatus == 3) && isHot -> MapUtils.officeWarningHot(context)
                    office.reserveStatus == 2 || office.reserveStatus == 3 -> MapUtils.officeWarning(context)
                    isHot -> MapUtils.officeHot(context)
                    else -> MapUtils.office(context)
                }
                // An office whose bitmap is null gets no placemark, so it cannot be tapped or
                // counted in a cluster.
                icon?.let { bitmap ->
                    clusterizedCollection.addPlacemark(
                        point,
                        ImageProvider.fromBitmap(bitmap)
                    ).apply { userData = office }
                }
            }
            // Per the MapKit call, 60.0 is the cluster radius and 15 is the minimum zoom for
            // clustering; it runs after all placemarks are added.
            clusterizedCollection.clusterPlacemarks(60.0, 15)
        }
    }

    /**
     * A count of 0 hides the counter, and any other value, negatives included, is shown as text; a
     * null view makes this a no-op.
     */
    private fun TextView?.initCounterMenu(count: Int) {
        count.let {
            if (it == 0) {
                this?.visibility = View.GONE
            } else {
                this?.visibility = View.VISIBLE
                this?.text = "$it"
            }
        }
    }
}
