package app.ui.chat

import app.chat.TicketEvent

/**
 * A file in a support chat (RouteContent kind 19): its name and date. Guess: the chat's other
 * events are the built app.chat events; no file holds this one, and nothing makes it yet.
 */
data class AttachmentEvent(val fileName: String, val date: String) : TicketEvent
