/*
 * UI action for going to rating, carrying a possibly null support ticket.
 */
package app.support.ticket

import api.helpdesk.serializers.SupportTicketItem
import app.core.coroutines.UiAction

data class GoToRatingScreen(val supportTicketItem: SupportTicketItem?) : UiAction
