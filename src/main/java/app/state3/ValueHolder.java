/*
 * Abstract CoroutineScope base that holds a required value; a null value throws
 * NullPointerException at construction. Subclasses implement the abstract operations, three of
 * which take a continuation and so may suspend.
 */
package app.state3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ValueHolder implements CoroutineScope {
    public final Object value;

    public ValueHolder(Object value) {
        value.getClass();
        this.value = value;
    }

    public abstract Object execute(Object obj, ContinuationImpl continuation);

    public abstract void stop();

    public abstract Object current();

    public abstract Object next(Continuation continuation);

    public abstract Object nextWith(Object obj, Continuation continuation);
}
