package app.actions

import app.data.AppRepository
import app.headers.LazyComponents
import app.shared.AppFlows
import app.shipment2.ActionProblemReason
import app.shipment2.Shipment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import report.sendWhenReady as sendProblem

/**
 * The code confirmation's issue report (VerifyCargoSizeScreenViewModel): the driver's problem with
 * the code ([containerId], the code in the sheet) is sent as the package sizes screen sends its
 * problem (report.sendWhenReady, at the seller shipment as last loaded). Guess: [onReady] runs
 * with that shipment once the server takes the report, [onNotReady] when it does not. With no
 * shipment loaded nothing is sent. No file held it.
 */
object ButtonActions : KoinComponent {
    suspend fun sendWhenReady(
        repository: AppRepository,
        containerId: String?,
        reason: ActionProblemReason,
        onReady: suspend (Shipment) -> Unit,
        onNotReady: suspend (Shipment) -> Unit,
    ) {
        val shipment = AppFlows.shipment.value ?: return
        var sent = false
        sendProblem(get<LazyComponents>(), containerId, reason, { sent = true }, {})
        if (sent) onReady(shipment) else onNotReady(shipment)
    }
}
