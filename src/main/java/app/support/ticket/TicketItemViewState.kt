/*
 * List item state for a support ticket. It pairs the helpdesk ticket record with an isNeedRate
 * flag, a notification count, an optional category label and the id that Item requires. The
 * companion object supplies one filled sample instance.
 */
package app.support.ticket

import api.helpdesk.serializers.SupportTicketAuthor
import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.SupportTicketType
import api.helpdesk.serializers.TicketStatus
import app.core.coroutines.Item

data class TicketItemViewState(
  val isNeedRate: Boolean,
  val notificationCount: Int,
  val supportTicketItem: SupportTicketItem,
  val ticketCategory: String?,
  override val id: String,
) : Item {
  /**
   * In the sample, the outer id "cetero" differs from the ticket's own id 8915, so nothing here
   * ties the Item id to the ticket id.
   */
  companion object {
    /**
     * Fixed sample values; isNeedRate is false and isRated inside the ticket is also false,
     * while the notification count is 2.
     */
    val DEFAULT = TicketItemViewState(
      false,
      2,
      SupportTicketItem(
        id = 8915,
        category = SupportTicketType.INTER_WAREHOUSE,
        subcategory = "libero",
        firstMessage = "consectetur",
        status = TicketStatus.COMPLETED,
        author = SupportTicketAuthor(
          umId = "Example User",
          firstName = "Sample",
          lastName = "Person",
          phone = "(000) 000-0000",
          freelancerId = 4264,
        ),
        createdBy = "Example User",
        supportTicketAssignments = listOf(),
        isRated = false,
        readByEmployeeAt = "iriure",
        readByUserAt = "iriure",
        createdAt = "iriure",
        updatedAt = "iriure"
      ),
      "\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f",
      "cetero"
    )
  }
}
