package app.store

import app.address.model.UserInfo
import app.analytics.model.DriverSupplierInfo
import app.model.CompanyName
import app.order.request.UserAccountStatus
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field defaults to null, and the Any list and map entries need
 * contextual serializers registered.
 */
@Serializable
data class UserStore(
    val id: Long,
    val info: UserInfo? = null,
    val status: UserAccountStatus? = null,
    val supplierInfo: DriverSupplierInfo? = null,
    val vat: String? = null,
    val inn: String? = null,
    val companyName: CompanyName? = null,
    val partnershipSuppliers: List<@Contextual Any>? = null,
    val userPartnerships: List<@Contextual Any>? = null,
    val supportLastMessages: Map<@Contextual Any, @Contextual Any>? = null,
){
    companion object
}
