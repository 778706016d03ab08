/*
 * Shows one delivery as a list or a map, chosen by tabs, with search, pull-to-refresh, a
 * swipe-to-close control and a menu item. Listeners set up in onViewCreated pass user input to
 * DeliveryViewModel. initCustomObservers draws what the view model then emits. Map marks are
 * rebuilt by initMarks, and tapping a mark selects it and opens a route to it. MapKit has to be
 * initialized in onCreate and told about every onStart and onStop. vm.isInitialZoom, shared with
 * the view model, makes the automatic camera fit happen only once.
 */
package ru.wb.quatalio.features.delivery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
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
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentDeliveryBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular1Delegate
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular2Delegate
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular3Delegate
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular4Delegate
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular5Delegate
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular6Delegate
import ru.wb.quatalio.features.delivery.adapter.adapterDeliveryRegular7Delegate
import ru.wb.quatalio.features.delivery.dialog.DeliveryCheckInQrDialog
import ru.wb.quatalio.features.delivery.dialog.DeliveryInfoDialog
import ru.wb.quatalio.features.delivery.dialog.DeliveryReserveGateDialog
import ru.wb.quatalio.features.delivery.dialog.DeliveryUploadQrDialog
import ru.wb.quatalio.features.delivery.entity.DataMarkModel

/**
 * Also acts as the tap listener for every placemark that initMarks adds, so mark taps arrive in
 * onMapObjectTap.
 */
