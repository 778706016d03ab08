/*
 * Holds the resume state of fetchTimeoutMillis on NavigatorAzsViewModel, with a long slot J$0, and
 * when resumed it calls that method again with this object.
 */
package navigator.azs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link NavigatorAzsViewModel#fetchTimeoutMillis}.
 */
public final class TimedContinuation extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public TimedContinuation(NavigatorAzsViewModel navigatorAzsViewModel, Continuation continuation) {
        super(continuation);
        this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR keeps the low bits and sets the top bit, so label 3 becomes 0x80000003.
        label |= Integer.MIN_VALUE;
        return this$0.fetchTimeoutMillis(this);
    }

}
