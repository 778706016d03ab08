/*
 * Chat event for the first created message; the secondary constructor sets isEdited false.
 */
package app.chat

data class FirstCreatedEvent(val message: String, val isEdited: Boolean, val date: String) : TicketEvent {
    constructor(message: String, date: String) : this(message, false, date)
}
