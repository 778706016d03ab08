/*
 * Continuation for ScToPupUnloadingViewModel.handleAction, holding a ScreenType while suspended.
 */
package app.coroutine8;

import app.model3.ScreenType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleActionContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public HandleActionContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public ScreenType station;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters handleAction with null as its first argument and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleAction(null, this);
    }
}
