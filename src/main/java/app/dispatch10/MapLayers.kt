/*
 * Declares Compose map layers that split one point data set into visual categories (clusters,
 * gas-station frames and icons, regular, selected and solid points, and the user's location) by
 * filtering on boolean feature properties such as is_gas_station, is_solid, is_selected and
 * is_user_location. Each layer function takes a source id and passes it to SymbolLayer with a text
 * spec (BasketSession), an icon spec (LayerSpec) and a filter group. mapContent gathers the
 * location source, analytics, camera, zoom and user location, derives features from them, splits
 * those into clustered and non-clustered lists and hands both to MapBody. mapScreen only forwards
 * its arguments and reads visibility from LocalMapVisible.
 */
package app.dispatch10

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.analytics.gasstation.MapAnalyticsTracker
import app.geo.UserLocation
import app.geojson.ImageContent
import app.geojson.ImageStretch
import app.geojson.ImageStretchOptions
import app.location.LocationSource
import app.location.updates.collectUserLocation
import app.map.body.MapBody
import app.map.body.clusteredPoints
import app.map.body.nonClusteredPoints
import app.map.camera.initCamera
import app.map.compose.SymbolLayer
import app.core.coroutines.BaseViewModel
import app.map.events.handleMapEvent
import app.map.features.buildMapFeatures
import app.map.features.prepareMapResources
import app.map.image.StyleImage
import app.map.model.MapViewState
import app.map4.CameraPosition2
import app.map.options.CameraState
import map.style.expr.EqualsFilter
import app.map.style.expr.Expression
import map.style.expr.ExpressionGroup
import map.style.expr.FilterExpression
import map.style.expr.PropertyExpression
import map.style.expr.StepExpression
import map.style.expr.StepStop
import app.map.style.expr.baseFilter
import app.map.style.layer.BasketSession
import app.map.style.layer.LayerAnchor
import app.map.style.layer.LayerDefaults
import app.map.style.layer.LayerSpec
import app.map.theme.MapTheme
import app.map.tracking.trackCameraMoves
import app.map.zoom.observeZoom
import app.model.LatLng2
import app.theme.LocalAppColors
import app.theme.LocalMapVisible
import app.ui.events.CollectEvents
import app.core.api.l_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import ru.wb.quatalio.R

/**
 * Two-second duration kept at file level so other code in the package can read it.
 */
val timeout: Duration = 2.toDuration(DurationUnit.SECONDS)
// Default camera position
val moscowCamera = CameraPosition2(LatLng2(55.663292, 37.634482), 9.0, 60)
/**
 * Typed as List<Nothing>, so because List is covariant it can be assigned wherever a list of any
 * element type is expected.
 */
val defaultStyle = emptyList<Nothing>()

/**
 * Symbol layer for clustered points showing their count.
 */
@Composable
fun clusterSource(content: l_2) {
    // Read outside remember, so the remembered BasketSession below keeps the colour from the first
    // composition even if the theme colour changes later.
    val textColor = LocalAppColors.current.clusterText
    // Cluster label text comes from each feature's point_count property, drawn at size 16 in
    // PT_Sans_Bold.
    val DataFlow = remember {
        BasketSession(
            FilterExpression(PropertyExpression("point_count", 0)),
            16f,
            textColor,
            null,
            listOf("PT_Sans_Bold"),
            true,
            true,
        )
    }
    // Puts "cluster" in the same first slot that pinFrame fills with the "frame" image it
    // registers through StyleImage.
    val basket = remember {
        LayerSpec("cluster", null, 1f, null, null, null, null, null, null, true, true)
    }
    // Not wrapped in remember, so this list and the group built from it are recreated on every
    // recomposition.
    val gasStation = listOf<Expression>(
        PropertyExpression("point_count", 1),
        PropertyExpression("cluster", 1)
    )
    // Built with 1 as its second argument, where every other layer group in this file uses 0.
    val pin = ExpressionGroup(gasStation, 1)
    // Configures a source for clustered map points.
    SymbolLayer(
        "clustersource_id_clustered",
        "source_id_clustered",
        pin,
        DataFlow,
        basket,
        null,
        content,
    )
}

