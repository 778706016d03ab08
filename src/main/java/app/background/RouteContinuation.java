/*
 * Saves the state of a suspended FontWeightUtils.loadRoute call. invokeSuspend stores the resumed
 * value, sets the resumption bit in label and calls that function again with this object.
 */
package app.background;

import app.connectivity.LoadingDataSource;
import app.net.builder.FontWeightUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public LoadingDataSource store;
    public Object result;
    public int label;

    public RouteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is how the Kotlin coroutine convention tells a resumed call from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return FontWeightUtils.loadRoute(null, null, null, this);
    }
}
