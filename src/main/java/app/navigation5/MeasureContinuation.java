/*
 * Coroutine frame for DeliveryScreens.measure. On resumption it stores the result and sets the
 * sign bit of state, so measure knows it is resuming with this frame and not starting a fresh
 * call. It then re-enters measure with null, 0.0f and this frame.
 */
package app.navigation5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public final DeliveryScreens screens;
    public       Object result;
    public int     state;

    public MeasureContinuation(DeliveryScreens deliveryScreens, ContinuationImpl coroutine) {
        super(coroutine);
        this.screens = deliveryScreens;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.screens.measure(null, 0.0f, this);
    }
}
