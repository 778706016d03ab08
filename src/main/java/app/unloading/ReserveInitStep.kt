package app.unloading

import app.checkout.model.DeliveryInfo
import app.flow.SharedFlows
import app.model.CurrentTaskState
import app.reserve.ReserveViewModel

/**
 * The SC-to-SC unloading reserve's view of the stored delivery (kind 10, its only one; the twin of
 * the PUP-to-SC reserve's ReserveLaunchCoroutine 0): the waybill, route, the reserved sorting
 * centre's office (the screen's reserveScId) with its address and boxes, the gate the session sync
 * read as reserved (SharedFlows.gateNameFlow; the office's own gate without one), and how many were
 * scanned. When the waybill first becomes known the reserve's QR is asked (checkReserveState).
 */
internal class ReserveInitStep(
    private val owner: ReserveViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (DeliveryInfo?, CurrentTaskState?, Int) -> Unit {
    override suspend fun invoke(delivery: DeliveryInfo?, session: CurrentTaskState?, scanned: Int) {
        if (delivery == null) return
        val known = owner.state.value.prileRiaId
        val office = delivery.offices.firstOrNull { it.officeId == owner.router.reserveScId }
        owner.updateState {
            copy(prileRiaId = delivery.id, routeNum = delivery.routeId?.toString(), dstOfficeId = office?.officeId?.toInt() ?: 0,
                dstOfficeAddress = office?.address ?: "", gate = SharedFlows.gateNameFlow.value ?: office?.gate ?: gate, countBoxesScanned = scanned,
                countBoxesAll = office?.boxes?.size, officeCount = delivery.offices.size, isAvia = delivery.isAvia)
        }
        if (known != delivery.id) ReserveViewModel.checkReserveState(owner)
    }
}
