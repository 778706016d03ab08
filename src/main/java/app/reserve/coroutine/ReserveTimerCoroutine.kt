/*
 * Runs one view-model request chosen by kind and returns its result. Kinds 0 and 1 do the same
 * thing, and any kind above 2 pauses the timer and returns Unit.
 */
package app.reserve.coroutine

class ReserveTimerCoroutine(
    private val owner: ScToScLoadingReserveViewModel,
    private val kind: Int
) {

    suspend fun run(): Any? {
        return when (kind) {
            0, 1 -> {
                owner.reserveApi.pullLatest()
            }
            2 -> {
                // Assumes the current state is a ScToScLoadingReserveViewState. Any other state
                // fails the cast.
                val state = owner.state.value as ScToScLoadingReserveViewState
                owner.reserveApi.lookupToken(state.gate, null)
            }
            else -> {
                ScToScLoadingReserveViewModel.requestTimerPause(owner)
                Unit
            }
        }
    }
}
