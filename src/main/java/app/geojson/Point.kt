package app.geojson

import app.geo.LatLng

data class Point(
    val latLng: LatLng,
) : Geometry2
