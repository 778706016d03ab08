package app.geojson

data class Feature(
    val id: String?,
    val type: String,
    val geometry: Geometry,
    val properties: Map<String, Any?>?
) {
    constructor(id: String?, geometry: Geometry) : this(id, "", geometry, null)
}
