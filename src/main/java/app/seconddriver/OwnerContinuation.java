/*
 * Holds the state for resuming the suspending searchDrivers call on AddSecondDriverViewModel. When
 * resumed, it stores the incoming result, sets the sign bit of label, and calls searchDrivers
 * again with itself as the continuation; L$0 keeps a String across a suspension.
 */
package app.seconddriver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final AddSecondDriverViewModel this$0;

    public OwnerContinuation(AddSecondDriverViewModel addSecondDriverViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addSecondDriverViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; this is the standard Kotlin coroutine flag telling the
        // suspending method that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation.
        return this.this$0.searchDrivers(null, this);
    }
}
