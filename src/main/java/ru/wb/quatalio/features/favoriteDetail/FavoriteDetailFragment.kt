/*
 * Shows one saved route on a Yandex map, with the formatted time, distance and reward above it and
 * a button that adds the route to the basket. The view model drives the screen through three
 * LiveData streams: info text, camera moves, and route data that is turned into a polyline plus
 * placemarks. Camera fitting is not applied here; it is requested through vm.moveCameraPosition,
 * and the map moves only when setMoveMapToPoint emits. The initial fit happens once, guarded by
 * vm.isInitialZoom. MapKit is initialized in onCreate, and its start and stop calls follow the
 * fragment's lifecycle.
 */
package ru.wb.quatalio.features.favoriteDetail

import android.os.Bundle
import android.view.View

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.image.ImageProvider

import java.math.BigDecimal

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.parseTime
import ru.wb.quatalio._utils.toDistance
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentFavoriteDetailBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.favoriteDetail.entity.FavoriteMark

class FavoriteDetailFragment : BaseFragment<FavoriteDetailViewModel>(
    resId = R.layout.fragment_favorite_detail,
    viewModel = FavoriteDetailViewModel::class.java,
    scopeName = ScopeInfo.Profile,
) {
    private val vb by viewBinding(FragmentFavoriteDetailBinding::bind)

    /**
     * Held in a field so the same instance is registered on the map; every camera change is passed
     * to the view model.
     */
    private var cameraListener: CameraListener = CameraListener { _, cameraPosition, _, _ ->
        vm.setCameraPosition(cameraPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        // Runs in onCreate so MapKit is ready before the map view is inflated and used in
        // onViewCreated.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.mapview.map.addCameraListener(cameraListener)
        vb.btAddToBasket.setOnClickListener {
            vm.addToBasket()
        }
    }

    override fun initCustomObservers() {
        vm.setInfo.observe(viewLifecycleOwner) {
            vb.tvFavoriteInfo.text = it
        }
        // The emitted pair is destructured into target position and animation; no completion
        // callback is needed.
        vm.setMoveMapToPoint.observe(viewLifecycleOwner) { (positionPoint, animationType) ->
            vb.mapview.map.move(positionPoint, animationType, null)
        }
        vm.setData.observe(viewLifecycleOwner) {
            val objects = vb.mapview.map.mapObjects
            // Clearing first means a repeated setData emission replaces the old route and
            // placemarks instead of stacking them.
            objects.clear()
            objects.addPolyline(Polyline(it.route)).apply {
                strokeColor = requireContext().getColorCompat(R.color.icon_primary)
                strokeWidth = 3f
            }
            initMarks(it.marks)
            // This overwrites any text set by setInfo, so whichever stream emits last wins.
            vb.tvFavoriteInfo.text = buildString {
                append(it.time.parseTime())
                append(",  ")
                append(it.distance.toDistance())
                append(",  ")
                append(BigDecimal(it.reward).formatMoney(true))
            }
        }
    }

    private fun initMarks(items: List<FavoriteMark>) {
        val objects = vb.mapview.map.mapObjects
        // Nullable bounds let the first mark seed all four values; with an empty list they stay
        // null.
        var maxLat: Double? = null
        var minLat: Double? = null
        var maxLon: Double? = null
        var minLon: Double? = null
        for (mark in items) {
            val icon = if (mark.isSrc) R.drawable.ic_warehouse else R.drawable.ic_office_by_route
            objects.addPlacemark(mark.point).apply {
                this.setIcon(ImageProvider.fromResource(requireContext(), icon))
                // The placemark carries its FavoriteMark as user data.
                userData = mark
            }
            if (maxLat == null || mark.point.latitude > maxLat)
                maxLat = mark.point.latitude
            if (minLat == null || mark.point.latitude < minLat)
                minLat = mark.point.latitude
            if (maxLon == null || mark.point.longitude > maxLon)
                maxLon = mark.point.longitude
            if (minLon == null || mark.point.longitude < minLon)
                minLon = mark.point.longitude
        }
        // The camera is fitted only once per view model, so later route emissions keep the current
        // camera.
        if (!vm.isInitialZoom) {
            // For example, marks at (55.0, 37.0) and (56.0, 38.0) give a box from (55, 37) to (56,
            // 38). A fitted zoom of 10 then becomes 9.5.
            if (items.size > 1) {
                val boundingBox = BoundingBox(
                    Point(minLat ?: 0.0, minLon ?: 0.0),
                    Point(maxLat ?: 0.0, maxLon ?: 0.0),
                )
                val cameraPosition = vb.mapview.map.cameraPosition(boundingBox)
                // Zoom out slightly so the marks at the edges stay visible
                vm.moveCameraPosition(
                    CameraPosition(
                        cameraPosition.target,
                        cameraPosition.zoom * 0.95f,
                        cameraPosition.azimuth,
                        cameraPosition.tilt
                    )
                )
            } else {
                // With no marks, nothing moves, but isInitialZoom is still set to true below.
                items.getOrNull(0)?.point?.let {
                    vm.moveCameraPosition(
                        CameraPosition(
                            Point(it.latitude, it.longitude),
                            9f,
                            0f,
                            0f,
                        )
                    )
                }
            }
            vm.isInitialZoom = true
        }
    }

    override fun onStop() {
        super.onStop()
        // The map view is stopped before MapKit itself, which is the reverse of the order used in
        // onStart.
        vb.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        vb.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }
}
