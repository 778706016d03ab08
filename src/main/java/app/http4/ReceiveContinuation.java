/*
 * Suspension frame for ResponseParser.readByteArray; resuming stores the value, flags label and
 * re-enters that method with this frame.
 */
package app.http4;

import app.cargo2.ResponseParser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ReceiveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low resume bits as they were; label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ResponseParser.readByteArray(null, this);
    }
}
