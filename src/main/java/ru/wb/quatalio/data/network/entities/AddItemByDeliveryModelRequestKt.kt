/*
 * Maps the domain AddItemByDeliveryModel onto the network request, copying each field directly
 * except itemType. The JvmName annotation fixes the Java-visible class holding this top-level
 * property.
 */
@file:JvmName("AddItemByDeliveryModelRequestKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.AddItemByDeliveryModel
import ru.wb.quatalio.domain.entities.model.toTypeInt

/**
 * The property's type is an extension lambda, so callers invoke it as
 * model.addItemByDeliveryToRequestModel(). Only itemType is converted, through toTypeInt, into the
 * Int the request expects.
 */
val addItemByDeliveryToRequestModel: AddItemByDeliveryModel.() -> AddItemByDeliveryModelRequest = {
    AddItemByDeliveryModelRequest(
        transferItemId = transferItemId,
        ttnId = ttnId,
        acceptDateTime = acceptDateTime,
        prileRiaId = prileRiaId,
        officeId = officeId,
        isAutomatic = isAutomatic,
        itemType = itemType.toTypeInt()
    )
}
