/*
 * Function0 that adds one to a shared CountRef each time it is invoked and returns Unit; the
 * indicator registers it as a side effect to count recompositions.
 */
package app.mapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util3.CountRef;

public final class CounterIncrementAction implements Function0 {
    public final int mode;
    public final CountRef counter;

    public CounterIncrementAction(CountRef counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // Every mode takes the same path, so mode never changes the result.
        switch (mode) {
            case 2:
                this.counter.count++;
                return Unit.INSTANCE;
            case 0:
                this.counter.count++;
                return Unit.INSTANCE;
            default:
                this.counter.count++;
                return Unit.INSTANCE;
        }
    }
}
