package app.veltavel

import app.model.CompanyName
import app.model.UserModel
import app.store.UserStore

/** The stored user as the app reads it; a missing company name reads as one without a name. */
fun UserStore.toUserModel(): UserModel =
    UserModel(info, status, supplierInfo, vat, inn, companyName ?: CompanyName(null))
