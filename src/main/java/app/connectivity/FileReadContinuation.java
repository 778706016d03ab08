/*
 * Resumes MileRoStorage.deleteStaleLogs: invokeSuspend stores the delivered value in result, sets
 * the sign bit of label to mark a resumption, and re-enters deleteStaleLogs with this object.
 */
package app.connectivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the path and content across suspensions of MileRoStorage.deleteStaleLogs.
 */
public final class FileReadContinuation extends ContinuationImpl {
    public String path;
    public String content;
    public Object result;
    public int label;
    public final MileRoStorage storage;

    public FileReadContinuation(MileRoStorage mileRoStorage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = mileRoStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.deleteStaleLogs(this);
    }
}
