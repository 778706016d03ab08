/*
 * Decodes aggregate price, fine, fine-back and way sums from JSON; each is null when its key is
 * absent.
 */
package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceSumResponse(
    @SerialName("sum_price") val sumPrice: Double? = null,
    @SerialName("sum_fine") val sumFine: Double? = null,
    @SerialName("sum_fine_back") val sumFineBack: Double? = null,
    @SerialName("sum_way") val sumWay: Double? = null
)
