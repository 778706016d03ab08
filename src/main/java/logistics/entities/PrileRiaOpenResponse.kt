/*
 * Serializable response that wraps a PrileRiaId under data, which is null when the key is absent.
 */
package logistics.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.api.logistics.data.network.entities.PrileRiaOpenResponse")
data class PrileRiaOpenResponse (
    @JvmField val data: PrileRiaId?= null,
)
