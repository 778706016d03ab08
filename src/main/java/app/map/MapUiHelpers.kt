package app.map

import app.map.model.BoundingBox
import app.map.model.MapPoint
import app.model.LatLng2

/** Camera helpers of the task maps: where to centre on a set of points and what box to fit. */
object MapUiHelpers {

    /** The mean of the points' latitudes and longitudes (the list is not empty). */
    fun computeCentroid(points: List<MapPoint>): LatLng2 =
        LatLng2(points.sumOf { it.latitude } / points.size, points.sumOf { it.longitude } / points.size)

    /** The smallest box that holds every point (the list is not empty). */
    fun toBoundingBox(points: List<MapPoint>): BoundingBox =
        BoundingBox(points.minOf { it.latitude }, points.maxOf { it.latitude }, points.minOf { it.longitude }, points.maxOf { it.longitude })
}
