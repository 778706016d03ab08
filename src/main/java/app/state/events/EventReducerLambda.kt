/*
 * Reducer that copies the address dialog's typed text into the PUP-to-SC unloading state's
 * geoErrorInputCode and leaves every other field as it was; continuation and kind are ignored.
 */
package app.state.events

import app.delivery.state.PupToScUnloadingViewState
import app.dialogs.address.AddressDialogChanged

/** The address dialog's text (AddressDialogChanged) into the list's state. */
class EventReducerLambda(
    private val event: AddressDialogChanged,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (PupToScUnloadingViewState) -> PupToScUnloadingViewState {
    override suspend fun invoke(state: PupToScUnloadingViewState) = state.copy(geoErrorInputCode = event.text)
}
