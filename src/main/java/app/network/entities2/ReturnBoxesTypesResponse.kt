package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes without error.
 */
@Serializable
data class ReturnBoxesTypesResponse(
    val tareCount: Int? = null,

    val tareType: String? = null,
)
