package app.transport2

import kotlinx.serialization.Serializable

/**
 * One cargo line of a transport order: its name and how many pallets it takes (null when unknown).
 */
@Serializable
data class Cargo(
    val name: String,
    val numberOfPallets: Int?,
)
