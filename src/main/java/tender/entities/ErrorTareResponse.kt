package tender.entities

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults; tolerates partial error entries.
 */
@Serializable
data class ErrorTareResponse(
    val tareId: Long? = null,
    val errorText: String? = null,
    val dt: String? = null
)
