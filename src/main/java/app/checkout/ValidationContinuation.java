/*
 * Holds the remote data source of ActionList.resolveItem across a suspension. When resumed it
 * saves the result in action, sets the sign bit of stock and calls resolveItem again with itself.
 */
package app.checkout;

import app.veltavel.RemoteDataSource;
import app.delivery.util.ActionList;

public final class ValidationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteDataSource remoteDataSource;
    public Object action;
    public int stock;

    public ValidationContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.action = obj;
        this.stock |= Integer.MIN_VALUE;
        return ActionList.resolveItem(null, null, this);
    }
}
