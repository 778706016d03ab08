/*
 * Holds one GeoJSON-style feature; the short constructor leaves the type empty and properties
 * null.
 */
package app.geojson

data class Feature(
    val id: String?,
    val type: String,
    val geometry: Geometry2,
    val properties: Map<String, Any?>?
) {
    constructor(id: String?, geometry: Geometry2) : this(id, "", geometry, null)
}
