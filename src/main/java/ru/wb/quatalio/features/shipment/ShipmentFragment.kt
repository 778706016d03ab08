/*
 * Shows a shipment task screen with a list tab and a map tab. Every user action (tab choice,
 * search text, camera moves, placemark taps, swipe to finish, the reject menu item) goes to the
 * view model, and the view model's LiveData is rendered back into the views. MapKit is initialised
 * in onCreate, the map layers are created in onViewCreated, and onStart/onStop pass lifecycle
 * events to both the map view and MapKit. Map marks arrive through setMapItems and are redrawn by
 * initMarks, which hands the first camera position to the view model instead of moving the map
 * itself.
 */
package ru.wb.quatalio.features.shipment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.Route
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentShipmentBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular1Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular2Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular3Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular4Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular5Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular6Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular7Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterShipmentRegular8Delegate
import ru.wb.quatalio.features.shipment.dialog.SelectGateDialog
import ru.wb.quatalio.features.shipment.entity.DataMarkModel

class ShipmentFragment : BaseFragment<ShipmentViewModel>(
    R.layout.fragment_shipment,
    ShipmentViewModel::class.java,
    ScopeInfo.Shipment,
), MapObjectTapListener {

    private val vb: FragmentShipmentBinding by viewBinding(FragmentShipmentBinding::bind)

    /**
     * Built in onCreate rather than per view, so the same adapter instance is reattached whenever
     * the view is recreated.
     */
    private lateinit var adapter: BaseRowHolderAdapter
    /**
     * Null until onCreateMenu runs, so visibility updates that arrive earlier are dropped by the
     * safe call; onCreateMenu then reads the current LiveData value instead.
     */
    private var menuRejectTask: MenuItem? = null

    private var userLocationLayer: UserLocationLayer? = null

    /**
     * Every reported camera change goes to the view model, including intermediate ones where
     * finished is false; map and reason are ignored.
     */
    private val cameraListener = CameraListener { map, cameraPosition, reason, finished ->
        vm.setCameraPosition(cameraPosition)
    }

    /**
     * When the user location object appears, its pin and arrow icons are replaced, and the arrow
     * icon is set to rotate with the heading; removal and update events are ignored.
     */
    private val userLocationListener = object : UserLocationObjectListener {
        override fun onObjectAdded(view: UserLocationView) {
            view.pin.setIcon(ImageProvider.fromResource(context, R.drawable.ic_pin_my_location))
            view.arrow.setIcon(ImageProvider.fromResource(
                context, R.drawable.ic_pin_my_location_active), IconStyle().apply {
                rotationType = RotationType.ROTATE
            }
            )
        }

        override fun onObjectRemoved(view: UserLocationView) {
        }

        override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
        }
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab ids are set to their index when tabs are built, so this sends the selected
            // index; a null tab falls back to 0, the list tab.
            vm.setTabSelected(tab?.id ?: 0)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    private val searchListener = object : SearchView.OnQueryTextListener {
        // Submitting is not consumed, because filtering is driven by each text change; a null text
        // is sent as an empty query.
        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(newText: String?): Boolean {
            vm.setQuery(newText.orEmpty())
            return true
        }
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_shipment, menu)
            menuRejectTask = menu.findItem(R.id.rejectTask)
            // Defaults to hidden when the LiveData has not emitted yet.
            menuRejectTask?.isVisible = vm.setVisibleMenuRejectTask.value ?: false
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only the reject item is handled; returning false for anything else leaves it to
            // other menu handlers.
            return when (menuItem.itemId) {
                R.id.rejectTask -> {
                    vm.tryRejectTask()
                    true
                }

                else -> false
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // Must run before the MapKitFactory.getInstance() calls in onViewCreated, onStart and
        // onStop.
        MapKitFactory.initialize(requireContext())
        adapter = BaseRowHolderAdapter(
            adapterShipmentRegular1Delegate(),
            adapterShipmentRegular2Delegate(),
            adapterShipmentRegular3Delegate(),
            adapterShipmentRegular4Delegate(),
            adapterShipmentRegular5Delegate(),
            adapterShipmentRegular6Delegate(),
            adapterShipmentRegular7Delegate(),
            adapterShipmentRegular8Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        // The layer is bound to this view's map window, so it is created again each time the view
        // is created.
        userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(vb.mapview.mapWindow)
        userLocationLayer?.let {
            it.isAutoZoomEnabled = true
            it.setObjectListener(userLocationListener)
            it.isVisible = true
        }

        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
        // Finishing the swipe does not close the shipment directly; the view model first checks
        // the scanned boxes.
        vb.spEndScanning.setOnSwipeCompleteListener {
            vm.checkScanBoxesBeforeShipmentClose()
        }
        vb.tabLayout.addOnTabSelectedListener(tabListener)
        vb.mapview.map.addCameraListener(cameraListener)
        vb.svSearch.setOnQueryTextListener(searchListener)
    }

    override fun resIdsRequestKey(): List<Int> {
        // Request keys, as string resources, for results coming back from the scanner and the gate
        // selection dialog.
        return listOf(
            R.string.shipment_scanner_request_key,
            R.string.select_gate_request_key,
        )
    }

    override fun initCustomObservers() {
        vm.title.observe(viewLifecycleOwner) {
            vb.tvTitle.text = it
        }
        vm.timerText.observe(viewLifecycleOwner) {
            // An empty timer text hides the whole timer card.
            vb.mcTimer.isVisible = it.isNotEmpty()
            vb.tvTimer.text = it
        }
        vm.timerTextDescription.observe(viewLifecycleOwner) {
            vb.tvTimerHint.text = it
        }
        vm.tabs.observe(viewLifecycleOwner) {
            // Tabs are rebuilt from scratch on each emission, with the index as id so that
            // tabListener reports positions.
            vb.tabLayout.removeAllTabs()
            it.forEachIndexed { index, title ->
                vb.tabLayout.addTab(vb.tabLayout.newTab().setText(title).setId(index))
            }
        }
        vm.selectedTab.observe(viewLifecycleOwner) {
            // Index 0 shows the list; any other index shows the map.
            vb.flList.isVisible = it == 0
            vb.mapview.isVisible = it != 0
        }
        vm.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        vm.setVisibleMenuRejectTask.observe(viewLifecycleOwner) {
            menuRejectTask?.isVisible = it
        }

        // Every emission opens a new gate selection dialog with the given list.
        vm.setSelectGate.observe(viewLifecycleOwner) { list ->
            SelectGateDialog.openDialog(this, list)
        }
        vm.setMoveMapToPoint.observe(viewLifecycleOwner) {
            // The pair carries the target camera position first and the animation second.
            vb.mapview.map.move(it.first, it.second, null)
        }
        vm.setMapItems.observe(viewLifecycleOwner) {
            initMarks(it)
        }
        vm.setCloseTaskButtonVisible.observe(viewLifecycleOwner) {
            vb.spEndScanning.isVisible = it
        }
    }

    /**
     * Selects the tapped mark at the current zoom with azimuth and tilt reset to 0, then opens a
     * route from the last known location. That location may be null, and then the route starts
     * with null coordinates. Returning true consumes the tap.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        vm.toSelectMark(
            CameraPosition(
                point,
                vb.mapview.map.cameraPosition.zoom,
                0f,
                0f,
            )
        )
        openMapRoute(
            Route(
                vm.lastLocation?.latitude, vm.lastLocation?.longitude, point.latitude, point.longitude
            )
        )
        return true
    }

    private fun initMarks(data: DataMarkModel) {
        // Clearing removes every placemark and its tap listener, so each emission fully redraws
        // the marks.
        vb.mapview.map.mapObjects.clear()
        var minLat: Double? = null
        var maxLat: Double? = null
        var minLong: Double? = null
        var maxLong: Double? = null
        data.list.forEach {
            // The selected item is matched by equality, so only items equal to selectedItem get
            // the highlighted icon.
            val icon = if (data.selectedItem == it) {
                R.drawable.ic_warehouse_selected
            } else {
                R.drawable.ic_warehouse
            }
            vb.mapview.map.mapObjects
                .addPlacemark(Point(it.location.latitude, it.location.longitude))
                .apply {
                    setIcon(ImageProvider.fromResource(requireContext(), icon))
                    // The item is stored on the placemark as userData.
                    userData = it
                    addTapListener(this@ShipmentFragment)
                }
            // Tracks the bounding box of all marks; for example, latitudes 55.7 and 59.9 give
            // minLat 55.7 and maxLat 59.9.
            if (maxLat == null || maxLat!! < it.location.latitude) {
                maxLat = it.location.latitude
            }
            if (minLat == null || minLat!! > it.location.latitude) {
                minLat = it.location.latitude
            }
            if (maxLong == null || maxLong!! < it.location.longitude) {
                maxLong = it.location.longitude
            }
            if (minLong == null || minLong!! > it.location.longitude) {
                minLong = it.location.longitude
            }
        }
        // The automatic camera placement happens once, guarded by a flag kept in the view model,
        // so later updates do not override the user's panning.
        if (!vm.isInitialZoom) {
            // With two or more marks, the camera is fitted to the box and its zoom is scaled down,
            // for example from 10 to 9. The 0.0 fallbacks are never used here because the list is
            // non-empty.
            if (data.list.size > 1) {
                val position =
                    vb.mapview.map.cameraPosition(
                        BoundingBox(
                            Point(minLat ?: 0.0, minLong ?: 0.0), Point(
                                maxLat ?: 0.0, maxLong ?: 0.0
                            )
                        )
                    )
                // Zoom out slightly so that all marks fit with some margin
                vm.moveCameraPosition(CameraPosition(position.target, position.zoom * 0.9f, position.azimuth, position.tilt))
            } else {
                // A single mark is centred at zoom 9; an empty list moves nothing.
                data.list.getOrNull(0)?.let {
                    vm.moveCameraPosition(
                        CameraPosition(
                            Point(it.location.latitude, it.location.longitude), 9f, 0f, 0f
                        )
                    )
                }
            }
            // Set even when the list was empty, so marks that arrive later get no automatic
            // placement.
            vm.isInitialZoom = true
        }
    }

    override fun onStop() {
        super.onStop()
        // MapKit only renders and tracks location while both the map view and the factory receive
        // start and stop calls.
        vb.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        vb.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }
}
