package app.store

import app.address.model.UserInfo
import app.analytics.model.DriverSupplierInfo
import app.model.CompanyName
import app.order.request.UserAccountStatus
import kotlinx.serialization.Contextual
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only id is required; every other field defaults to null, and the Any list and map entries need
 * contextual serializers registered.
 */
@Serializable(with = UserStoreSerializer::class)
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
    /**
     * Decoding constructor of [UserStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Long, info: UserInfo?, status: UserAccountStatus?, supplierInfo: DriverSupplierInfo?, vat: String?, inn: String?, companyName: CompanyName?, partnershipSuppliers: List<@Contextual Any>?, userPartnerships: List<@Contextual Any>?, supportLastMessages: Map<@Contextual Any, @Contextual Any>?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, UserStoreSerializer.instance.descriptor)
            id
        },
        info,
        status,
        supplierInfo,
        vat,
        inn,
        companyName,
        partnershipSuppliers,
        userPartnerships,
        supportLastMessages,
    )

    companion object {
        /**
         * Serializers of the elements [UserStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, null, null, null)
    }
}
