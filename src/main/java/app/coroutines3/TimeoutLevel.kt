package app.coroutines3

/**
 * How long a message stays on screen; [millis] is that time in milliseconds
 * (the same two lengths as the older TimeMessage).
 */
enum class TimeoutLevel(val millis: Long) {
    LONG(4000),
    SHORT(1500),
}
