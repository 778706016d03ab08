/*
 * Maps decoded offices to domain models, one per entry, keeping list order.
 */
@file:JvmName("ItemShortOfficeKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

/**
 * A null field becomes 0, 0.0 or an empty string, so an office without office_id maps to officeId
 * 0.
 */
val itemShortOfficeResponseToModel: List<ItemShortOffice>.() -> List<ItemShortOfficeModel> = {
    map { office ->
        ItemShortOfficeModel(
            officeId = office.officeId ?: 0,
            officeName = office.officeName ?: "",
            latitude = office.latitude ?: 0.0,
            longitude = office.longitude ?: 0.0
        )
    }
}
