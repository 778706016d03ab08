package geoutil

import android.location.Location
import org.maplibre.geojson.Point

/** The fix as a GeoJSON point (longitude first). */
fun Location.toPoint(): Point = Point.fromLngLat(longitude, latitude)
