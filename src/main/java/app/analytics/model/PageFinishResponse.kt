/*
 * Page-end cursor; both keys are nullable but, lacking defaults, must appear when decoded.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageFinishResponse(
    @SerialName("driver_id") val driverId: Long?,
    @SerialName("update_dt") val updateDt: String?
)
