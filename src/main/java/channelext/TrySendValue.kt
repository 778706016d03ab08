package channelext

import kotlinx.coroutines.channels.SendChannel

/** Offers [value] to the channel without suspending; a full or closed channel drops it. */
fun <E> SendChannel<E>.trySendValue(value: E) {
    trySend(value)
}
