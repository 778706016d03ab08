/*
 * Draws fuel stations and station clusters on a MapLibre map as four symbol layers fed by one
 * GeoJSON source. update stores a snapshot, and refresh turns it into features, registers any
 * bitmaps they need and pushes them to the source. attach and detach add and remove the source,
 * layers and images on the current style; onStyleReloaded runs them in that order when the style
 * changes. Each refresh stamps its features with a global version and launches a probe, which
 * checks that the source holds that version and sets rendered. reorderLayers then moves the
 * cluster and label layers above the location puck.
 */
package app.ui7

import android.content.Context
import android.graphics.RectF
import android.os.SystemClock
import android.util.Log
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigator.azs.NavigatorAzsMapItems
import navigator.azs.NavigatorAzsStationUi
import app.logging.Log2
import app.logging.LogLevel
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.expressions.Expression.all
import org.maplibre.android.style.expressions.Expression.eq
import org.maplibre.android.style.expressions.Expression.get
import org.maplibre.android.style.expressions.Expression.has
import org.maplibre.android.style.expressions.Expression.literal
import org.maplibre.android.style.layers.PropertyFactory.iconAllowOverlap
import org.maplibre.android.style.layers.PropertyFactory.iconAnchor
import org.maplibre.android.style.layers.PropertyFactory.iconIgnorePlacement
import org.maplibre.android.style.layers.PropertyFactory.iconImage
import org.maplibre.android.style.layers.PropertyFactory.iconOffset
import org.maplibre.android.style.layers.PropertyFactory.visibility
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonOptions
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

