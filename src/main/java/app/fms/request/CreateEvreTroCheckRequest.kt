package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Only checkId is required; both value fields default to null.
 */
@Serializable
data class CreateEvreTroCheckRequest (
    val checkId: Long,
    val valueBoolean: Boolean? = null,
    val valueInteger: Int? = null
)
