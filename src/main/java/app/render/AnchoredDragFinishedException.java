/*
 * Cancellation signal for a finished anchored drag that fills in an empty shared stack trace
 * instead of capturing one, so creating and throwing it stays cheap.
 */
package app.render;

import java.util.concurrent.CancellationException;

public final class AnchoredDragFinishedException extends CancellationException {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(BasketRefresher.EMPTY_STACK_TRACE);
        return this;
    }
}
