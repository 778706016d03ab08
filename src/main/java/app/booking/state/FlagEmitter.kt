/*
 * Emits the given boolean through the view model's flagState.
 */
package app.booking.state

internal class FlagEmitter(private val context: PupLoadingScreenViewModel) {
    suspend operator fun invoke(flag: Boolean) = with(context) {
        flagState.emit(flag)
    }
}
