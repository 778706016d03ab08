/*
 * Outgoing content that writes its body into an i0 channel through the suspending writeTo.
 */
package net.velsania;

import kotlin.coroutines.Continuation;
import io.ktor.utils.io.i0;

// Streaming content
public abstract class WriterContent extends OutgoingContent {
    public abstract Object writeTo(final i0 channel, final Continuation cont);
}
