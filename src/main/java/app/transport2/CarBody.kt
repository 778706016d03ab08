package app.transport2

/**
 * The body type a transport order asks for.
 */
data class CarBody(
    val id: Int,
    val name: String,
)
