/*
 * Resumption frame for the static DeliveryUtils.closeUnloadingSuspend; it keeps a client, a
 * handler and an index, and on resume records the result, sets the label's sign bit and calls
 * closeUnloadingSuspend with null, 0, null and itself.
 */
package app.delivery3;

import app.account.UserManagementClient;
import app.core.api.UnaryFunction;
import app.delivery.util.DeliveryUtils;

import coroutine.Resumable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public UserManagementClient scope;
    public UnaryFunction handler;
    public int index;

    public StepContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeliveryUtils.closeUnloadingSuspend(null, 0, null, this);
    }
}
