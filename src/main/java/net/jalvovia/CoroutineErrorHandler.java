/*
 * Coroutine context element registered under the Key passed to its constructor; it serves as the
 * context's CoroutineExceptionHandler and also carries a handlerIndex chosen by whoever creates
 * it.
 */
package net.jalvovia;

import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutine.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;
import coroutine.Key;

public final class CoroutineErrorHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final int handlerIndex;

    public CoroutineErrorHandler(final Key key, int handlerIndex2) {
        super(key);
        this.handlerIndex = handlerIndex2;
    }

    // Exceptions are ignored.
    @Override
    public final void handleException(Throwable exception, final CoroutineContext context) {
        int handlerIndex = this.handlerIndex;
    }

    private final void reportFailure(final Throwable exception, final CoroutineContext context) {
    }

    private final void handleFailure(final Throwable exception, final CoroutineContext context) {
    }

    private final void recordFailure(Throwable exception, final CoroutineContext context) {
    }
}
