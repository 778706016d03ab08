/*
 * Chat event for a courier message, with its loading state, edit flag and date.
 */
package app.chat

data class CourierEvent(
    val eventID: String,
    val eventLoadingState: LoadState,
    val message: String,
    val isEdited: Boolean,
    val date: String
) : TicketEvent
