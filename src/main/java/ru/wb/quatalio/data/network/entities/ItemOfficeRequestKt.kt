/*
 * Builds network request bodies from domain offices and warehouses. A full office becomes one side
 * of a route and the given warehouse the other, with the task type deciding which side is which.
 * The warehouse side is usually built first with the WarehouseItem converter at the end of the
 * file and then passed in.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

fun Office.FullOffice.toRequestModel(
    taskType: TaskType,
    warehouse: BaseOfficeInfoRequest
): ItemOfficeRequest {
    // Neither val is given a value here; each branch of the exhaustive when assigns both exactly
    // once. Adding a TaskType value without a branch here stops this from compiling. src is typed
    // nullable, but every branch gives it a non-null value.
    val src: BaseOfficeInfoRequest?
    val dst: BaseOfficeInfoRequest
    when (taskType) {
        // Example: with TO_WAREHOUSE the office is the source and the warehouse is the
        // destination. With FROM_WAREHOUSE or SC_SC the office is the destination.
        TaskType.TO_WAREHOUSE -> {
            src = BaseOfficeInfoRequest(
                coordinates = CoordinatesRequest(latitude, longitude),
                officeAddress = address,
                officeId = officeId,
                openTime = this.openTime,
                closeTime = this.closeTime,
            )
            dst = warehouse
        }

        TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> {
            src = warehouse
            dst = BaseOfficeInfoRequest(
                coordinates = CoordinatesRequest(latitude, longitude),
                officeAddress = address,
                officeId = officeId,
                openTime = this.openTime,
                closeTime = this.closeTime,
            )
        }
    }
    // A null boxesCount is sent as 0, and the BigDecimal reward is turned into a double.
    return ItemOfficeRequest(
        boxCount = this.boxesCount ?: 0,
        gate = this.gate,
        srcOffice = src,
        dstOffice = dst,
        reward = this.reward.doubleValue(),
        reservedBoxes = this.reservedBoxes,
        priceBoxTender = this.priceBox,
        distanceFactorNear = this.distanceFactorNear,
        distanceFactorMedium = this.distanceFactorMedium,
        distanceFactorFar = this.distanceFactorFar,
        routeId = this.routeId
    )
}

/**
 * Open and close times are not passed, so the warehouse request keeps the constructor's defaults
 * for them.
 */
fun WarehouseItem.toRequestModel() = BaseOfficeInfoRequest(
    coordinates = CoordinatesRequest(coordinates.latitude, coordinates.longitude),
    officeAddress = address,
    officeId = id,
)
