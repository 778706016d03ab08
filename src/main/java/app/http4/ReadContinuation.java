/*
 * Suspension frame for AppUtils.readChannelBody; resuming stores the value, flags label and
 * re-enters that method with this frame.
 */
package app.http4;

import app.tax.util.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit; label 3 becomes 0x80000003 with its resume bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.readChannelBody(null, this);
    }
}
