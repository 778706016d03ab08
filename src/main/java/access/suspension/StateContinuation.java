/*
 * Coroutine continuation for MultiCaseCollector.setFlag: it holds that call's saved state across a
 * suspension, and on resume it stores the result and calls setFlag again with itself.
 */
package access.suspension;

import app.coroutines.MultiCaseCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public boolean flag;
    public int i;
    public int label;
    public Object result;
    public final MultiCaseCollector this$0;

    public StateContinuation(MultiCaseCollector multiCaseCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = multiCaseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, and setFlag receives this
        // object and can read that bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setFlag(false, this);
    }
}
