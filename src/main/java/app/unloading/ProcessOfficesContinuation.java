/*
 * Frame for ValbeBexService.processOffices: each resume stores the value in L$0, sets label's sign
 * bit and calls processOffices again with this object.
 */
package app.unloading;

import app.checkout.model.DeliveryInfo;
import java.util.Iterator;

public final class ProcessOfficesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object L$0;
    public DeliveryInfo L$1;
    public Iterator L$2;
    public int I$0;
    public int I$1;
    public int label;
    public final ValbeBexService this$0;

    public ProcessOfficesContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // The DeliveryInfo, Iterator and two int fields are never read or written in this class;
        // only L$0 and label change before re-entry.
        return this.this$0.processOffices(this);
    }
}
