/*
 * Resume state for SubscriptionRouter.waitForPreload: it records the awaited result, sets the sign
 * bit of label and re-enters waitForPreload on the owning router with itself.
 */
package app.checkout;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionRouter this$0;

    public ProcessContinuation(SubscriptionRouter subscriptionRouter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionRouter;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForPreload(this);
    }
}
