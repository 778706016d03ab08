/*
 * Continuation for RemoteDataSource.fetchModel: each resumption puts the incoming value in result,
 * sets the sign bit of label and calls fetchModel again with this object.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public SeekContinuation(RemoteDataSource remoteDataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchModel(this);
    }
}
