package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Both lists and their elements may be null; absent fields decode as null.
 */
@Serializable
data class PassesStatusData(
    val passesStatus: List<String?>? = null,
    val officeId: List<Long?>? = null
)
