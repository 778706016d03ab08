/*
 * Serializable user record with a required id; every other field, from profile and account status
 * to tax ids, partnerships and support messages, is optional and defaults to null.
 */
package app.store

import app.address.model.UserInfo
import app.analytics.model.DriverSupplierInfo
import app.model.CompanyName
import app.order.request.UserAccountStatus
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual element types need serializers registered in the format's module.
 */
@Serializable
data class UserStore(
    @JvmField val id: Long,
    @JvmField val info: UserInfo? = null,
    @JvmField val status: UserAccountStatus? = null,
    @JvmField val supplierInfo: DriverSupplierInfo? = null,
    @JvmField val vat: String? = null,
    @JvmField val inn: String? = null,
    @JvmField val companyName: CompanyName? = null,
    @JvmField val partnershipSuppliers: List<@Contextual Any>? = null,
    @JvmField val userPartnerships: List<@Contextual Any>? = null,
    @JvmField val supportLastMessages: Map<@Contextual Any, @Contextual Any>? = null,
){
    companion object
}
