/*
 * Discards a Throwable passed to a Function1 and returns Unit; INSTANCE is one shared stateless
 * object.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorIgnorer implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final Object invoke(Object arg) {
        Throwable e = (Throwable) arg;
        return Unit.INSTANCE;
    }
}
