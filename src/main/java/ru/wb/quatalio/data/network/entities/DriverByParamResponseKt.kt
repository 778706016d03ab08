/*
 * Converts a driver response into domain model objects, one per entry.
 */
@file:JvmName("DriverByParamResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.LorvoTorModel

/**
 * A null data list yields an empty list, not null; each entry copies its fields directly.
 */
val driverByParamToModel: (DriverByParamResponse) -> List<LorvoTorModel> = {
    it.data?.map { driver ->
        LorvoTorModel(
            name = driver.name,
            phoneNumber = driver.phoneNumber,
            employeeId = driver.employeeId,
            id = driver.id
        )
    } ?: listOf()
}
