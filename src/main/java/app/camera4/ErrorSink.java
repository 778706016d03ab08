/*
 * A shared function object that accepts a throwable and discards it, returning Unit.
 */
package app.camera4;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ErrorSink implements Function1 {
    public static final ErrorSink INSTANCE = new ErrorSink();

    @Override
    public final Object invoke(Object throwable) {
        // Errors are ignored.
        return Unit.INSTANCE;
    }
}
