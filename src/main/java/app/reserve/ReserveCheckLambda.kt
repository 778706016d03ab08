package app.reserve

import app.analytics.EventStatus
import app.checkin.CheckInStore
import app.label.MessageKey
import app.cargo2.ResponseParser as Closeables
import app.ui.common2.UiHelper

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
                CheckInStore.scannedIds.emit(scannedIds)
                if (owner.isCheckInContext()) {
                    if (stateFlow.value.category == null) {
                        owner.loadReserve()
                    } else if (stateFlow.value.category == ClaimsCategory.CHECK_IN) {
                        UiHelper.logEvent(event = MessageKey.FirstHandshakeQrShow, status = EventStatus.SUCCESS)
                        owner.loadReserve()
                    }
                } else if (stateFlow.value.category == null) {
                    Closeables.execute(request = ReserveFetchLambda(2, owner), onSuccess = ReserveCheckLambda(0, owner))
                }
            }
        }
    }
}
