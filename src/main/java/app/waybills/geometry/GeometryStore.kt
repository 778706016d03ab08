/*
 * Serializable geometry payload of three nullable lists; each element of lines needs a contextual
 * serializer registered at runtime.
 */
package app.waybills.geometry

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GeometryStore(
	val lines: List<@Contextual Any>?,
	val offices: List<GeometryOffice>?,
	val warehouses: List<GeometryOffice>?
)
