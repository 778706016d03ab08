/*
 * A stateless three-argument Kotlin function, shared as a singleton, that ignores all of its
 * arguments and returns Unit.
 */
package app.config;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ErrorHandler implements Function3 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final Object invoke(Object throwable, Object springResult, Object context) {
        return Unit.INSTANCE;
    }
}
