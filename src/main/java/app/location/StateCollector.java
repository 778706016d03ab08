/*
 * A flow collector that writes each emitted value into one MutableState and returns Unit, so emit
 * never suspends. The kind, fixed at construction, changes only the cast: kind 0 casts the value
 * to IndexedValue first, and every other kind stores it as received.
 */
package app.location;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Identity: reference equality.
 */
public final class StateCollector implements FlowCollector {

    public final int kind;

    public final MutableState target;

    public StateCollector(MutableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // With kind 0, a non-null value that is not an IndexedValue throws
                // ClassCastException; null passes the cast and is stored.
                IndexedValue received = (IndexedValue) value;
                this.target.setValue(received);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
            case 3: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
