/*
 * Resume state for RemoteDataSource.fetchLength; the value given on resumption goes into result,
 * label gets its top bit set, and fetchLength is called again with this continuation.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PauseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public PauseContinuation(RemoteDataSource remoteDataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchLength(this);
    }
}
