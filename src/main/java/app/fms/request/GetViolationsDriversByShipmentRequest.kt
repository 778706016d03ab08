/*
 * Paged request: nullable data encoded by a custom serializer, plus nullable PageMeta paging info.
 */
package app.fms.request

import kotlinx.serialization.Serializable

@Serializable
data class GetViolationsDriversByShipmentRequest(
    @Serializable(with = GetViolationsDriversByShipmentRequestDataSerializer::class) val `data`: GetViolationsDriversByShipmentRequestData?,
    val meta: PageMeta?
)
