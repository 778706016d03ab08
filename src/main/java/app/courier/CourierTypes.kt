package app.courier

import api.types.PartnerRole
import app.model.PartyRole
import app.model3.LegalForm

/**
 * The user type the registration and signing analytics events send ("user_type"): a driver is
 * DRIVER, a supplier the CARRIER (as the legal-type screen sends it), an unknown or missing role NULL.
 */
fun PartyRole?.toCourierType(): PartnerRole = when (this) {
    PartyRole.DRIVER -> PartnerRole.DRIVER
    PartyRole.SUPPLIER -> PartnerRole.CARRIER
    else -> PartnerRole.NULL
}

/**
 * The same user type from the registration's legal form: a private person (the driver's form)
 * DRIVER, a self-employed SELF_EMPLOYED, any company or entrepreneur the CARRIER, none NULL.
 */
fun LegalForm?.toCourierType(): PartnerRole = when (this) {
    null -> PartnerRole.NULL
    LegalForm.PERSONAL -> PartnerRole.DRIVER
    LegalForm.SELF_EMPLOYED -> PartnerRole.SELF_EMPLOYED
    else -> PartnerRole.CARRIER
}
