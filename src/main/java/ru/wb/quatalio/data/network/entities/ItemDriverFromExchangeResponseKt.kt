/*
 * Turns decoded driver entries into domain driver models, copying id and name while passing the
 * phone number through phoneNumberToMaskString.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.phoneNumberToMaskString
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel

/**
 * Typed with a list receiver, so callers can write list.driverFromExchangeResponseToModel(); order
 * and size are kept, and an empty list gives an empty list.
 */
val driverFromExchangeResponseToModel: List<ItemDriverFromExchangeResponse>.() -> List<ItemDriverFromExchangeModel> =
    {
        map { driverFromExchangeResponse ->
            ItemDriverFromExchangeModel(
                driverId = driverFromExchangeResponse.driverId,
                driverName = driverFromExchangeResponse.driverName,
                phoneNumber = phoneNumberToMaskString(driverFromExchangeResponse.phoneNumber)
            )
        }
    }
