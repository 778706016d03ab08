/*
 * Holds the many locals of Contact.process between suspension points, from the route request type,
 * header and task states to the current task, link item, counters and pending values. It also
 * keeps the Contact instance that began the call.
 */
package app.checkout;

import app.courier.model.CurrentTask;
import app.courier.model.RouteRequestType;
import app.checkout.model.DeliveryHeader;
import app.model.CurrentTaskState;
import app.model3.LinkItem;

public final class ShopCheckoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RouteRequestType requestType;
    public kotlin.jvm.functions.Function2 block;
    public DeliveryHeader header;
    public CurrentTaskState taskState;
    public String text;
    public CheckoutOption option;
    public CurrentTaskState currentState;
    public CurrentTask currentTask;
    public LinkItem linkItem;
    public Object origin;
    public Object source;
    public Object pending;
    public int count;
    public int index;
    public int dest;
    public Object label;
    public final Contact this$0;

    public ShopCheckoutContinuation(Contact contact, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = contact;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        // dest is the state word; setting its sign bit before calling process again with this
        // object marks a resume.
        this.dest |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, null, null, this);
    }
}
