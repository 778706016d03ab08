/*
 * Holds the suspension state of NavigatorAzsViewModel.updateLabels: invokeSuspend stores the
 * resumed value, sets the label's sign bit to mark a resumed call and re-enters updateLabels with
 * itself.
 */
package navigator.azs;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutePointsContinuation extends ContinuationImpl {
    /**
     * Slot for a list kept across the suspension point.
     */
    public List points;
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public RoutePointsContinuation(NavigatorAzsViewModel navigatorAzsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateLabels(this);
    }
}
