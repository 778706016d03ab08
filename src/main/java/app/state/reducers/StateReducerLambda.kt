package app.state.reducers

import app.delivery.state.PupToScUnloadingViewState

/**
 * State updates of the PUP-to-SC unloading list (as the first commit's app/state/update
 * StateUpdateSuspendLambda kinds 15-28 make them): 24, 26 and 28 close the open dialog and clear the
 * typed address (dismissed, office or no office confirmed), 25 (the office dialog's Address) opens
 * the address input, 15 closes the address input once sent, 16 turns the progress on for the
 * address request; 27 (no office loaded) changes nothing the state holds.
 */
class StateReducerLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (PupToScUnloadingViewState) -> PupToScUnloadingViewState {
    override suspend fun invoke(state: PupToScUnloadingViewState) = when (kind) {
        15 -> state.copy(bottomSheetDialog = null)
        16 -> state.copy(isUnloadLoading = true)
        24, 26, 28 -> state.copy(bottomSheetDialog = null, geoErrorInputCode = "")
        25 -> state.copy(bottomSheetDialog = office.OfficeAction.INPUT_GEO_CODE)
        else -> state
    }
}
