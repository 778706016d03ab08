/*
 * Continuation for RemoteDataSource.fetchItem, built on any Continuation completion; resuming
 * writes the value into result, sets bit 31 of label and calls fetchItem with this object,
 * returning its result as is.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public ReleaseContinuation(RemoteDataSource remoteDataSource, Continuation completion) {
        super(completion);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchItem(this);
    }
}
