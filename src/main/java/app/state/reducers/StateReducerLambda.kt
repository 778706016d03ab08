package app.state.reducers

import app.delivery.state.PupToScUnloadingViewState

/**
 * State updates of the PUP-to-SC unloading list: 24, 26 and 28 close the open dialog (dismissed,
 * office or no office confirmed), 16 turns the progress on for the address request, 15 clears the
 * address error; 25 (dialog opened) and 27 (no office loaded) change nothing the state holds.
 */
class StateReducerLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (PupToScUnloadingViewState) -> PupToScUnloadingViewState {
    override suspend fun invoke(state: PupToScUnloadingViewState) = when (kind) {
        15 -> state.copy(geoErrorInputCode = "")
        16 -> state.copy(isUnloadLoading = true)
        24, 26, 28 -> state.copy(bottomSheetDialog = null)
        else -> state
    }
}
