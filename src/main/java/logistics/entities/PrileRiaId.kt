/*
 * Serializable holder of the way_sheet_id value and a refueling plan; both keys are optional and
 * decode to null when missing.
 */
package logistics.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.api.logistics.data.network.entities.PrileRiaId")
data class PrileRiaId (
    @SerialName("way_sheet_id") @JvmField val prileRiaId: Long?= null,
    @SerialName("refueling_plan") @JvmField val refuelingPlanResponse: RefuelingPlanResponse?= null
)
