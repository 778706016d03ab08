/*
 * Serializable place with city, address and comment; start and finish times are optional.
 */
package app.transport2

import kotlinx.serialization.Serializable

@Serializable
data class LoadPlace(
    val city: String,
    val address: String,
    val comment: String,
    val startDt: Long?,
    val finishDt: Long?
)
