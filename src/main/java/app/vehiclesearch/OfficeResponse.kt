package app.vehiclesearch

import kotlinx.serialization.Serializable

/**
 * pupLock defaults to false when absent, unlike the nullable fields beside it.
 */
@Serializable
data class OfficeResponse(
    val id: Long? = null,
    val address: String? = null,
    val coordinates: @Serializable(with = CoordinatesOfficeResponseSerializer::class) CoordinatesOfficeResponse? = null,
    val pupLock: Boolean = false,
)
