/*
 * Holds an unload place with an optional start and finish time.
 */
package app.transport2

data class UnloadPlace(
        val city: String,
        val address: String,
        val comment: String,
        val startDt: Long?,
        val finishDt: Long?
)
