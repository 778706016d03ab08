/*
 * Holds the resume state of confirmStationRemoval on NavigatorAzsViewModel, with a RemovalRequest
 * slot in L$0, and when resumed it calls that method again with this object.
 */
package navigator.azs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link NavigatorAzsViewModel#confirmStationRemoval}.
 */
public final class BindContinuation extends ContinuationImpl {
    public RemovalRequest L$0;
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public BindContinuation(NavigatorAzsViewModel navigatorAzsViewModel, Continuation continuation) {
        super(continuation);
        this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in Integer.MIN_VALUE keeps the state number in the low bits; for example, label 2
        // becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return this$0.confirmStationRemoval(this);
    }

}
