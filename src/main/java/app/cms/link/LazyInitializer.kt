@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cms.link

import api.dto.OfferStatus
import api.dto.PartnershipSignStatus
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Lazy initializer of the cached serializers of Java enums of api.dto: kind 13 PartnershipSignStatus
 * (each constant on the wire as its apiName), kind 14 OfferStatus (as its name).
 */
class LazyInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        13 -> PartnershipSignStatus.values().let { values ->
            createMarkedEnumSerializer("api.dto.PartnershipSignStatus", values, values.map { it.apiName }.toTypedArray(), arrayOfNulls(values.size))
        }
        14 -> EnumSerializer("api.dto.OfferStatus", OfferStatus.values())
        else -> throw IllegalArgumentException("no serializer of kind $kind")
    }
}
