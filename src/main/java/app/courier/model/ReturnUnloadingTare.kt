/*
 * Tare id with a load time and an optional, nullable unload time.
 */
package app.courier.model

data class ReturnUnloadingTare(
    val tareId: Long,
    val loadedAt: Long,
    val unloadedAt: Long?,
)
