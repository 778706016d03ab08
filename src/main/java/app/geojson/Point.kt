/*
 * Wraps a single LatLng as a Geometry2, usable as a Feature's geometry.
 */
package app.geojson

import org.maplibre.android.geometry.LatLng

data class Point(
    val latLng: LatLng,
) : Geometry2
