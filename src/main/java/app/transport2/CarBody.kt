package app.transport2

import kotlinx.serialization.Serializable

/**
 * The body type a transport order asks for.
 */
@Serializable
data class CarBody(
    val id: Int,
    val name: String,
)
