package app.navigation3

import api.helpdesk.serializers.SupportTicketItem
import kotlinx.serialization.Serializable

/** Rating a finished support ticket. */
@Serializable
data class SupportRatingScreen(val supportTicketItem: SupportTicketItem) : SupportRoute
