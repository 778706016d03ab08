/*
 * Outer envelope whose data field carries CancellationReasons; an absent data key decodes to null.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancellationReasonsResponse(
    val data: CancellationReasons? = null
)
