/*
 * Keeps the locals of SubscriptionRouter.routeUserStatus across a suspension, including the
 * option, context, driver position and navigator, and holds the router instance that started the
 * call.
 */
package app.checkout;

import app.domain2.DriverPosition;
import app.launchmode.Navigator;

public final class CheckoutLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public kotlin.jvm.functions.Function2 block;
    public CheckoutOption option;
    public CheckoutContext context;
    public DriverPosition driverPosition;
    public Navigator session;
    public int config;
    public Object label;
    public final SubscriptionRouter this$0;

    public CheckoutLoadContinuation(SubscriptionRouter subscriptionRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionRouter;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        // Setting the sign bit of config flags a resume before routeUserStatus is re-entered with
        // this object, so it continues from the saved fields.
        this.config |= Integer.MIN_VALUE;
        return this.this$0.routeUserStatus(null, null, this);
    }
}
