package app.geojson

/** The GeoJSON geometry type under the name its features and points use (Geometry2 in the tree). */
typealias Geometry = Geometry2
