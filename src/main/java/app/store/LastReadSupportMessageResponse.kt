package app.store

/**
 * The answer with the support chat's last read message, as ResponseMapper kind 5 reads it: the
 * message's id and time, each taken as a number; either may be missing.
 */
data class LastReadSupportMessageResponse(val message: Message? = null) {
    data class Message(val messageId: String? = null, val timestamp: String? = null)
}
