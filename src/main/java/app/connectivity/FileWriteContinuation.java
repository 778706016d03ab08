/*
 * Resumes MileRoStorage.openWriter: invokeSuspend stores the delivered value in result, sets the
 * sign bit of resultMask so openWriter treats the call as a resumption, and re-enters it with this
 * frame.
 */
package app.connectivity;

import et.FilePath;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the path and file across suspensions of MileRoStorage.openWriter.
 */
public final class FileWriteContinuation extends ContinuationImpl {
    public String path;
    public FilePath file;
    public int index;
    public Object result;
    public int resultMask;
    public final MileRoStorage storage;

    public FileWriteContinuation(MileRoStorage mileRoStorage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = mileRoStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultMask |= Integer.MIN_VALUE;
        return this.storage.openWriter(null, this);
    }
}
