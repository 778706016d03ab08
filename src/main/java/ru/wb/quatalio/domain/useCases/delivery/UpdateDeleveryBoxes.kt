/*
 * Loads delivery info and, if the user is near any office, records that info's boxes locally as
 * regular delivery boxes. getDeliveryInfo prefers the copy stored for the current user and asks
 * the wayBills server only when none exists. A successful server reply is saved back for that
 * user.
 */
package ru.wb.quatalio.domain.useCases.delivery

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.utils.distance
import ru.wb.quatalio.utils.toInstance

suspend fun ServicesContract.updateDeliveryBoxes(userLocation: WBLocation) {
    // Stops without adding anything when neither storage nor server supplies delivery info.
    val offices = getDeliveryInfo()?.offices ?: return
    // Boxes are added only when the user is near at least one office
    val isNeedCreate = offices.any {
        val officeLocation = WBLocation(it.latitude, it.longitude)
        val distance = (userLocation to officeLocation).distance()
        distance <= 3000
    }
    if(isNeedCreate) {
        // Once any single office is within range, boxes from every office are added, not only the
        // nearby ones.
        offices.forEach { office ->
            office.boxes.forEach {
                boxesDataBase.addBox(
                    BoxModel(
                        transferBoxId = it.transferBoxId,
                        dstOfficeId = office.officeId,
                        status = if (it.acceptDateTime == null) {
                            // A box with no accept time still needs scanning; an accepted box
                            // counts as already synced.
                            BoxStatus.SCAN_WAITING
                        } else BoxStatus.SYNC_SUCCESS,
                        scannedDate = it.acceptDateTime.toInstance()
                    ),
                    userId =  settings.userId ?: 0L,
                    boxType = BoxType.DELIVERY_REGULAR
                )
            }
        }
    }
}

//Получение информации о всех упаковках
suspend fun ServicesContract.getDeliveryInfo(): DeliveryInfo? {
    val userId = settings.userId
    var storageData: DeliveryInfo? = null
    if (userId != null) {
        // A stored copy for this user is returned without contacting the server.
        storageData = deliveryDataBase.get(userId)
        if (storageData != null) return storageData
    }
    // Reached only when no stored copy was found, so any non-success response yields null.
    return when (val res = wayBills.getDeliveryInfo()) {
        is ServerResponse.Success -> {
            val data = res.data ?: return null
            // The server result is cached only when a user id is known.
            if (userId != null) {
                deliveryDataBase.update(userId, data)
            }
            data
        }
        else -> storageData
    }
}
