/*
 * Request body whose single field is serialized under the key "supplier_id".
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptOfferRequest(
    @SerialName("supplier_id") val supplierId: Long
)
