package app.routing.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response without metadata still decodes.
 */
@Serializable
data class MetadataDto(
    val dataSourceNames: List<String>? = null
)
