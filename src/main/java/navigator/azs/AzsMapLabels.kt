package navigator.azs

import app.model.LatLng2
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/** Groups the fuel station map's stations into single marks and clusters for the camera's zoom. */
object AzsMapLabels {

    // Stations whose marks would lie closer than this many screen pixels share a cluster.
    private const val CLUSTER_RADIUS_PX = 60.0

    /**
     * Projects each station with Web Mercator at [zoom] (a 512-pixel world at zoom 0, as the map's
     * redraw distance counts) and groups stations lying within the cluster radius of a group's first
     * station. Stations on the route stay single marks; [routeGeometry] is not read here.
     */
    fun build(items: List<NavigatorAzsStationUi>, zoom: Double, routeGeometry: List<LatLng2>): NavigatorAzsMapItems {
        val scale = 512.0 * 2.0.pow(zoom)
        val singles = ArrayList<NavigatorAzsStationUi>()
        val groups = ArrayList<Pair<Pair<Double, Double>, ArrayList<NavigatorAzsStationUi>>>()
        for (item in items) {
            val point = project(item.latitude, item.longitude, scale)
            if (item.inRoute) {
                singles.add(item)
                continue
            }
            val group = groups.firstOrNull { near(it.first, point) }
            if (group != null) group.second.add(item) else groups.add(Pair(point, arrayListOf(item)))
        }
        val clusters = ArrayList<NavigatorAzsMapClusterUi>()
        for ((_, members) in groups) {
            if (members.size == 1) {
                singles.add(members[0])
                continue
            }
            clusters.add(
                NavigatorAzsMapClusterUi(
                    members.joinToString(",") { it.id },
                    members.sumOf { it.latitude } / members.size,
                    members.sumOf { it.longitude } / members.size,
                    members.size,
                    members.groupingBy { it.probability as RouteStatus? }.eachCount(),
                )
            )
        }
        return NavigatorAzsMapItems(singles, clusters)
    }

    private fun project(latitude: Double, longitude: Double, scale: Double): Pair<Double, Double> {
        val lat = latitude * PI / 180.0
        val x = (longitude + 180.0) / 360.0 * scale
        val y = (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0 * scale
        return Pair(x, y)
    }

    private fun near(a: Pair<Double, Double>, b: Pair<Double, Double>): Boolean {
        val dx = a.first - b.first
        val dy = a.second - b.second
        return dx * dx + dy * dy <= CLUSTER_RADIUS_PX * CLUSTER_RADIUS_PX
    }
}
