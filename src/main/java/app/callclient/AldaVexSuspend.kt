/*
 * Reacts to a change in the offline flag on three screens. The call-client and call-partner
 * variants read the route's offline phone from the summary; when offline they dispatch a driver
 * event, then a courier event if args.hasOffline or else a call-data reload, and when online they
 * report whether that phone exists. The navigator variant records the connection change and, only
 * on going offline with stations visible, loads operations and then station details.
 */
package app.callclient

import app.callpartner.CallPartnerEvent
import app.callpartner.CallPartnerFlow
import app.navigator.azs.NavigatorAzsEvent
import navigator.azs.NavigatorAzsViewModel
import app.ui.common2.UiHelper

suspend fun CallClientViewModel.aldaVexSuspend(offline: Boolean) {
    val offlinePhone = summaryRepository.getSummary()?.route?.offlinePhone
    // Null, empty or whitespace-only phones count as absent, so the online branch then reports the
    // option as unavailable.
    val noOfflinePhone = offlinePhone.isNullOrBlank()

    if (offline) {
        UiHelper.postInfoMessage("AldaVexBS")
        handleEvent(CallClientEvent.CallOfflineDriver)

        if (args.hasOffline) {
            handleEvent(CallClientEvent.CallOfflineCourier)
        } else {
            loadCallData(remember = false)
        }
    } else {
        UiHelper.postInfoMessage("AldaVexBS")
        handleEvent(
            CallClientEvent.ChangeOperationsAvailability(
                hasAldaVex = !noOfflinePhone,
            ),
        )
    }
}

suspend fun CallPartnerFlow.aldaVexPartner(offline: Boolean) {
    val offlinePhone = summaryRepository.getSummary()?.route?.offlinePhone
    val noOfflinePhone = offlinePhone.isNullOrBlank()

    if (offline) {
        handleEvent(CallPartnerEvent.ContactDriver)

        if (args.hasOffline) {
            handleEvent(CallPartnerEvent.ContactCourier)
        } else {
            loadCallData(remember = false)
        }
    } else {
        handleEvent(
            CallPartnerEvent.UpdateScreenComponents(
                hasSpecialeAldaVex = !noOfflinePhone,
            ),
        )
    }
}

suspend fun NavigatorAzsViewModel.aldaVexAzs(offline: Boolean) {
    // Read before ChangeConnection updates the state; a visible station list means the connection
    // has just dropped.
    val justConnected = state.value.isAzsVisible
    handleEvent(NavigatorAzsEvent.ChangeConnection(offline))
    // Going online, or going offline while the list is hidden, ends here once the state has been
    // updated.
    if (!(offline && justConnected)) return
    loadOperations()
    // The state is read again after the operations have loaded
    if (!state.value.isStationSelected) return
    loadStationDetails()
}
