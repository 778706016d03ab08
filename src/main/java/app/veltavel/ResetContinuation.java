/*
 * Holds state for a suspended RemoteDataSource.fetchCount: invokeSuspend keeps the delivered
 * value, ORs Integer.MIN_VALUE into label and re-enters fetchCount with this continuation.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public ResetContinuation(RemoteDataSource remoteDataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchCount(this);
    }
}
