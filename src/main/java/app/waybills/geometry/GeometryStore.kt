package app.waybills.geometry

import kotlinx.serialization.Serializable

@Serializable
data class GeometryStore(
	val lines: List<Any>?,
	val offices: List<GeometryOffice>?,
	val warehouses: List<Any>?
)