/**
 * Frame image and icon layers for gas station points.
 */
@Composable
fun pinFrame(sourceLayer: String, content: l_2) {
    // The context is used only to load the pin frame drawable.
    val ex = LocalContext.current
    // Rasterised once per composition, because remember has no keys; a missing drawable throws
    // instead of returning null.
    val frameBitmap = remember {
        val drawable = ex.getDrawable(R.drawable.ic_pin_frame)
            ?: throw IllegalArgumentException("Resource ID 2131232594 not found")
        // Drawables without a fixed size report zero or a negative intrinsic size, so both sides
        // fall back to 24 px.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 24
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 24
        // Draw drawable to a bitmap for map use
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            // Bounds equal the bitmap size, so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }
    // Example: for a 24x24 bitmap the half sizes are 12, so both axes stretch from 9 to 15 and the
    // content box is (9, 9, 15, 15). Integer division happens before the float maths, so a width
    // of 25 also gives 12.
    val stretchOptions = remember(frameBitmap) {
        // Only a 6px band around the center of the frame is stretched
        val halfWidth = (frameBitmap.width / 2).toFloat()
        val halfHeight = (frameBitmap.height / 2).toFloat()
        ImageStretchOptions(
            listOf(ImageStretch(halfWidth - 3f, halfWidth + 3f)),
            listOf(ImageStretch(halfHeight - 3f, halfHeight + 3f)),
            ImageContent(
                frameBitmap.width / 2 - 3f,
                frameBitmap.height / 2 - 3f,
                frameBitmap.width / 2 + 3f,
                frameBitmap.height / 2 + 3f
            )
        )
    }
    // Registers the bitmap under the name "frame", which the deliveryInfo spec below names as its
    // image.
    StyleImage("frame", frameBitmap, stretchOptions)

    // Label text comes from gas_station_text with a (0, -3) offset, drawn on top of the stretched
    // frame.
    val product = remember {
        BasketSession(
            PropertyExpression("gas_station_text", 0),
            null,
            Color.b,
            Pair(0f, -3f),
            listOf("PT_Sans_Bold"),
            false,
            false,
        )
    }
    // Unlike the other specs, this one ends with two false flags and sets LayerAnchor.BOTH.
    val deliveryInfo = remember {
        LayerSpec("frame", null, null, null, null, null, null, null, LayerAnchor.BOTH, false, false)
    }
    // Icon image is chosen per feature from image_type_selected.
    val pineappleBasket = remember {
        LayerSpec(
            null,
            PropertyExpression("image_type_selected", 0),
            null,
            null,
            null,
            Pair(0f, 0f),
            null,
            null,
            null,
            true,
            true,
        )
    }
    // Layer ids end with sourceLayer, so calling pinFrame for more than one source gives unique
    // ids. The frame layer and the icon layer below use the same filter: gas stations that are not
    // solid.
    SymbolLayer(
        "frame$sourceLayer",
        sourceLayer,
        ExpressionGroup(
            listOf<Expression>(
                baseFilter(),
                EqualsFilter(PropertyExpression("is_gas_station", 0), FilterExpression(true)),
                EqualsFilter(PropertyExpression("is_solid", 0), FilterExpression(false))
            ), 0
        ),
        product,
        deliveryInfo,
        null,
        content,
    )
    // Same filter as the frame layer, with no text spec, so only the icon is drawn.
    SymbolLayer(
        "icon_layer$sourceLayer",
        sourceLayer,
        ExpressionGroup(
            listOf<Expression>(
                baseFilter(),
                EqualsFilter(PropertyExpression("is_gas_station", 0), FilterExpression(true)),
                EqualsFilter(PropertyExpression("is_solid", 0), FilterExpression(false))
            ), 0
        ),
        null,
        pineappleBasket,
        null,
        content,
    )
}

/**
 * Renders the map with its point sources and layers.
 */
@Composable
fun mapContent(
    data: MapViewState,
    modifier: Modifier,
    isVisible: Boolean,
    viewModel: BaseViewModel?,
) {
    // Despite its name, this holds the point list; it is a key for features and is the value
    // passed to the camera tracker.
    val photoUrl = data.points
    // Resolved straight from Koin's global context on every recomposition, while analytics uses
    // koinInject.
    val locationSource = GlobalContext.get().get<LocationSource>()
    val analytics = koinInject<MapAnalyticsTracker>()
    val context = LocalContext.current
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Screen width minus 16dp and 48dp, never negative
    val maxWidth = with(density) {
        screenWidthDp.dp.roundToPx() - 16.dp.roundToPx() - 48.dp.roundToPx()
    }.coerceAtLeast(0)
    // The Unit key runs this once, when mapContent enters composition.
    LaunchedEffect(Unit) { prepareMapResources(context) }
    // A constant null key makes this behave like a plain remember, so the camera is set up from
    // the data present at first composition only.
    val cameraState = remember(null) {
        CameraState(CameraPosition2(null, null, 63)).also { initCamera(it, data) }
    }
    // The tracker coroutine is keyed only on cameraState, so it reads the newest points through
    // this holder without being restarted.
    val latestPoints = rememberUpdatedState(photoUrl)
    LaunchedEffect(cameraState) { trackCameraMoves(cameraState, analytics, latestPoints) }
    // A change in visibility creates a new MarkerState, which resets its string field to "".
    val markerState = remember(isVisible) { MarkerState(isVisible, "") }
    // Filled by collectUserLocation; it stays null until the first location arrives.
    val userLocation = remember { mutableStateOf<UserLocation?>(null) }
    val zoom = remember { mutableStateOf(0f) }
    LaunchedEffect(Unit) { collectUserLocation(locationSource, userLocation) }
    LaunchedEffect(Unit) { observeZoom(zoom) }
    // The keys include userLocation.value and zoom.value, so any location or zoom change builds a
    // new derived state instead of relying on derivedStateOf to track the change.
    val features = remember(photoUrl, data.filter, data.selection, userLocation.value, zoom.value) {
        derivedStateOf { buildMapFeatures(data, userLocation, zoom) }
    }
    // Keyed on the features value, so both splits are rebuilt whenever the feature set changes.
    val clusteredFeatures = remember(features.value) { derivedStateOf { clusteredPoints(features) } }
    val nonClusteredFeatures = remember(features.value) { derivedStateOf { nonClusteredPoints(features) } }
    // Events are collected only when a view model is given; with null, camera and analytics event
    // handling is skipped.
    val events = viewModel?.events
    if (events != null) {
        CollectEvents(events) { event -> handleMapEvent(event, cameraState, analytics) }
    }
    Box(modifier.fillMaxSize()) {
        MapTheme(false, null) {
            MapBody(maxWidth, viewModel, markerState, cameraState, data, clusteredFeatures, nonClusteredFeatures)
        }
    }
}

/**
 * Symbol layer for unselected regular points.
 */
@Composable
fun regularLayers(sourceLayer: String, content: l_2) {
    // Unselected points take their icon from image_type_unselected.
    val basket = remember {
        LayerSpec(
            null,
            PropertyExpression("image_type_unselected", 0),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            true,
        )
    }
    // Excludes selected points, gas stations, solid points and the user location, so none of them
    // are drawn twice with the regular icon.
    SymbolLayer(
        "regular$sourceLayer",
        sourceLayer,
        ExpressionGroup(
            listOf<Expression>(
                baseFilter(),
                EqualsFilter(PropertyExpression("is_selected", 0), FilterExpression(false)),
                EqualsFilter(PropertyExpression("is_gas_station", 0), FilterExpression(false)),
                EqualsFilter(PropertyExpression("is_solid", 0), FilterExpression(false)),
                EqualsFilter(PropertyExpression("is_user_location", 0), FilterExpression(false))
            ), 0
        ),
        null,
        basket,
        null,
        content,
    )
}

/**
 * Symbol layer for the selected point.
 */
@Composable
fun selectedLayers(sourceLayer: String, content: l_2) {
    // Passes LayerDefaults in the eighth slot, the same as userLocationLayer.
    val layerSpec = remember {
        LayerSpec(
            null,
            PropertyExpression("image_type_selected", 0),
            null,
            null,
            null,
            null,
            null,
            LayerDefaults,
            null,
            true,
            true,
        )
    }
    // Unlike regularLayers, this has no is_user_location check, so a selected user-location
    // feature would also match here.
    SymbolLayer(
        "selected$sourceLayer",
        sourceLayer,
        ExpressionGroup(
            listOf<Expression>(
                baseFilter(),
                EqualsFilter(PropertyExpression("is_selected", 0), FilterExpression(true)),
                EqualsFilter(PropertyExpression("is_gas_station", 0), FilterExpression(false)),
                EqualsFilter(PropertyExpression("is_solid", 0), FilterExpression(false))
            ), 0
        ),
        null,
        layerSpec,
        null,
        content,
    )
}

/**
 * Symbol layer for solid points showing their amount.
 */
@Composable
fun solidLayers(sourceLayer: String, content: l_2) {
    // The label shows solid_amount with a small (0, 0.1) offset.
    val DataFlow = remember {
        BasketSession(
            PropertyExpression("solid_amount", 0),
            16f,
            Color.e,
            Pair(0f, 0.1f),
            listOf("PT_Sans_Bold"),
            true,
            true,
        )
    }
    // Example, assuming the usual step rule: a point_count of 30 is past the 10 stop but below 50,
    // so the size is 1.7. Below 10 the base 1.5 applies, and 100 or more gives 2.2.
    val layerSpec1 = remember {
        LayerSpec(
            null,
            PropertyExpression("image_type_selected", 0),
            null,
            // Icon size grows with the number of points
            StepExpression(
                PropertyExpression("point_count", 0),
                FilterExpression(1.5),
                listOf(
                    StepStop(10.0, FilterExpression(1.7)),
                    StepStop(50.0, FilterExpression(1.9)),
                    StepStop(100.0, FilterExpression(2.2))
                )
            ),
            null,
            null,
            null,
            null,
            null,
            true,
            true,
        )
    }
    // Gas stations are excluded, so solid gas stations are drawn by neither this layer nor
    // pinFrame.
    SymbolLayer(
        "solid$sourceLayer",
        sourceLayer,
        ExpressionGroup(
            listOf<Expression>(
                baseFilter(),
                EqualsFilter(PropertyExpression("is_gas_station", 0), FilterExpression(false)),
                EqualsFilter(PropertyExpression("is_solid", 0), FilterExpression(true))
            ), 0
        ),
        DataFlow,
        layerSpec1,
        null,
        content,
    )
}

/**
 * Symbol layer for the user location, rotated by its bearing.
 */
@Composable
fun userLocationLayer(content: l_2) {
    // The icon is rotated by each feature's bearing property.
    val layerSpec1 = remember {
        LayerSpec(
            "user_location",
            null,
            null,
            null,
            PropertyExpression("bearing", 0),
            null,
            null,
            LayerDefaults,
            null,
            true,
            true,
        )
    }
    // Bound only to the non-clustered source, so the user location is never merged into a cluster
    // count. The id joins two strings into "userLocationsource_id_non_clustered".
    SymbolLayer(
        "userLocation" + "source_id_non_clustered",
        "source_id_non_clustered",
        ExpressionGroup(
            listOf<Expression>(
                baseFilter(),
                EqualsFilter(PropertyExpression("is_user_location", 0), FilterExpression(true))
            ), 0
        ),
        null,
        layerSpec1,
        null,
        content,
    )
}

/**
 * Composes the map screen with controller and data.
 */
@Composable
fun mapScreen(
    data: MapViewState,
    modifier: Modifier,
    viewModel: BaseViewModel?,
    zoom: Float = 100f,
) {
    // Visibility comes from LocalMapVisible rather than from a parameter, so the surrounding
    // composition decides it.
    mapContent(
        data,
        modifier,
        LocalMapVisible.current,
        viewModel,
    )
}
