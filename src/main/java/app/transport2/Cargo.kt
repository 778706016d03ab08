package app.transport2

/**
 * One cargo line of a transport order: its name and how many pallets it takes (null when unknown).
 */
data class Cargo(
    val name: String,
    val numberOfPallets: Int?,
)
