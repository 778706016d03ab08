/*
 * Chat event standing for a deleted courier message, keeping only its date.
 */
package app.chat

data class DeletedEventCourier(val date: String) : TicketEvent
