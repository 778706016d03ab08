/*
 * Suspension frame for ResponseParser.readSourceWithCharset that keeps a CharsetDecoder across a
 * suspension. Resuming records the value, flags label and re-enters that method with this frame.
 */
package app.http4;

import app.cargo2.ResponseParser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public int label;
    public Object result;

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the resume point in the low bits survives; label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ResponseParser.readSourceWithCharset(null, null, this);
    }
}
