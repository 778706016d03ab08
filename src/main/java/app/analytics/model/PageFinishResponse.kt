package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * Has the same fields as PageStart, but both keys are required in JSON.
 */
@Serializable
data class PageFinishResponse(
    val driverId: Long?,
    val updateDt: String?
)
