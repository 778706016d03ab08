/*
 * Pairs a lock id string with one error message for it.
 */
package app.evvelin

internal data class StatEventErrorModel(
    val lockId: String,
    val errorMessage: String
)
