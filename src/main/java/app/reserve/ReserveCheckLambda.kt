/*
 * Receives the value produced by a request and applies it to the owning ReserveViewModel. Kinds 0
 * and 1 both treat the value as a string and store it as the state's qr. Any other kind treats it
 * as a list of scanned ids and publishes it to CheckInStore. It then reads the state's qrType to
 * decide whether to load the reservation token or request a batch.
 */
package app.reserve

import app.checkin.CheckInStore
import app.claims.ClaimsCategory
import app.cargo2.ResponseParser

// kind selects how the received value is handled
public class ReserveCheckLambda(
    private val kind: Int,
    private val owner: ReserveViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                var pending = value as String
                owner.updateState { copy(qr = pending) }
            }
            1 -> {
                var pending = value as String
                owner.updateState { copy(qr = pending) }
            }
            else -> {
                var stateFlow = owner.state
                var scannedIds = value as List<Int>
                // The ids are published before isCheckInContext runs, because that check reads
                // CheckInStore.scannedIds and must see the ids just received.
                CheckInStore.scannedIds.emit(scannedIds)
                // In check-in context a null qrType or CHECK_IN both lead to loadReserve, and any
                // other qrType does nothing.
                if (owner.isCheckInContext()) {
                    if (stateFlow.value.qrType == null) {
                        owner.loadReserve()
                    } else if (stateFlow.value.qrType == ClaimsCategory.CHECK_IN) {
                        // UiHelper.logEvent(event = MessageKey.FirstHandshakeQrShow, status = EventStatus.SUCCESS): no file holds the logger or EventStatus
                        owner.loadReserve()
                    }
                } else if (stateFlow.value.qrType == null) {
                    // Outside check-in, with no qr type yet, the batch request (fetch kind 2)
                    // runs, and its string result is stored as qr through kind 0.
                    ResponseParser.execute(request = ReserveFetchLambda(2, owner), onSuccess = ReserveCheckLambda(0, owner))
                }
            }
        }
    }
}
