package app.support.ticket

import api.helpdesk.serializers.SupportTicketAuthor
import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.SupportTicketType
import api.helpdesk.serializers.TicketStatus
import app.items.Item

data class TicketItemViewState(
  val isNeedRate: Boolean,
  val notificationCount: Int,
  val supportTicketItem: SupportTicketItem,
  val ticketCategory: String?,
  override val id: String,
) : Item {
  companion object {
    /**
     * Fixed sample values; isNeedRate is false and needRating inside the ticket is also false,
     * while the notification count is 2.
     */
    val DEFAULT = TicketItemViewState(
      false,
      2,
      SupportTicketItem(
        id = 8915,
        type = SupportTicketType.INTER_WAREHOUSE,
        number = "STAFF_DRIVERS_INTER_WAREHOUSE",
        createdAt = "iriure",
        status = TicketStatus.COMPLETED,
        author = SupportTicketAuthor(
          id = 4264,
          avatar = "tempus",
          name = "Sample Person",
          userId = "Example User",
          phone = "(000) 000-0000",
        ),
        pendingMessage = listOf(),
        subject = "consectetur",
        query = listOf(),
        needRating = false,
        ticketCategory = "libero",
        deliveryAddress = "reformidans",
        shopAddress = "melius",
        consulAddress = "dico"
      ),
      "\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f",
      "cetero"
    )
  }
}
