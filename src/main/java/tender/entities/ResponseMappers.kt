/*
 * Converts between app models and route request or response objects. It turns box lists into a
 * request, task types into numeric codes and reserve responses into reserve info, and it builds
 * warehouse and office endpoints. toTransferRequest builds the warehouse endpoint that
 * toShipmentInfo then uses as the source or the destination, depending on the task type. The
 * object holds no state, so its functions can be called in any order.
 */
package tender.entities

import app.courier.model.AddBoxByShipment
import app.courier.model.ReserveInfo
import app.courier.model.ReserveStatus
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.network.entities2.FullOffice
import java.util.Locale

public object ResponseMappers {
    /**
     * Keeps the box order, with each box supplying its tare id and tare type.
     */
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
     * The when covers every TaskType with no else, so a new enum constant will not compile until
     * it gets a code here.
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

        // A missing queue place becomes 0 and a missing book id becomes an empty string.
        val inQueuePlace: Int = response.inQueuePlace ?: 0
        val bookId: String = response.bookId ?: ""
        // Checks run top to bottom, so the extension status beats the reserve status for
        // RESERVE_REQUEST and GATE_PROBLEM. For example, reserve QUEUE with extension GATE_PROBLEM
        // gives GATE_PROBLEM. PRE_QUEUE and QUEUE both give QUEUE, and any other or null value
        // gives NONE.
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

    public fun toTransferRequest(warehouse: WarehouseItem): BaseOfficeInfoRequest {
        val coordinates = warehouse.coordinates
        // The two trailing strings, which toShipmentInfo fills with opening and closing times for
        // an office endpoint, are left empty for a warehouse.
        return BaseOfficeInfoRequest(
            Coordinates(
                coordinates.latitude,
                coordinates.longitude
            ),
            warehouse.address,
            warehouse.warehouseItemId,
            "",
            ""
        )
    }

    public fun toShipmentInfo(office: FullOffice, type: TaskType, warehouse: BaseOfficeInfoRequest): ItemOfficeRequest {
        val longitude: Double = office.longitude
        val latitude: Double = office.latitude
        // A missing box count becomes 0, while reserved boxes and gate are taken as given.
        val boxesCount: Int = office.boxesCount ?: 0
        val scOfficeBoxesCount: Int = office.reservedBoxes
        val gates: String = office.gate

        // FROM_WAREHOUSE / SC_SC: warehouse -> office; TO_WAREHOUSE: office -> warehouse
        val source: BaseOfficeInfoRequest = when (type) {
            TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> warehouse
            // SC_SC shares FROM_WAREHOUSE's direction, so SC_SC routes start at the given
            // warehouse.
            TaskType.TO_WAREHOUSE -> BaseOfficeInfoRequest(
                Coordinates(latitude, longitude),
                office.address,
                office.officeId,
                office.openTime,
                office.closeTime
            )
        }
        // This mirrors the source: exactly one endpoint is the office, built from its coordinates,
        // address, id and opening hours, and the other is the passed warehouse.
        val destination: BaseOfficeInfoRequest = when (type) {
            TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> BaseOfficeInfoRequest(
                Coordinates(latitude, longitude),
                office.address,
                office.officeId,
                office.openTime,
                office.closeTime
            )
            TaskType.TO_WAREHOUSE -> warehouse
        }

        // boxesCount and gates are passed by position, and every later argument is named.
        return ItemOfficeRequest(
            boxesCount,
            gates,
            srcOffice = source,
            dstOffice = destination,
            reward = office.reward,
            reservedBoxes = scOfficeBoxesCount,
            priceBoxTender = office.priceBox,
            distanceFactorNear = office.distanceFactorNear,
            distanceFactorMedium = office.distanceFactorMedium,
            distanceFactorFar = office.distanceFactorFar,
            routeId = office.routeId, dynamicRouteId = office.dynamicRouteId
        )
    }
}
