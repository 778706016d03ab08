package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if either drivers or pageFinish is absent.
 */
@Serializable
data class DriversOnExchangeResponse(
    val drivers: List<DriversResponse>,
    val pageFinish: PageFinishResponse
    )
