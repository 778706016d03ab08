/*
 * Saves the state of a suspended app.delivery.util.AppUtils.loadOrUnload call. The fields keep a
 * LoadMode, a navigator, a string and a lambda. invokeSuspend records the resumed value and calls
 * the function again with this object.
 */
package app.background;

import app.delivery.util.AppUtils;
import app.launchmode.Navigator;
import app.quatalio.flow.LoadMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScheduleContinuation extends ContinuationImpl {
    public LoadMode dates;
    public Object result;
    public Navigator settings;
    public String store;
    public SuspendLambda name;
    public int state;

    public ScheduleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is the Kotlin coroutine marker for a resumed call.
        this.state |= Integer.MIN_VALUE;
        return AppUtils.loadOrUnload(null, null, null, null, null, null, null, this);
    }
}
