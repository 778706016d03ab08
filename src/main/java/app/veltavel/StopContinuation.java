/*
 * Resume state for RemoteDataSource.fetchId; invokeSuspend writes the delivered value to result,
 * sets label's high bit and re-enters fetchId with this continuation.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public StopContinuation(RemoteDataSource remoteDataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchId(this);
    }
}
