/*
 * Suspension frame for ResponseParser.readByteChannel; resuming stores the value, flags label and
 * re-enters that method with this frame.
 */
package app.http4;

import app.cargo2.ResponseParser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low resume bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ResponseParser.readByteChannel(null, this);
    }
}
