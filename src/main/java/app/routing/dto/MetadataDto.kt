/*
 * Holds route metadata; JSON key datasourceNames fills dataSourceNames, null if absent.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetadataDto(
    @SerialName("datasourceNames") val dataSourceNames: List<String>? = null
)
