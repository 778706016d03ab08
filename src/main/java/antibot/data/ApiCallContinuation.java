/*
 * Holds the suspended state of a coroutine call into ApiOwner.execute. On resumption it stores the
 * result, sets the sign bit of state to mark re-entry, and calls execute again with itself.
 */
package antibot.data;

import app.api.ApiOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public final ApiOwner owner;
    public Object result;
    public int state;

    public ApiCallContinuation(ApiOwner apiOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
