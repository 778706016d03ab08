/*
 * Holds a user's name and phone, plus bank, VAT, legal type, INN and citizenship, each nullable.
 */
package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType

data class UserProfile(
    val fullName: String,
    val phone: String,
    val userBankInfo: UserBankInfo?,
    val vat: VatType?,
    val legalType: LegalType?,
    val inn: String?,
    val citizenship: Country?
)
