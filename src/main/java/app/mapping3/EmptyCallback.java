/*
 * Shared no-op Function0: invoke does nothing and returns Unit.INSTANCE, so INSTANCE can stand in
 * wherever a callback is required.
 */
package app.mapping3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
