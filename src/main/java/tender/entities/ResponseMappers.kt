package tender.entities

import app.courier.model.AddBoxByShipment
import app.courier.model.ReserveInfo
import app.courier.model.ReserveStatus
import app.cart.model.TaskType
import java.util.Locale

public object ResponseMappers {
    public fun toRouteList(boxes: List<AddBoxByShipment>): AddBoxByShipmentRequest {
        val requests: List<BoxByShipmentRequest> = boxes.map { box ->
            BoxByShipmentRequest(
                box.tareId,
                box.tareType
            )
        }

        return AddBoxByShipmentRequest(requests)
    }

    /**
     * These codes are positional; reordering them changes what the receiving side sees.
     */
    public fun transferTypeCode(type: TaskType): Int {
        return when (type) {
            TaskType.FROM_WAREHOUSE -> 0
            TaskType.TO_WAREHOUSE -> 1
            TaskType.SC_SC -> 2
        }
    }

    public fun toTargetInfo(response: ReserveInfoResponse): ReserveInfo {
        val reserveStatus: String? = response.reserveStatus?.uppercase(Locale.ROOT)
        val extensionStatus: String? = response.extensionStatus?.uppercase(Locale.ROOT)

        val inQueuePlace: Int = response.inQueuePlace ?: 0
        val bookId: String = response.bookId ?: ""
        // An extension status outranks the reserve status at each level, and RESERVE_REQUEST
        // outranks GATE_PROBLEM. PRE_QUEUE collapses into QUEUE, and anything unmatched or null
        // becomes NONE.
        val status: ReserveStatus = if (extensionStatus == "RESERVE_REQUEST") {
            ReserveStatus.RESERVE_REQUEST
        } else if (reserveStatus == "RESERVE_REQUEST") {
            ReserveStatus.RESERVE_REQUEST
        } else if (extensionStatus == "GATE_PROBLEM") {
            ReserveStatus.GATE_PROBLEM
        } else if (reserveStatus == "GATE_PROBLEM") {
            ReserveStatus.GATE_PROBLEM
        } else if (reserveStatus == "PRE_RESERVED") {
            ReserveStatus.PRE_RESERVED
        } else if (reserveStatus == "PRE_QUEUE") {
            ReserveStatus.QUEUE
        } else if (reserveStatus == "QUEUE") {
            ReserveStatus.QUEUE
        } else if (reserveStatus == "RESERVED") {
            ReserveStatus.RESERVED
        } else if (reserveStatus == "AT_THE_GATE") {
            ReserveStatus.AT_THE_GATE
        } else {
            ReserveStatus.NONE
        }

        return ReserveInfo(status, inQueuePlace, bookId, response.routeNum, response.gateName)
    }
}
