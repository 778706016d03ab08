/*
 * Groups one lock's result and success flag with its StatEventErrorModel entries.
 */
package app.evvelin

internal data class ProcessedStatEventModel(
    val lockId: String,
    val result: String,
    val success: Boolean,
    val errors: List<StatEventErrorModel>
)
