/*
 * Routes summary updates and view events for the call-client view model. onSummaryUpdate consumes
 * the update, cancels any running call job, reacts if the route now has an offline phone and then
 * signals SummaryUpdated. handleOfflineEvent starts the flow on a click and posts a message for
 * external links. handleOrderEvent copies addresses, opens the photo viewer for links and hands
 * every other event to processEvent.
 */
package app.callclient

import app.cart.updates.SummaryUpdate
import app.core.coroutines.ViewEvent
import app.caldarel.PhotoViewerScreen
import app.delivery2.CopyAddress
import app.model3.LinkItem
import app.model3.ExternalLinkItem
import app.aldavex.AldaVexClick
import app.ui.common2.UiHelper
import app.updates.consumeUpdate

suspend fun CallClientViewModel.onSummaryUpdate(update: SummaryUpdate) {
    consumeUpdate(update)
    callJob?.cancel()
    val offlinePhone = summaryRepository.getSummary()?.route?.offlinePhone
    if (!offlinePhone.isNullOrBlank()) {
        onOfflinePhoneAvailable()
    }
    handleEvent(CallClientEvent.SummaryUpdated)
}

suspend fun CallClientViewModel.handleOfflineEvent(event: ViewEvent) {
    if (event is AldaVexClick) {
        startAldaVex()
    } else if (event is ExternalLinkItem) {
        UiHelper.postInfoMessage("AldaVexBS")
    }
}

suspend fun CallClientViewModel.handleOrderEvent(event: ViewEvent) {
    when (event) {
        is ExternalLinkItem -> {
            UiHelper.postInfoMessage("OrderDetailsBS")
        }
        is CopyAddress -> {
            clipboard.copyText("address", event.address) {}
        }
        is LinkItem -> {
            UiHelper.postInfoMessage("OrderDetailsBS")
            navigator.switchTo(
                PhotoViewerScreen(
                    event.title,
                    event.status,
                    event.subtitle ?: event.description ?: "",
                ),
            )
        }
        else -> {
            // Other events go to the general handler
            processEvent(event)
        }
    }
}
