/*
 * Wraps a list of tare strings; a missing key decodes as null.
 */
package tender.entities

import kotlinx.serialization.Serializable

@Serializable
data class ReturnUnloadingTaresResponse(
    val tares: List<String>? = null
)
