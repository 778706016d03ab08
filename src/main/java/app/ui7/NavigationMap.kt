package app.ui7

import android.graphics.Color
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.location.LocationEngineAdapter
import app.location.WbLocationEngine
import app.map.compose.CameraState
import app.map.compose.LocalCameraState
import app.map.style.MapLabelConfig
import app.map4.MapHolder
import app.route3.RouteData
import org.maplibre.android.MapLibre
import org.maplibre.android.location.LocationComponentActivationOptions
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.Property
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import wb.navikit.navigation.internal.NavigationManager
import java.util.Locale
import mapcompose.LocalMapStyle

private const val ROUTES_SOURCE = "navigation-routes"
private const val ROUTES_LAYER = "navigation-routes-line"

/**
 * The navigator's map: MapLibre's MapView in the Compose tree. The style comes from [labelConfig],
 * the camera from [cameraState]; the route options are drawn as lines (the selected one on top), a
 * tap on a line selects that route and any other tap goes to [onMapClick]. Once the style is
 * loaded, [content] is composed into the map's own tree (MapHolder), as the fuel station layer
 * expects. The driver's position is drawn from [locationProvider]. [navigation], [isDarkTheme] and
 * [locale] are taken as the body passes them; the style and the engine already hold what they set.
 */
@Composable
internal fun NavigationMap(
    cameraState: CameraState,
    labelConfig: MapLabelConfig,
    horizontalPaddingPx: Int,
    topPaddingPx: Int,
    locationProvider: WbLocationEngine,
    navigation: NavigationManager,
    isDarkTheme: Boolean,
    locale: Locale,
    routes: List<RouteData>,
    selectedRoute: RouteData?,
    onRouteClick: (RouteData) -> Unit,
    onMapClick: () -> Unit,
    onStyleLoaded: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // MapLibre is set up before its first view (the body's own set-up runs only after composing).
    val mapView = remember {
        MapLibre.getInstance(context)
        MapView(context).also { it.onCreate(Bundle()) }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            mapView.onDestroy()
        }
    }
    AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())

    val mapState = remember { mutableStateOf<MapLibreMap?>(null) }
    val styleState = remember { mutableStateOf<Style?>(null) }
    DisposableEffect(mapView) {
        mapView.getMapAsync { mapState.value = it }
        onDispose { mapState.value = null }
    }
    val map = mapState.value ?: return

    val currentOnStyleLoaded = rememberUpdatedState(onStyleLoaded)
    LaunchedEffect(map, labelConfig) {
        map.setStyle(Style.Builder().fromUri(labelConfig.styleUrl)) { style ->
            style.addSource(GeoJsonSource(ROUTES_SOURCE))
            style.addLayer(
                LineLayer(ROUTES_LAYER, ROUTES_SOURCE).withProperties(
                    PropertyFactory.lineWidth(6f),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineColor(
                        Expression.switchCase(
                            Expression.get("selected"), Expression.color(Color.rgb(0x3D, 0x7B, 0xF7)),
                            Expression.color(Color.rgb(0xA8, 0xB4, 0xC8))
                        )
                    )
                )
            )
            styleState.value = style
            currentOnStyleLoaded.value()
        }
    }

    DisposableEffect(map, cameraState) {
        cameraState.bind(map)
        onDispose { cameraState.bind(null) }
    }
    LaunchedEffect(map, horizontalPaddingPx, topPaddingPx) {
        map.setPadding(horizontalPaddingPx, topPaddingPx, horizontalPaddingPx, 0)
    }

    // The selected route is drawn last, so it lies over the others.
    val style = styleState.value
    LaunchedEffect(style, routes, selectedRoute) {
        val source = style?.getSourceAs<GeoJsonSource>(ROUTES_SOURCE) ?: return@LaunchedEffect
        val features = routes.sortedBy { it.id == selectedRoute?.id }.map { route ->
            Feature.fromGeometry(route.lineString).apply {
                addStringProperty("id", route.id)
                addBooleanProperty("selected", route.id == selectedRoute?.id)
            }
        }
        source.setGeoJson(FeatureCollection.fromFeatures(features))
    }

    // The driver's position on the map, from the body's location source, where the app may read it.
    LaunchedEffect(style, locationProvider) {
        if (style == null || !hasLocationPermission(context)) return@LaunchedEffect
        val component = map.locationComponent
        component.activateLocationComponent(
            LocationComponentActivationOptions.builder(context, style)
                .locationEngine(LocationEngineAdapter(locationProvider, 1))
                .build()
        )
        component.isLocationComponentEnabled = true
    }

    val currentRoutes = rememberUpdatedState(routes)
    val currentOnRouteClick = rememberUpdatedState(onRouteClick)
    val currentOnMapClick = rememberUpdatedState(onMapClick)
    DisposableEffect(map) {
        val listener = MapLibreMap.OnMapClickListener { point ->
            val screenPoint = map.projection.toScreenLocation(point)
            val id = map.queryRenderedFeatures(screenPoint, ROUTES_LAYER).firstOrNull()?.getStringProperty("id")
            val route = currentRoutes.value.find { it.id == id }
            if (route != null) currentOnRouteClick.value(route) else currentOnMapClick.value()
            true
        }
        map.addOnMapClickListener(listener)
        onDispose { map.removeOnMapClickListener(listener) }
    }

    // The map's nodes (the fuel station layer) compose into the map's own tree once a style stands.
    if (style == null) return
    val parent = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    val currentStyle = rememberUpdatedState(style)
    DisposableEffect(map, parent) {
        val composition = Composition(MapHolder(map), parent)
        composition.setContent {
            // The map's location layer (app.location.LocationComposablesKt) reads the camera and style.
            CompositionLocalProvider(LocalCameraState provides cameraState, LocalMapStyle provides currentStyle.value) {
                currentContent.value()
            }
        }
        onDispose { composition.dispose() }
    }
}
