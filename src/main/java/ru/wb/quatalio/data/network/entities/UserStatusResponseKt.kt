/*
 * Converts a UserStatusResponse into the domain UserStatus, putting defaults in place of nulls.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.UserStatus
import ru.wb.quatalio.domain.entities.model.code

/**
 * A workType other than exactly "supplier" or "driver", null included, gives Role.UNKNOWN; a
 * missing verified reads as false and missing lists read as empty.
 */
val userStatusToModel: UserStatusResponse.() -> UserStatus = {
    UserStatus(
        role = when (userType?.workType) {
            "supplier" -> Role.SUPPLIER
            "driver" -> Role.DRIVER
            else -> Role.UNKNOWN
        },
        citizenship = Country.entries.firstOrNull { c -> c.code() == userType?.citizenship },
        legalType = with(userType) { this?.legalType.toLegalType() },
        verified = verified ?: false,
        missingDocuments = missingDocuments ?: emptyList(),
        missingPhotos = missingPhotos ?: emptyList(),
    )
}
