package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Wrapper for the main screen payload; a missing data field decodes to null.
 */
@Serializable
data class MainScreenDataResponse(
    val data: MainScreenResponse? = null
)
