/*
 * Adapts a sink into a one-argument Kotlin callback. Invoking it passes the argument to the sink's
 * accept method and returns Unit.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;

import sinks.SinkDelegate;
import sinks.SinkProvider;

import kotlin.Unit;

public final class WrappedConsumer implements Function1 {
    public final int $op;
    public final SinkProvider sink;

    public WrappedConsumer(SinkProvider rs, int i) {
        this.$op = i;
        this.sink = rs;
    }

    @Override
    public final Object invoke(Object obj) {
        // All branches forward the argument the same way. The sink must be a SinkDelegate, or the
        // cast throws ClassCastException.
        switch ($op) {
            case 0:
                ((SinkDelegate) this.sink).accept(obj);
                return Unit.INSTANCE;
            case 1:
                ((SinkDelegate) this.sink).accept(obj);
                return Unit.INSTANCE;
            default:
                ((SinkDelegate) this.sink).accept(obj);
                return Unit.INSTANCE;
        }
    }
}
