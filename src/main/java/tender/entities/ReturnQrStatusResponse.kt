package tender.entities

import kotlinx.serialization.Serializable

/**
 * The status stays a raw string, so unknown values decode without error.
 */
@Serializable
data class ReturnQrStatusResponse(
    val returnQrStatus: String? = null,
)
