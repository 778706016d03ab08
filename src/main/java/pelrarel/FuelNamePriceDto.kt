/*
 * Serializable fuel price record. The JSON key price_dt maps to priceDt, which stays an unparsed
 * string, and fields missing from the input take their defaults.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FuelNamePriceDto(
    val price: Double = 0.0,
    @SerialName("price_dt") val priceDt: String? = null,
    val fuel: NamedEntityDto? = null,
)
