/*
 * Converts a nullable DeliveryInfoResponse into the domain DeliveryInfo, returning null for a null
 * receiver. Each detail becomes a DeliveryOffice with its boxes, missing scalars get zero, empty
 * or false defaults, and a null details list gives no offices.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.domain.entities.model.DeliveryBox
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.TransferItemType

fun DeliveryInfoResponse?.toDeliveryInfoModel(hasActiveDelivery: Boolean = false): DeliveryInfo? {
    return this?.let {
        val id = it.id ?: 0L
        val offices = it.details?.map { detail ->
            val officeId = detail.officeId?.toLong() ?: 0
            val latitude = detail.latitude ?: 0.0
            val longitude = detail.longitude ?: 0.0
            val officeName = detail.officeName ?: ""
            val gate = detail.gate ?: ""
            val ttnId = detail.ttnId
            val closeTime = detail.closeTime
            val boxes = detail.boxes.map { box ->
                DeliveryBox(
                    transferBoxId = box.transferBoxId,
                    acceptDateTime = box.acceptDt?.let {
                        // acceptDt must be ISO-8601 instant text; it is converted using the
                        // device's current time zone, so local times vary by device.
                        Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault())
                    },
                    type = when (box.itemType) {
                        // Item type 2 means container; any other value, including null, is treated
                        // as a box.
                        2 -> TransferItemType.CONTAINER
                        else -> TransferItemType.BOX
                    }
                )
            }
            val isWarehouse = detail.isWarehouse == true
            DeliveryOffice(
                officeId = officeId,
                latitude = latitude,
                longitude = longitude,
                address = officeName,
                gate = gate,
                ttnId = ttnId,
                closeTime = closeTime,
                boxes = boxes,
                isWarehouse = isWarehouse
            )
        }?.toList() ?: emptyList()
        val taskType = when (it.taskType) {
            0 -> TaskType.FROM_WAREHOUSE
            1 -> TaskType.TO_WAREHOUSE
            // Codes 2, 5 and 6 all collapse to SC_SC; null or any other code throws, so one bad
            // response aborts the whole conversion.
            2, 5, 6 -> TaskType.SC_SC
            else -> throw Exception("Unidentified taskType")
        }
        val isAvia = it.isAvia ?: false
        // Zero and null both become an empty string; e.g. 1500.0 becomes "1500.0" via
        // Double.toString.
        val totalPrice = if (it.totalPrice != 0.0 && it.totalPrice != null) it.totalPrice.toString() else ""
        DeliveryInfo(
            id = id,
            offices = offices,
            taskType = taskType,
            isAvia = isAvia,
            hasActiveDelivery = hasActiveDelivery,
            totalPrice = totalPrice
        )
    }
}
