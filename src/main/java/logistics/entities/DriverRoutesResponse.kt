package logistics.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response without data still decodes.
 */
@Serializable
data class DriverRoutesResponse(val data: List<ContactDetailsDto>? = null)
