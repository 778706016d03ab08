/*
 * Gives ResponseParser.read fields for a RandomAccessFile, a ReadBuffer, a state label and the
 * resume result. invokeSuspend saves the result, sets the sign bit of state without touching its
 * low bits, and calls read again with this object.
 */
package app.cargo2;

import java.io.RandomAccessFile;

import app.io.ReadBuffer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public RandomAccessFile file;
    public ReadBuffer buffer;
    public int state;
    public Object result;

    public FileReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ResponseParser.read(null, null, null, this);
    }
}
