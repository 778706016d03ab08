/*
 * Base for cancellation exceptions whose kind picks one of three shared empty stack-trace arrays,
 * so throwing them records no frames.
 */
package app.text.parcel;

import java.util.concurrent.CancellationException;

import composition.ComposableLambdaFactory;

import holders.StackTraceHolder;

public abstract class SafeCancellationException extends CancellationException {
    public final int kind;

    public SafeCancellationException(String str, int i) {
        this.kind = i;
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        int i = this.kind;
        switch (i) {
            case 0:
                setStackTrace(AnnotatedStringToClipData.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(ComposableLambdaFactory.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraceHolder.EMPTY_STACK_TRACE);
                return this;
        }
    }
}
