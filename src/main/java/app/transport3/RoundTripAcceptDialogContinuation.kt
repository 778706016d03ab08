/*
 * Runs one of two actions for the transport request view model. Case 0 returns whatever
 * pushPending on pollingSource returns. Any other case reads the current transport request and
 * does nothing if it is null. A round trip posts a dialog whose accept and decline buttons run
 * TransportRequestPoller cases 0 and 1, and a one-way trip is taken at once without auto-accept.
 */
package app.transport3

import appstate.TransportFlows
import app.ui.common2.UiHelper
import app.label.RequestLabelKey
import app.navigation3.IconLibrary

// Two lambda bodies share this class; caseIndex selects the one to run.
internal class RoundTripAcceptDialogContinuation : suspend () -> Any? {
    private val caseIndex: Int

    val `screenState`: StaffTransportRequestViewModel

    constructor(it: StaffTransportRequestViewModel, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.`screenState` = it
    }

    override suspend fun invoke(): Any? {
    when (caseIndex) {
        0 -> {
            return screenState.pollingSource.pushPending()
        }
        else -> {
            val tripModel = TransportFlows.transportRequest.value
            if (tripModel != null) {
                if (tripModel.isRoundTrip) {
                    UiHelper.postActionDialog(
                        title = RequestLabelKey.RoundTripAcceptTitle,
                        label = RequestLabelKey.RoundTripAcceptSubtitle,
                        icon = IconLibrary.easyReturnIcon(),
                        mainButton = RequestLabelKey.RoundTripAccept,
                        mainCallback = TransportRequestPoller(screenState, 0),
                        dismissButton = RequestLabelKey.RoundTripNotAccept,
                        dismissCallback = TransportRequestPoller(screenState, 1),
                    )
                } else {
                    screenState.takeTransportRequest(isAutoAccept = false)
                }
            }
        }
    }
    // Every path except case 0 ends here and returns Unit.
    return Unit
    }
}
