/*
 * Holds the resume state of reloadSelectedStation on NavigatorAzsViewModel, and when resumed it
 * calls that method again with this object.
 */
package navigator.azs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link NavigatorAzsViewModel#reloadSelectedStation}.
 */
public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public AwaitContinuation(NavigatorAzsViewModel navigatorAzsViewModel, Continuation continuation)
    {
        super(continuation);
        this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001 before
        // reloadSelectedStation receives this object back.
        label |= Integer.MIN_VALUE;
        return this$0.reloadSelectedStation(this);
    }

}
