package app.waybills.geometry

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GeometryOfficeSerializer::class)
data class GeometryOffice(
	@JvmField val lat: Double?,
	@JvmField val lng: Double?,
	@JvmField val id: Long,
	@JvmField val fullAddress: String? = null,
	@JvmField val officeId: Long? = null,
	@JvmField val officeName: String? = null,
	@JvmField val officeType: String? = null,
	@JvmField val orderNumber: Int? = null,
	@JvmField val distance: Int? = null,
	@JvmField val duration: Int? = null,
	@JvmField val srcOfficeId: Int? = null
) {
    /**
     * Decoding constructor of [GeometryOfficeSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, lat: Double?, lng: Double?, id: Long, fullAddress: String?, officeId: Long?, officeName: String?, officeType: String?, orderNumber: Int?, distance: Int?, duration: Int?, srcOfficeId: Int?) : this(
        run {
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, GeometryOfficeSerializer.INSTANCE.descriptor)
            lat
        },
        lng,
        id,
        fullAddress,
        officeId,
        officeName,
        officeType,
        orderNumber,
        distance,
        duration,
        srcOfficeId,
    )
}
