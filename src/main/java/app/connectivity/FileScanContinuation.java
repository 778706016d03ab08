/*
 * Resumes MileRoStorage.writeLine: invokeSuspend keeps the delivered value, sets the sign bit of
 * label to mark a resumption, and calls the static writeLine with the storage, a null argument and
 * this frame.
 */
package app.connectivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state across suspensions of MileRoStorage.writeLine.
 */
public final class FileScanContinuation extends ContinuationImpl {
    public String path;
    public String content;
    public Object result;
    public int label;
    public final MileRoStorage storage;

    public FileScanContinuation(MileRoStorage mileRoStorage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = mileRoStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MileRoStorage.writeLine(this.storage, null, this);
    }
}
