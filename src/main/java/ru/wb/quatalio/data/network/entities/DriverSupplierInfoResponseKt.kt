/*
 * Maps a decoded supplier response to the domain supplier model, copying name and phone unchanged,
 * nulls included.
 */
@file:JvmName("DriverSupplierInfoResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.DriverSupplierInfo

val driverSupplierInfoToModel: DriverSupplierInfoResponse.() -> DriverSupplierInfo = {
    DriverSupplierInfo(
        supplierName = name,
        supplierPhone = phoneNumber
    )
}
