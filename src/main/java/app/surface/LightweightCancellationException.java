/*
 * Defines a CancellationException whose kind-1 instances get an empty stack trace instead of
 * capturing one. Any other kind records its stack trace as usual.
 */
package app.surface;

import java.util.concurrent.CancellationException;

import stacktrace.StackTraces;

public final class LightweightCancellationException extends CancellationException {

    public final int kind;

    public LightweightCancellationException(String data, int kind) {
        // set before the super call: the Throwable constructor already calls fillInStackTrace()
        this.kind = kind;
        super(data);
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            case 1:
                // Returning without calling super skips the stack walk.
                setStackTrace(StackTraces.EMPTY_STACK_TRACE);
                return this;
        }
        return super.fillInStackTrace();
    }
}
