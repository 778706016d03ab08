/*
 * Continuation for ForwardingCollector.delayThenEmit. Besides the resumed value, it carries a long
 * and a DynamicQrModel slot alongside the call.
 */
package app.loading;

import app.courier.model.DynamicQrModel;
import app.favorites.ForwardingCollector;

public final class ResultDispatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedLong;
    public final ForwardingCollector owner;
    public Object suspendResult;
    public int suspendState;
    public DynamicQrModel qrModel;

    public ResultDispatchContinuation(ForwardingCollector forwardingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // After this OR, suspendState is negative whatever it held before, and the lower bits are
        // unchanged.
        this.suspendState |= Integer.MIN_VALUE;
        // Re-enters delayThenEmit with a null first argument and this object, and returns whatever
        // that call yields.
        return this.owner.delayThenEmit(null, this);
    }
}
