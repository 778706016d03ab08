/*
 * Resume frame for the view model's syncTsd call: it keeps the value delivered on resume and a
 * flags word, then calls syncTsd again with itself.
 */
package app.booking.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final PupLoadingScreenViewModel owner;

    public DispatchContinuation(PupLoadingScreenViewModel pupLoadingScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pupLoadingScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit is set and the lower bits are kept, so flags 2 becomes -2147483646.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.syncTsd(this);
    }
}