class AzsLayer(
    private val scope: CoroutineScope, private var style: Style, private val map: MapLibreMap,
    private val context: Context, private val density: Float,
    private val listener: (String) -> Unit, private val handler: (String, Double?) -> Unit,
) {
    /**
     * Holds the id made by the latest attach; it is null while detached, and logStyle compares it
     * against the style's sources.
     */
    private var sourceId: String? = null
    private var geoJsonSource: GeoJsonSource? = null
    /**
     * Filled by attach in the order station, selected, cluster, label; reorderLayers reads these
     * positions 0 to 3 by index.
     */
    private val layers = mutableListOf<SymbolLayer>()
    /**
     * Tracks every image this layer added to the style, so refresh can skip ones already added and
     * detach can remove exactly these.
     */
    private val imageIds = mutableSetOf<String>()
    /**
     * Built on the first label badge and reused for every badge after that.
     */
    private val placeholderImage by lazy { BadgeRenderer.iconBitmap(context, density) }
    private var lastUpdateTime = 0L
    private var updateCount = 0
    private var pendingJob: Job? = null
    private var ringJob: Job? = null
    private var labelJob: Job? = null
    /**
     * The last payload given to update, kept so that attach can draw it again on a new style.
     */
    private var snapshot: PendingPayload? = null
    private var visible = false
    private var attached = false
    /**
     * Cleared at each refresh and set again by logProbe once the latest payload is confirmed in
     * the source.
     */
    private var rendered = false
    /**
     * Stays false until the z-order is fixed or found already fixed, so later reorderLayers calls
     * retry when the puck layer is missing.
     */
    private var reordered = false
    private var featureCount = 0
    private var hasBounds = false
    private var minLatitude = 0.0
    private var maxLatitude = 0.0
    private var minLongitude = 0.0
    private var maxLongitude = 0.0
    /**
     * -1 means no payload has been pushed yet; versionCounter increments before each use, so the
     * first real version is 1 and can never match -1.
     */
    private var latestVersion: Long = -1

    // Multi-station layer. Features carry an `icon` property pointing at one of
    // the colored pin images; the layer uses it as dynamic iconImage. A second
    // layer renders the selected station with its `iconSelected` image and a
    // bottom anchor.

    // Keeps what the layer draws next (the map items, the selected station's id and its labels)
    // and draws it.
    fun update(items: NavigatorAzsMapItems?, selected: NavigatorAzsStationUi?, labels: Map<String, AzsLabel>) {
        // A null items gives empty single and cluster lists, and a null selected gives a null
        // selectedId, so no feature is marked selected.
        snapshot = PendingPayload(items?.singles.orEmpty(), items?.clusters.orEmpty(), labels, selected?.id)
        // The layer reorder is only scheduled when this update carries labels.
        refresh(labels.isNotEmpty())
    }

    // Registers ring and label images, builds the FeatureCollection and pushes it to the map.
    fun refresh(hasLabels: Boolean) {
        // Before the first update there is nothing to draw.
        val payload = snapshot ?: return
        lastUpdateTime = SystemClock.elapsedRealtime()
        rendered = false
        payload.clusters.forEach { cluster ->
            val colorIndex = cluster.countsByProbability
            val count = cluster.count
            val imageId = RingIconRenderer.cacheKey(count, colorIndex)
            // Ring images are keyed by count and colors, so clusters with the same pair share one
            // bitmap.
            if (imageId in imageIds) return@forEach
            runCatching {
                style.addImage(imageId, RingIconRenderer.renderIcon(colorIndex, count, density))
                // The id is recorded only after addImage succeeds, so an image that failed to add
                // is tried again on the next refresh.
                imageIds.add(imageId)
            }.onFailure { ex2 -> Log.e(TAG, "ring image $imageId add failed", ex2) }
        }
        payload.labels.values.forEach { label ->
            val id = label.title
            // A title is skipped only when it is both recorded and still in the style. Later
            // labels with the same title therefore reuse the first badge drawn under it until
            // detach removes it.
            if (id in imageIds && style.getImage(id) != null) return@forEach
            runCatching {
                val bmp = BadgeRenderer.renderBadge(label.subtitle, label.value, label.level, placeholderImage, density)
                style.addImage(id, bmp)
                imageIds.add(id)
            }.onFailure { ex3 ->
                Log.e(TAG, "label image $id add failed", ex3)
                Log2.log(LogLevel.ERROR, "AzsLabels", null, "label image $id add failed: $ex3")
            }
        }
        // versionCounter lives in the companion object, so versions grow across all instances and
        // every feature in this push carries the same _v.
        val v = versionCounter.incrementAndGet()
        latestVersion = v
        val singleFeatures = payload.singles.map { station ->
            val isSelected = payload.selectedId == station.id
            val label = payload.labels[station.id]
            Feature.fromGeometry(Point.fromLngLat(station.longitude, station.latitude), JsonObject().apply {
                addProperty("id", station.id)
                addProperty("cluster", false)
                addProperty("selected", isSelected)
                addProperty("icon", "azs_pin_" + trafficColor(station.probability))
                addProperty("iconSelected", "azs_pin_" + trafficColor(station.probability) + "_sel")
                // The label property is only set when labels has an entry under this station's id.
                // The label layer's has("label") filter depends on this.
                label?.also { addProperty("label", it.title) }
                addProperty("_v", v)
            }, station.id)
        }
        val clusterFeatures = payload.clusters.map { cluster ->
            Feature.fromGeometry(Point.fromLngLat(cluster.longitude, cluster.latitude), JsonObject().apply {
                addProperty("id", cluster.id)
                addProperty("cluster", true)
                addProperty("selected", false)
                val count = cluster.count
                addProperty("count", count)
                // Same cacheKey as the ring image registered above; the layer reads it
                // through the `icon` expression.
                val colorIndex = cluster.countsByProbability
                addProperty("icon", RingIconRenderer.cacheKey(count, colorIndex))
                addProperty("_v", v)
            }, cluster.id)
        }
        val all = singleFeatures + clusterFeatures
        // logProbe treats a zero count as nothing to render, so rendered can be set without any
        // visible feature.
        featureCount = all.size
        if (payload.labels.isNotEmpty()) Log2.debugLazy("AzsLabels") { "labels keys count=${payload.labels.size}" }

        // Compute bounds from station coords for the viewport check in isCameraInBounds.
        val allPts = payload.singles.map { it.latitude to it.longitude } + payload.clusters.map { it.latitude to it.longitude }
        if (allPts.isEmpty()) {
            hasBounds = false
        } else {
            hasBounds = true
            minLatitude = allPts.minOf { it.first }
            maxLatitude = allPts.maxOf { it.first }
            minLongitude = allPts.minOf { it.second }
            maxLongitude = allPts.maxOf { it.second }
        }

        // The source is null before attach and after detach. The features are then not pushed, but
        // the snapshot stays, and the refresh run by attach draws it.
        geoJsonSource?.setGeoJson(FeatureCollection.fromFeatures(all))
        map.triggerRepaint()
        // Only the latest probe matters, because an older one would check a version that has
        // already been superseded.
        ringJob?.cancel(null)
        ringJob = scope.launch { logProbe(this@AzsLayer) }
        if (hasLabels) {
            labelJob?.cancel(null)
            labelJob = scope.launch { reorderLayers() }
        }
    }

    // Shows or hides the layers (the navigator's fuel station switch).
    fun setVisible(isVisible: Boolean) {
        // Stored so that createLayers on the next attach starts the layers with this visibility;
        // with no layers attached, nothing else happens.
        visible = isVisible
        val vis = if (isVisible) "visible" else "none"
        layers.forEach { layer -> runCatching { layer.setProperties(visibility(vis)) } }
    }

    // The map's style was loaded (again): what was added to the old style is gone, so the source,
    // the pin images and the layers are added to the new one and the snapshot is drawn again.
    fun onStyleReloaded(version: Int) {
        // Removal has to run against the old style, which the style field still holds at this
        // point.
        detach("style $version")
        // When the map has no style, the layer stays detached and keeps the old style reference.
        style = map.style ?: return
        attach()
    }

    // The layer leaves the map for good.
    fun dispose() {
        pendingJob?.cancel(null)
        pendingJob = null
        detach("dispose")
    }

    // The attach step of the polling driver (app/azs/AzsLayerDriver, kept out), moved here: the
    // map body (NavigationUtilsKt) attaches the layer on each style load through onStyleReloaded.
    internal fun attach() {
        // Every attach gets a new source id.
        val sourceId = "azs_navigator_source_${AzsLayer.idCounter.incrementAndGet()}".also { this.sourceId = it }
        try {
            MapPinIcons.pinIcons.forEach { (name, resId) ->
                // Only add images the style does not have yet.
                if (style.getImage(name) == null) {
                    style.addImage(name, drawableToBitmap(context, resId))
                    imageIds.add(name)
                }
            }
            val source = GeoJsonSource(sourceId, GeoJsonOptions().withCluster(false))
            style.addSource(source)
            geoJsonSource = source
            // The value passed as beforeId is used as each SymbolLayer's source id, which ties the
            // layers to the source just added.
            createLayers(sourceId).forEach { layer ->
                style.addLayer(layer)
                layers.add(layer)
            }
        } catch (t: Throwable) {
            Log.e("AzsLayer", "attach failed", t)
        }
        attached = true
        // The new layers start in insertion order, so the z-order has to be fixed again.
        reordered = false
        logStyle("attach")
        reorderLayers()
        // hasLabels = true makes refresh schedule one more reorder after drawing the snapshot.
        refresh(hasLabels = true)
    }

    fun createLayers(beforeId: String): List<SymbolLayer> {
        val vis = if (visible) "visible" else "none"
        // The list order is a contract: reorderLayers takes station, selected, cluster and label
        // from indices 0, 1, 2 and 3.
        return listOf(
            SymbolLayer("azs_station_layer", beforeId).apply {
                setFilter(
                    all(
                        eq(get("cluster"), literal(false)),
                        eq(get("selected"), literal(false)),
                    )
                )
                setProperties(
                    iconImage(get("icon")),
                    iconAnchor("center"),
                    iconOffset(arrayOf(0f, 0.065f)),
                    iconAllowOverlap(true),
                    iconIgnorePlacement(true),
                    visibility(vis),
                )
            },
            SymbolLayer("azs_selected_station_layer", beforeId).apply {
                setFilter(
                    all(
                        eq(get("cluster"), literal(false)),
                        eq(get("selected"), literal(true)),
                    )
                )
                setProperties(
                    iconImage(get("iconSelected")),
                    iconAnchor("bottom"),
                    iconOffset(arrayOf(0f, -0.24f)),
                    iconAllowOverlap(true),
                    iconIgnorePlacement(true),
                    visibility(vis),
                )
            },
            SymbolLayer("azs_cluster_layer", beforeId).apply {
                setFilter(eq(get("cluster"), literal(true)))
                setProperties(
                    iconImage(get("icon")),
                    iconAnchor("center"),
                    iconAllowOverlap(true),
                    iconIgnorePlacement(true),
                    visibility(vis),
                )
            },
            // Label badge for non-cluster features that carry a `label` property.
            SymbolLayer("azs_station_label_layer", beforeId).apply {
                // A selected station with a label passes this filter as well, so its badge is
                // drawn over the selected pin.
                setFilter(
                    all(
                        eq(get("cluster"), literal(false)),
                        has("label"),
                    )
                )
                setProperties(
                    iconImage(get("label")),
                    iconAnchor("bottom"),
                    iconOffset(arrayOf(0f * density, -20f * density)),
                    iconAllowOverlap(true),
                    iconIgnorePlacement(true),
                    visibility(vis),
                )
            },
        )
    }

    // Check if the camera target is still within the bounds of the features,
    // padded on each side by half the span (at least 1 degree).
    fun isCameraInBounds(): Boolean {
        // With no features there is no area to test, so the camera counts as out of bounds.
        if (!hasBounds) return false
        val pos = map.cameraPosition
        // With no camera position the check passes.
        val center = pos?.target ?: return true
        // For example, a latitude span of 0.4 gives max(1.0, 0.2) = 1.0 degree of pad, and a span
        // of 6 gives 3 degrees.
        val padLoR = maxOf(1.0, (maxLatitude - minLatitude) * 0.5)
        val padLoH = maxOf(1.0, (maxLongitude - minLongitude) * 0.5)
        val minLatWithPad = minLatitude - padLoR
        val maxLatWithPad = maxLatitude + padLoR
        val cameralat = center.latitude
        if (cameralat !in minLatWithPad..maxLatWithPad) return false
        val minLonWithPad = minLongitude - padLoH
        val maxLonWithPad = maxLongitude + padLoH
        val cameraLon = center.longitude
        if (cameraLon !in minLonWithPad..maxLonWithPad) return false
        return true
    }

    fun detach(tag: String) {
        ringJob?.cancel(null)
        ringJob = null
        labelJob?.cancel(null)
        labelJob = null
        val currentStyle = style
        // Each removal is wrapped separately, so a layer already gone from the style does not stop
        // the others from being removed.
        layers.forEach { runCatching { currentStyle.removeLayer(it.id) } }
        layers.clear()
        geoJsonSource?.let { src -> runCatching { currentStyle.removeSource(src.id) } }
        geoJsonSource = null
        sourceId = null
        // The set is copied before the loop and cleared after it. After this, refresh and attach
        // add every image again.
        imageIds.toList().forEach { runCatching { currentStyle.removeImage(it) } }
        imageIds.clear()
        // Logs only when something was attached, so repeated detach calls stay quiet.
        if (attached) Log.d(TAG, "detach ($tag)")
        attached = false
        reordered = false
    }

    fun logStyle(tag: String) {
        val currentStyle = style
        runCatching {
            val list = currentStyle.layers.map { it.id }.filter { it.startsWith("azs") }
            val srcFound = currentStyle.sources.any { it.id == sourceId }
            val pinCount = MapPinIcons.pinIcons.count { currentStyle.getImage(it.first) != null }
            val ringCount = imageIds.count { it.startsWith("azs_ring") }
            // Comparing this with the map's current style hash shows whether the layer still
            // points at the style the map is using.
            val styleId = System.identityHashCode(currentStyle)
            val mapStyleId = System.identityHashCode(map.style)
            Log.d(
                TAG,
                "style@ $tag: source=$srcFound sourceId=$sourceId visible=$visible " + "layers=$list pins=$pinCount/8 rings=$ringCount styleHash=$styleId mapStyleHash=$mapStyleId",
            )
            if (tag == PROBE) {
                // Full layer order dump for the probe, logged in chunks of 60 layers.
                val allLayerIds = currentStyle.layers.mapIndexed { idx, layer -> "$idx:${layer.id}" }
                // For example, 130 layers log as three lines of 60, 60 and 10 entries.
                val chunks = allLayerIds.chunked(60)
                for ((chunkIdx, chunk) in chunks.withIndex()) {
                    Log.d(TAG, "layers order[$chunkIdx]: ${chunk.joinToString()}")
                }
            }
        }
    }

    /**
     * Queries the whole map view; a failed query counts as 0 rendered features.
     */
    fun countRenderedFeatures(): Int = runCatching {
        val b = RectF(0f, 0f, map.width.toFloat(), map.height.toFloat())
        map.queryRenderedFeatures(b, *emptyStringList.toTypedArray()).size
    }.getOrDefault(0)

    fun reorderLayers() {
        if (reordered) return
        // With fewer than four layers, for example when attach failed, nothing is reordered and
        // reordered stays false.
        val cluster = layers.getOrNull(2) ?: return
        val label = layers.getOrNull(3) ?: return
        val currentStyle = style
        val puckIdx = currentStyle.layers.indexOfFirst { it.id == "mapbox-location-foreground-layer" }
        if (puckIdx < 0) return
        val clusterIdx = currentStyle.layers.indexOfFirst { it.id == cluster.id }
        // The cluster layer is already above the puck, so the order is taken as done without
        // moving anything.
        if (clusterIdx > puckIdx) {
            reordered = true
            return
        }
        runCatching {
            // Add station first, then selected above station, then cluster and label above puck.
            val station = layers[0]
            val selected = layers[1]
            currentStyle.removeLayer(station.id)
            currentStyle.removeLayer(selected.id)
            currentStyle.removeLayer(cluster.id)
            currentStyle.removeLayer(label.id)
            currentStyle.addLayerBelow(station, "mapbox-location-foreground-layer")
            // Added after the station layer and below the same puck, so it ends up just under the
            // puck and above the station.
            currentStyle.addLayerBelow(selected, "mapbox-location-foreground-layer")
            currentStyle.addLayerAbove(cluster, "mapbox-location-foreground-layer")
            // The label is placed above the cluster, so the final order from bottom to top is
            // station, selected, puck, cluster, label.
            currentStyle.addLayerAbove(label, cluster.id)
            reordered = true
            Log.d(TAG, "z-reorder: cluster/label above location puck")
        }.onFailure { Log.w(TAG, "z-reorder failed", it) }
    }

    // Check source content by payload version, not just count.
    fun checkSourceFeatures(): Pair<Int, Boolean> {
        // A literal(true) filter matches every feature, and a missing source gives null here.
        val features = runCatching { geoJsonSource?.querySourceFeatures(Expression.literal(true)) }.getOrNull()
        if (features.isNullOrEmpty()) return Pair(0, false)
        // Only the first feature is checked, because each push stamps every feature with the same
        // _v.
        val firstV = features.first()
        val version = runCatching { firstV.getNumberProperty("_v")?.toLong() }.getOrNull()
        val hasLatest = version == latestVersion
        return Pair(features.size, hasLatest)
    }

    companion object {
        private const val TAG = "AzsLayer"
        private const val PROBE = "probe"

        /**
         * Shared by all instances, so source ids never repeat within the process.
         */
        private val idCounter = AtomicInteger()

        /**
         * Shared by all instances, so a version from one push never matches an earlier one.
         */
        private val versionCounter = AtomicLong()

        // Probe: query source and rendered features, mark the layer as rendered
        // when the latest payload is in the source, and log diagnostic info.
        fun logProbe(y: AzsLayer) {
            runCatching {
                val (sourceFeatures: Int, versionOk: Boolean) = y.checkSourceFeatures()
                val rendered = y.countRenderedFeatures()
                // -1 stands for a missing camera position.
                val zoom = y.map.cameraPosition?.zoom ?: -1.0
                // The layer counts as rendered once the latest version is in the source and one of
                // three things holds: features are on screen, there is nothing to draw, or the
                // camera is outside the padded bounds, where an empty screen is expected.
                if (versionOk && (rendered > 0 || y.featureCount == 0 || !y.isCameraInBounds())) y.rendered = true
                Log.d(TAG, "probe: sourceFeatures=$sourceFeatures rendered=$rendered zoom=$zoom")
                y.logStyle(PROBE)
            }.onFailure { Log.e(TAG, "probe failed", it) }
        }
    }
}
