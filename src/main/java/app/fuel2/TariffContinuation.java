/*
 * Holds the state of the view model's handleGateResult across a suspension. The flag and zone
 * fields keep values between steps, and resuming calls the method with null, false and this frame.
 */
package app.fuel2;

import app.cart.model.CategoryState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TariffContinuation extends ContinuationImpl {
    public Object result;
    public final ScToScLoadingStaffViewModel owner;
    public int label;
    public boolean flag;
    public CategoryState zone;

    public TariffContinuation(ScToScLoadingStaffViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders on resume. The values carried across the
        // pause sit in flag and zone on this frame.
        return owner.handleGateResult(null, false, this);
    }
}
