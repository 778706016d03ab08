package app.map4

import androidx.compose.runtime.AbstractApplier
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

/**
 * The map's applier: the Compose tree of the map's nodes (sources, layers, the location
 * component) over one MapLibreMap. A node is told when it is attached, removed, or when the
 * whole tree is cleared.
 */
class MapHolder(@JvmField val map: MapLibreMap) : AbstractApplier<MapNode>(Root) {
    private val nodes = mutableListOf<MapNode>()

    /** The map's loaded style (the map body, NavigationUtilsKt, hands it to the fuel station layer). */
    val style: Style
        get() = checkNotNull(map.style) { "The map's style is not loaded" }

    override fun insertTopDown(index: Int, instance: MapNode) {
    }

    override fun insertBottomUp(index: Int, instance: MapNode) {
        nodes.add(index, instance)
        instance.onAttached()
    }

    override fun remove(index: Int, count: Int) {
        repeat(count) { nodes[index + it].onRemoved() }
        nodes.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        nodes.move(from, to, count)
    }

    override fun onClear() {
        nodes.forEach { it.onCleared() }
        nodes.clear()
    }

    /** The tree's root, which is no node of the map itself. */
    private object Root : MapNode()
}
