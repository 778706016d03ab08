/*
 * Suspension state for the static Clock2.execute, saving a SyncRepository and a RemoteDataSource
 * across suspension; it has no owner field, and resuming calls execute with three null arguments
 * and itself.
 */
package app.flow11;

import app.veltavel.RemoteDataSource;
import app.request2.SyncRepository;
import app.support.Clock2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SyncRepository session;
    public RemoteDataSource request;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object owner) {
        this.result = owner;
        this.label |= Integer.MIN_VALUE;
        return Clock2.execute(null, null, null, this);
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
