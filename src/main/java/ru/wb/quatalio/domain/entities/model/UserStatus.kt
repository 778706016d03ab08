/*
 * A user's status; since every field has a default, UserStatus() gives an UNKNOWN role, an
 * unverified user, and no missing documents or photos.
 */
package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.LegalType

data class UserStatus(
    val role: Role = Role.UNKNOWN,
    val citizenship: Country? = null,
    val legalType: LegalType? = null,
    val verified: Boolean = false,
    val missingDocuments: List<String> = emptyList(),
    val missingPhotos: List<String> = emptyList()
)
