/*
 * Shows a Yandex MapKit map inside Compose and redraws its points, the selected point and a route
 * line from WBMapViewState on every update. Taps on clusters, placemarks and the bare map, and
 * camera moves, are turned into intents pushed to the optional contract. Actions from the
 * contract's viewAction flow move or zoom the camera. The MapView is built once in the AndroidView
 * factory, which also attaches the input, camera and user-location listeners. The update block
 * then starts or stops MapKit for each lifecycle event and rebuilds all map objects from scratch.
 */
package ru.wb.quatalio.ui.components.map

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider

import ru.wb.quatalio.R
import ru.wb.quatalio.TextImageProvider
import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.WBCameraPosition
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewAction
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewIntent
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.theme.colors.entities.button_primary_background_default_dark
import ru.wb.quatalio.ui.theme.colors.entities.button_primary_background_default_light
import ru.wb.quatalio.ui.utils.CollectAsEffect
import ru.wb.quatalio.utils.add
import ru.wb.quatalio.utils.moveTo
import ru.wb.quatalio.utils.rememberLifecycleEvent

/**
 * Read once, when the file's top-level values are initialised, so every map component shares this
 * instance and its start and stop calls.
 */
private val mapKit = MapKitFactory.getInstance()

@Composable
fun WBMapComponent(
    state : WBMapViewState,
    modifier: Modifier = Modifier,
    contract: ViewModelContract<*>? = null
) {
    val density = LocalDensity.current
    val event = rememberLifecycleEvent()
    val isDarkTheme = isSystemInDarkTheme()
    // Set only at the end of the factory. Until then, actions and cluster taps find it null and do
    // nothing.
    var mapView : MapView? = null
    // The map library holds the user-location layer and its listener weakly, so they are kept here.
    val userLocationRefs = remember { mutableListOf<Any>() }

    // Actions are collected only when a contract is given.
    contract?.viewAction?.CollectAsEffect { action ->
        when (action) {
            is WBMapViewAction.MoveTo -> {
                // The explicit Unit makes this branch yield Unit rather than the nullable result
                // of the safe call.
                mapView?.map?.moveTo(action.position)
                Unit
            }
            WBMapViewAction.ZoomMinus -> {
                val map = mapView?.map ?: return@CollectAsEffect
                val cameraPosition = map.cameraPosition
                // The bound is checked before the 0.5 step, so at zoom 2.2 with minZoom 2 the
                // requested zoom is 1.7. It is not clamped here.
                if (cameraPosition.zoom > map.minZoom) {
                    // Only the zoom changes. Target, azimuth and tilt are copied from the current
                    // camera.
                    map.move(
                        CameraPosition(
                            cameraPosition.target,
                            cameraPosition.zoom - 0.5f,
                            cameraPosition.azimuth,
                            cameraPosition.tilt
                        )
                    )
                }
            }
            WBMapViewAction.ZoomPlus -> {
                val map = mapView?.map ?: return@CollectAsEffect
                val cameraPosition = map.cameraPosition
                if (cameraPosition.zoom < map.maxZoom) {
                    map.move(
                        CameraPosition(
                            cameraPosition.target,
                            cameraPosition.zoom + 0.5f,
                            cameraPosition.azimuth,
                            cameraPosition.tilt
                        )
                    )
                }
            }
        }
    }

    // Remembered without keys, so it keeps the contract and mapView variable from the first
    // composition.
    val listener = remember {
        ClusterTapListener { cluster ->
            val view = mapView ?: return@ClusterTapListener true
            // Below this zoom a cluster tap zooms in on the cluster; above it, the points are selected
            if (view.map.cameraPosition.zoom < 21f) {
                // The new target is the plain average of the placemark coordinates. For example,
                // latitudes 55.0 and 55.2 give 55.1, and the zoom then rises by 1.
                val lat = cluster.placemarks.map { it.geometry.latitude }.average()
                val lng = cluster.placemarks.map { it.geometry.longitude }.average()
                view.map.moveTo(
                    WBCameraPosition(
                        WBLocation(lat, lng),
                        view.map.cameraPosition.zoom + 1f
                    )
                )
            } else if (contract != null) {
                // This cast requires every clustered placemark to carry a PointPlaceMarkMap as
                // userData. Points without enabledSelect are dropped, so the pushed list can be
                // empty.
                val datas = cluster.placemarks
                    .map { it.userData as PointPlaceMarkMap }
                    .filter { it.enabledSelect }
                contract.pushIntent(WBMapViewIntent.OnSelectPoints(datas))
            }
            // Returning true reports the cluster tap as handled.
            true
        }
    }
    // Called for each cluster MapKit forms. It draws the cluster size as the icon text and
    // attaches the tap listener above. The density and theme are the ones from the first
    // composition, because remember has no keys.
    val clusterListener = remember {
        ClusterListener { cluster ->
            cluster.appearance.setIcon(
                TextImageProvider(
                    density.density,
                    cluster.size.toString(),
                    isDarkTheme
                )
            )
            cluster.addClusterTapListener(listener)
        }
    }

    val tabMarkListener = remember {
        // Pushes a single-point selection only when the tapped object's userData is a
        // PointPlaceMarkMap with enabledSelect set. Any other object is ignored but still counted
        // as handled.
        MapObjectTapListener { mapObject, _ ->
            val marker = mapObject.userData
            if (marker != null && marker is PointPlaceMarkMap) {
                if (marker.enabledSelect) {
                    contract?.pushIntent(WBMapViewIntent.OnSelectPoints(listOf(marker)))
                }
            }
            true
        }
    }

    // A tap or long tap on the map pushes an empty selection, which clears the selection.
    val tabMapListener = remember {
        object : InputListener {
            override fun onMapTap(map: Map, point: Point) {
                contract?.pushIntent(WBMapViewIntent.OnSelectPoints(emptyList()))
            }

            override fun onMapLongTap(map: Map, point: Point) {
                contract?.pushIntent(WBMapViewIntent.OnSelectPoints(emptyList()))
            }
        }
    }

    val cameraListener = remember {
        // Pushes every camera change as an intent, keeping only the target and zoom. Azimuth,
        // tilt, the update reason and the finished flag are dropped.
        CameraListener { _, cameraPosition, _, _ ->
            contract?.pushIntent(
                WBMapViewIntent.OnChangeCameraPosition(
                    WBCameraPosition(
                        WBLocation(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        ),
                        cameraPosition.zoom
                    )
                )
            )
        }
    }

    // Set on each new lifecycle event and cleared by the update block after it acts. This way
    // start and stop are issued once per event, not on every redraw. Because update reads this
    // state, writing it runs update again.
    val updateLifecycle = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(event) {
        updateLifecycle.value = true
    }

    // Keyed on Unit, so it runs only when the component leaves the composition. It then stops both
    // the view and MapKit.
    DisposableEffect(Unit) {
        onDispose {
            mapView?.onStop()
            mapKit.onStop()
        }
    }

    // Runs at first composition and whenever the selection or the point list changes. A selection
    // that is no longer among the points is cleared by pushing an empty list.
    LaunchedEffect(state.selectPoint , state.points) {
        if(state.points.contains(state.selectPoint).not()) {
            contract?.pushIntent(WBMapViewIntent.OnSelectPoints(emptyList()))
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                MapView(context).apply {
                    // The map is locked to a flat view. 3D models are off and tilt gestures are
                    // disabled.
                    map.apply {
                        set2DMode(true)
                        isModelsEnabled = false
                        isFastTapEnabled = true
                        isTiltGesturesEnabled = false
                        // The logo is pinned to the top-right corner and offset by the padding
                        // below.
                        with(logo) {
                            setAlignment(
                                com.yandex.mapkit.logo.Alignment(
                                    HorizontalAlignment.RIGHT,
                                    VerticalAlignment.TOP
                                )
                            )
                            setPadding(Padding(0, 256))
                        }
                    }
                    // Shows the user's position with heading and auto zoom. Its custom icons are
                    // applied by the object listener.
                    mapKit.createUserLocationLayer(mapWindow).apply {
                        isAutoZoomEnabled = true
                        val objectListener = object : UserLocationObjectListener {
                            override fun onObjectAdded(view: UserLocationView) {}

                            override fun onObjectRemoved(view: UserLocationView) {}

                            // The pin and arrow icons are set again on every update event, not
                            // only when the object is added.
                            override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
                                view.pin.setIcon(
                                    ImageProvider.fromResource(
                                        context, R.drawable.ic_pin_my_location
                                    )
                                )
                                view.arrow.setIcon(
                                    ImageProvider.fromResource(
                                        context, R.drawable.ic_pin_my_location_active
                                    ),
                                    IconStyle().apply {
                                        // The arrow turns with the heading and is drawn at half
                                        // size.
                                        rotationType = RotationType.ROTATE
                                        setVisible(true)
                                        scale = 0.5f
                                    }
                                )
                            }
                        }
                        setObjectListener(objectListener)
                        userLocationRefs.add(this)
                        userLocationRefs.add(objectListener)
                        isHeadingEnabled = true
                        isVisible = true
                    }
                    // These listeners are added once here, when the view is created, and are not
                    // added again on later updates.
                    this@apply.map.addInputListener(tabMapListener)
                    this@apply.map.addCameraListener(cameraListener)
                    mapView = this
                }
            },
            update = { view ->
                if (updateLifecycle.value) {
                    // Resume also starts the map and pause also stops it. So a pause followed by a
                    // resume stops and then restarts MapKit.
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
                        mapKit.onStart()
                        view.onStart()
                    }

                    if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
                        mapKit.onStop()
                        view.onStop()
                    }
                    updateLifecycle.value = false
                }

                view.map.apply {
                    // Night mode is written only when it differs from the system theme.
                    if (isNightModeEnabled != isDarkTheme) {
                        isNightModeEnabled = isDarkTheme
                    }
                    // All objects are removed and re-added on every update. This includes a new
                    // clustered collection with the cluster and tap listeners.
                    mapObjects.clear()
                    val clusterizedCollection =
                        mapObjects.addClusterizedPlacemarkCollection(clusterListener)
                    clusterizedCollection.addTapListener(tabMarkListener)
                    state.points.forEach {
                        // The selected point is skipped here and added last, after the loop. So it
                        // is never clustered and is drawn after the others.
                        if (it == state.selectPoint) return@forEach
                        // Clustered points go into the clustered collection. The rest get the
                        // placemark tap listener directly.
                        if (it.clustered) {
                            clusterizedCollection.add(it, view.context, false, null)
                        } else {
                            mapObjects.add(it, view.context, false, tabMarkListener)
                        }
                    }
                    // Must run after all placemarks are added. It groups them using a radius of 60
                    // and a zoom of 15.
                    clusterizedCollection.clusterPlacemarks(60.0, 15)

                    state.selectPoint?.let {
                        // Only the selected point is added with true as the third argument, and it
                        // gets no tap listener.
                        mapObjects.add(it, view.context, true, null)
                    }

                    // A route line is added on every update, even when routes is empty. Its colour
                    // follows the current theme, unlike the cluster icons.
                    val polyline = mapObjects.addPolyline(Polyline(state.routes.map {
                        Point(it.latitude, it.longitude)
                    }))
                    polyline.strokeWidth = 4f
                    polyline.strokeColor = if (isDarkTheme) {
                        button_primary_background_default_dark.toArgb()
                    } else {
                        button_primary_background_default_light.toArgb()
                    }
                }
            }
        )
    }
}
