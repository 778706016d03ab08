/*
 * Suspended state of ForwardingCollector.delayThenEmit, holding a DynamicQrModel and a long
 * timestamp between suspensions; invokeSuspend stores the resume result and calls delayThenEmit
 * again with this object.
 */
package app.gate.qr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.courier.model.DynamicQrModel;
import app.favorites.ForwardingCollector;

public final class ResumeA extends ContinuationImpl {
    public DynamicQrModel session;
    public long timestamp;
    public Object result;
    public int label;
    public final ForwardingCollector this$0;

    public ResumeA(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so the null argument is not used.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delayThenEmit(null, this);
    }
}
