/*
 * Maps a UserProfileResponse from the network into the domain UserProfile through an
 * extension-function value, flattening the response's nested objects into plain fields.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.UserBankInfo
import ru.wb.quatalio.domain.entities.model.UserProfile
import ru.wb.quatalio.domain.entities.model.code

/**
 * A missing name part is left out of the full name (no name at all gives an empty one). Phone
 * falls back to empty.
 */
val toUserProfileModel: UserProfileResponse.() -> UserProfile = {
    UserProfile(
        fullName = listOfNotNull(fullName?.lastName, fullName?.name, fullName?.middleName).joinToString(" "),
        phone = phone ?: "",
        userBankInfo = with(bankAccountRequest) {
            // Bank info is all or nothing: if the account object is null or any of its five fields
            // is null, userBankInfo is null rather than partly filled.
            if (this?.bankId != null && this.account != null && this.bankName != null && this.bic != null && this.corrAccount != null) {
                UserBankInfo(
                    bankId = this.bankId,
                    account = this.account,
                    bankName = this.bankName,
                    bic = this.bic,
                    corrAccount = this.corrAccount
                )
            } else null
        },
        vat = toVatTypeModel(vat?.vat),
        legalType = with(workType) {
            // A null workType passes null into toLegalType, and the citizenship below is null when
            // no Country code matches.
            this?.legalType.toLegalType()
        },
        inn = inn?.number,
        citizenship = Country.entries.firstOrNull { c -> c.code() == workType?.citizenship },
    )
}
