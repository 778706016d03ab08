package app.waybills.geometry

import kotlinx.serialization.Serializable

@Serializable
data class GeometryOffice(
	val lat: Double?,
	val lng: Double?,
	val id: Long,
	val fullAddress: String? = null,
	val officeId: Long? = null,
	val officeName: String? = null,
	val officeType: String? = null,
	val orderNumber: Int? = null,
	val distance: Int? = null,
	val duration: Int? = null,
	val srcOfficeId: Int? = null
)
