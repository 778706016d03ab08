package app.courier

import api.types.PartnerRole
import app.model.PartyRole

/**
 * The user type the registration and signing analytics events send ("user_type"): a driver is
 * DRIVER, a supplier the CARRIER (as the legal-type screen sends it), an unknown or missing role NULL.
 */
fun PartyRole?.toCourierType(): PartnerRole = when (this) {
    PartyRole.DRIVER -> PartnerRole.DRIVER
    PartyRole.SUPPLIER -> PartnerRole.CARRIER
    else -> PartnerRole.NULL
}
