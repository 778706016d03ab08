package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * defect has no default, so it is always serialized and required.
 */
@Serializable
data class DefectRequest(
    val defect: String,
)
