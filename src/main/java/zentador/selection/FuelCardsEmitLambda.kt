/*
 * Routes loaded data and transport updates into the presenter. Summaries, card lists, status
 * messages, retry times and sync results are emitted to its flows, and link items become display
 * text in its state. The transport-event overload publishes the event and starts a sync, and the
 * sync result re-enters this class through the sync-result overload.
 */
package zentador.selection

import app.bus.EventBus
import app.events.TransportEvent
import app.format.toDisplayString
import app.fuelcards.ZentaDorSummary
import app.model3.ExternalLinkItem
import app.request3.RequestType
import app.request.executeRequest as runRequest
import app.transport.TransportStatus
import app.transport.TransportSyncResult

internal class FuelCardsEmitLambda(
    private val presenter: FuelCardsPresenter,
) {
    suspend operator fun invoke(summary: ZentaDorSummary) {
        presenter.summary.emit(summary)
    }

    suspend operator fun invoke(fuelCards: List<ZentaDorItem>) {
        presenter.fuelCards.emit(fuelCards)
    }

    suspend operator fun invoke(item: ExternalLinkItem) {
        val text = item.toDisplayString()
        presenter.updateState { it.copy(linkText = text) }
    }

    suspend operator fun invoke(status: TransportStatus) {
        presenter.statusMessage.emit(status.message)
        // A status with no retry delay only updates the message. Otherwise the delay becomes an
        // absolute time: for example, 10_000 now plus 3_000 gives 13_000.
        val retryDelay = status.retryDelayMillis ?: return
        presenter.retryAvailableAt.emit(presenter.clock.currentTimeMillis() + retryDelay)
    }

    suspend operator fun invoke(result: TransportSyncResult) {
        presenter.syncResult.emit(result)
    }

    /**
     * The event reaches the bus before the sync starts, and the empty handler discards failures.
     */
    suspend operator fun invoke(event: TransportEvent) {
        EventBus.transportEvents.emit(event)
        runRequest(
            RequestType.SYNC_TRANSPORT,
            { presenter.transportRepository.sync(event) },
            { },
            { FuelCardsEmitLambda(presenter)(it as TransportSyncResult) },
        )
    }
}
