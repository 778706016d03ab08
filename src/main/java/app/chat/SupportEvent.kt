/*
 * Chat event for a message written by support, naming its author.
 */
package app.chat

data class SupportEvent(
    val eventID: String,
    val eventAuthor: String,
    val message: String,
    val isEdited: Boolean,
    val date: String
) : TicketEvent
