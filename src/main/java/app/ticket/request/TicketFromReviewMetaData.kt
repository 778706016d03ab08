package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata sent with a review ticket; the secondary constructor fixes version and language.
 */
@Serializable
data class TicketFromReviewMetaData(
    @SerialName("app_version") val appVersion: String,
    val platform: String,
    val language: String
) {
    // Fills in the fixed app version and language.
    constructor(platform: String) : this("6.1.3", platform, "Ru")
}
