/*
 * Maps serial key data to boxes, decoding each element with ReturnBoxFromPVZResponseSerializer; it
 * has no default, so the field is required.
 */
package logistics.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.api.logistics.data.network.entities.ReturnFromPVZResponse")
data class ReturnFromPVZResponse(@SerialName("data") @JvmField val boxes: List<@Serializable(with = ReturnBoxFromPVZResponseSerializer::class) ReturnBoxFromPVZResponse>?)
