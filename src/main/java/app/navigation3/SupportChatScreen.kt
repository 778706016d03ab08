/*
 * Support chat route for one ticket; only ticketID is required, and the other fields take
 * defaults.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class SupportChatScreen(
    val ticketID: Long,
    val isShowReopenDialog: Boolean = false,
    val rating: Int = 0,
    val comment: String = "",
) : SupportRoute