class DeliveryFragment : BaseFragment<DeliveryViewModel>(
    R.layout.fragment_delivery,
    DeliveryViewModel::class.java,
    ScopeInfo.Delivery,
), MapObjectTapListener {

    private val vb by viewBinding(FragmentDeliveryBinding::bind)

    /**
     * Built in onCreate, so it outlives each view; setAdapterUntilDestroyed attaches it to one
     * view's RecyclerView at a time.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    /**
     * Stays null until onPrepareMenu runs, which is why the visibility observer uses a safe call
     * and onPrepareMenu reads the current value again.
     */
    private var menuLoadTtn: MenuItem? = null

    private var userLocationLayer: UserLocationLayer? = null

    /**
     * When MapKit adds the user-location object, its default icons are replaced; the arrow icon is
     * given ROTATE so it turns with the heading.
     */
    private val userLocationListener: UserLocationObjectListener =
        object : UserLocationObjectListener {
            override fun onObjectAdded(userLocationView: UserLocationView) {
                userLocationView.pin.setIcon(
                    ImageProvider.fromResource(
                        context,
                        R.drawable.ic_pin_my_location
                    )
                )

                userLocationView.arrow.setIcon(
                    ImageProvider.fromResource(
                        context,
                        R.drawable.ic_pin_my_location_active
                    ),
                    IconStyle().apply { setRotationType(RotationType.ROTATE) }
                )
            }

            override fun onObjectRemoved(userLocationView: UserLocationView) = Unit

            override fun onObjectUpdated(
                userLocationView: UserLocationView,
                objectEvent: ObjectEvent
            ) = Unit
        }

    /**
     * Sends every camera change to the view model, including unfinished ones during a gesture; the
     * finished flag is not checked.
     */
    private val cameraListener = CameraListener { map, cameraPosition, cameraUpdateReason, finished ->
        vm.setCameraPosition(cameraPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // MapKit must be initialized before the layout's MapView is inflated, so this runs in
        // onCreate.
        MapKitFactory.initialize(requireContext())
        // Each of the seven delegates handles one row type; lists from vm.items reach it through
        // adapter.update.
        adapter = BaseRowHolderAdapter(
            adapterDeliveryRegular1Delegate(),
            adapterDeliveryRegular2Delegate(),
            adapterDeliveryRegular3Delegate(),
            adapterDeliveryRegular4Delegate(),
            adapterDeliveryRegular5Delegate(),
            adapterDeliveryRegular6Delegate(),
            adapterDeliveryRegular7Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        // A new layer is made for each view's map window, with auto-zoom on and the custom icons
        // from userLocationListener.
        userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(vb.mapview.mapWindow).apply {
            setAutoZoomEnabled(true)
            setObjectListener(userLocationListener)
            isVisible = true
        }
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
        // Finishing the swipe asks the view model to close the delivery; whether it closes is
        // decided there.
        vb.sbTheEndDrive.setOnSwipeCompleteListener {
            vm.tryCloseDelivery()
        }

        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab ids are set to list positions when the tabs are built, so the id is the
                // index; a null tab counts as 0, the list tab.
                vm.setTabSelected(tab?.id ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        vb.mapview.map.addCameraListener(cameraListener)
        vb.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke sends the whole query, with null turned into an empty string;
                // submit returns false and is left to the default handling.
                vm.setQuery(newText.orEmpty())
                return true
            }

            override fun onQueryTextSubmit(query: String?) = false
        })
        vb.lyRefresh.setOnRefreshListener {
            // The spinner is turned off only by the setRefreshing observer below.
            vm.updateDelivery(false)
        }
    }

    override fun initCustomObservers() {
        vm.data.observe(viewLifecycleOwner) {
        }
        vm.deliveryTo.observe(viewLifecycleOwner) {
        }
        vm.title.observe(viewLifecycleOwner) {
            vb.tvTitle.text = it
        }
        // The tabs are rebuilt from scratch on each emission. Adding the first tab to the empty
        // layout selects it, which sends index 0 to the view model through the listener. An empty
        // list hides the bar.
        vm.tabs.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                vb.tabLayout.isVisible = true
                vb.tabLayout.removeAllTabs()
                it.withIndex().forEach { indexedValue ->
                    vb.tabLayout.addTab(
                        vb.tabLayout.newTab().setText(indexedValue.value).setId(indexedValue.index)
                    )
                }
            } else vb.tabLayout.isGone = true
        }
        // Tab 0 shows the list and any other index shows the map, so with two tabs, choosing index
        // 1 hides the list.
        vm.selectedTab.observe(viewLifecycleOwner) {
            vb.rlList.isVisible = it == 0
            vb.mapview.isVisible = it != 0
        }
        vm.items.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
        }
        // first is the target CameraPosition and second is passed to Map.move as its animation.
        vm.setMoveMapToPoint.observe(viewLifecycleOwner) { move ->
            vb.mapview.map.move(move.first, move.second, null)
        }
        vm.setMapItems.observe(viewLifecycleOwner) { initMarks(it) }
        vm.setLoadTtnVisible.observe(viewLifecycleOwner) {
            menuLoadTtn?.isVisible = it
        }
        // The hint over the title (hintText, hintColor) is left out: no delivery model carries it.
        vm.isShowHeader.observe(viewLifecycleOwner) {
            vb.llHeader.isVisible = it
        }
        // The dialogs open with this fragment as parent; resIdsRequestKey below lists the result
        // keys for two of them.
        vm.showUploadQrDialog.observe(viewLifecycleOwner) {
            DeliveryUploadQrDialog.openDialog(parent = this, data = it)
        }
        vm.showCheckInQrDialog.observe(viewLifecycleOwner) {
            DeliveryCheckInQrDialog.openDialog(parent = this, data = it)
        }
        vm.showReserveGateDialog.observe(viewLifecycleOwner) {
            DeliveryReserveGateDialog.openDialog(parent = this, data = it)
        }
        vm.showInfoDialog.observe(viewLifecycleOwner) {
            DeliveryInfoDialog.openDialog(parent = this)
        }
        vm.setRefreshing.observe(viewLifecycleOwner) {
            vb.lyRefresh.isRefreshing = it
        }
    }

    /**
     * Centres on the tapped point at the current zoom, with azimuth and tilt reset to 0, then
     * opens a route from the view model's last location to that point. The start can be null when
     * no location is known. Returning true consumes the tap.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        vm.toSelectMark(
            newCameraPosition = CameraPosition(point, vb.mapview.map.cameraPosition.zoom, 0.0f, 0.0f)
        )
        openMapRoute(
            Route(
                fromLatitude = vm.lastLocation?.latitude,
                fromLongitude = vm.lastLocation?.longitude,
                toLatitude = point.latitude,
                toLongitude = point.longitude,
            )
        )
        return true
    }

    /**
     * Removes every object from the map's collection and then adds one placemark per model. Each
     * placemark stores its model as userData, gets the selected icon if the model equals
     * data.selectedItem, and reports taps to this fragment. At the same time the loop collects the
     * bounds used for the first camera fit.
     */
    private fun initMarks(
        data: DataMarkModel,
    ) {
        with(vb.mapview.map.mapObjects) {
            clear()
            var maxLat: Double? = null
            var minLat: Double? = null
            var maxLon: Double? = null
            var minLon: Double? = null
            for (model in data.list) {
                // Only the first point of a model is drawn, and a model with no points adds
                // neither a mark nor bounds.
                val point = model.points.getOrNull(0) ?: continue
                val resIcon = if (data.selectedItem == model) {
                    R.drawable.ic_warehouse_selected
                } else R.drawable.ic_warehouse
                val placeMark = addPlacemark(Point(point.latitude, point.longitude)).apply {
                    setIcon(ImageProvider.fromResource(requireContext(), resIcon))
                    userData = model
                    addTapListener(this@DeliveryFragment)
                }
                // Example: marks at (55.7, 37.6) and (55.8, 37.5) give lat 55.7..55.8 and lon
                // 37.5..37.6, so the box runs from (55.7, 37.5) to (55.8, 37.6).
                if (maxLat == null || point.latitude > maxLat) maxLat = point.latitude
                if (minLat == null || point.latitude < minLat) minLat = point.latitude
                if (maxLon == null || point.longitude > maxLon) maxLon = point.longitude
                if (minLon == null || point.longitude < minLon) minLon = point.longitude
            }
            // The camera is fitted to the marks only once; after vm.isInitialZoom is set, later
            // mark updates redraw icons but leave the camera where the user put it.
            if (!vm.isInitialZoom) {
                // With marks at two or more distinct places the camera fits their bounding box;
                // otherwise the branch below is taken, so the box is never built from the 0.0
                // fallbacks.
                if (minLat != null && (minLat != maxLat || minLon != maxLon)) {
                    val boundingBox = BoundingBox(
                        Point(minLat ?: 0.0, minLon ?: 0.0),
                        Point(maxLat ?: 0.0, maxLon ?: 0.0),
                    )
                    // Zoom out slightly from the box that fits all marks
                    val newCameraPosition = with(vb.mapview.map.cameraPosition(boundingBox)) {
                        // Example: a fitted zoom of 12 becomes 10.2; a lower zoom shows more area,
                        // which leaves a margin around the outer marks.
                        CameraPosition(target, zoom * 0.85f, azimuth, tilt)
                    }
                    // The camera is moved through the view model, not by calling the map directly.
                    vm.moveCameraPosition(newCameraPosition)
                } else {
                    // A single placed mark is shown at fixed zoom 9.0, using the bounds gathered
                    // by the loop above, which skipped models whose points list is empty.
                    if (minLat != null && minLon != null) {
                        val point = Point(minLat, minLon)
                        vm.moveCameraPosition(CameraPosition(point, 9.0f, 0.0f, 0.0f))
                    }
                }
                // This is also set when no mark was placed, so an empty first list uses up the one
                // automatic fit.
                vm.isInitialZoom = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // MapKit needs both the MapView and the MapKitFactory instance told about stop and start;
        // onStart below mirrors this in the same order.
        vb.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        vb.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onResume() {
        super.onResume()
        // After 500 ms the search view is shown expanded, and its focus is cleared so it does not
        // hold input focus. Any exception from the block, for example when the view is already
        // gone, is swallowed.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                runCatching {
                    vb.svSearch.setIconifiedByDefault(false)
                    vb.svSearch.clearFocus()
                }
            }, 500L)
        }
    }

    /**
     * Request keys for the check-in QR and reserve-gate dialog results; how they are consumed is
     * left to BaseFragment.
     */
    override fun resIdsRequestKey() = listOf(
        R.string.dialog_check_in_qr_key,
        R.string.dialog_delivery_reserve_gate_key,
    )

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_delivery, menu)
        }

        // Runs each time the menu is prepared, so the item's visibility matches the latest
        // setLoadTtnVisible value even if that value came before the menu existed. The click is
        // taken on the item's FrameLayout action view. onMenuItemSelected returns false and
        // handles nothing.
        override fun onPrepareMenu(menu: Menu) {
            menuLoadTtn = menu.findItem(R.id.menu_item_load_ttn)
            menuLoadTtn?.isVisible = vm.setLoadTtnVisible.value == true
            (menuLoadTtn?.actionView as? FrameLayout)?.setOnClickListener {
                vm.loadTtn()
            }
            super.onPrepareMenu(menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem) = false
    }
}
