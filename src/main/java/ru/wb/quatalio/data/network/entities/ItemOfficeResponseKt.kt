/*
 * Turns office responses back into domain full offices, reading the office on the same side that
 * the request converter uses for it. Absent optional fields get fallbacks: an empty gate, a zero
 * reward and zero reserved boxes.
 */
package ru.wb.quatalio.data.network.entities

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType

fun List<ItemOfficeResponse>.officesToModel(taskType: TaskType) = map { it.officeToModel(taskType) }

fun ItemOfficeResponse.officeToModel(taskType: TaskType): Office.FullOffice {

    // TO_WAREHOUSE reads srcOffice, while FROM_WAREHOUSE and SC_SC read dstOffice. This mirrors
    // the request mapping, so an office that was sent out comes back as the same office.
    val offsiceInfo = when (taskType) {
        TaskType.TO_WAREHOUSE -> srcOffice
        TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> dstOffice
    }

    return Office.FullOffice(
        officeId = offsiceInfo.officeId,
        latitude = offsiceInfo.coordinates.latitude,
        longitude = offsiceInfo.coordinates.longitude,
        address = offsiceInfo.officeAddress,
        closeTime = offsiceInfo.closeTime,
        openTime = offsiceInfo.openTime,
        boxesCount = boxCount,
        gate = gate.orEmpty(),
        reward = reward?.let { BigDecimal.fromDouble(it) } ?: BigDecimal.fromDouble(0.0),
        reservedBoxes = reservedBoxes ?: 0,
        priceBox = priceBoxTender,
        distanceFactorNear = distanceFactorNear,
        distanceFactorMedium = distanceFactorMedium,
        distanceFactorFar = distanceFactorFar,
        routeId = routeId,
        gateId = gateId
    )
}
