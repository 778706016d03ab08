/*
 * Keeps the suspension state of NavigatorAzsViewModel.resolveFuelTypes: invokeSuspend records the
 * resumed value, sets the label's sign bit to mark a resumed call and calls back into
 * resolveFuelTypes with itself.
 */
package navigator.azs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteGeometryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public RouteGeometryContinuation(NavigatorAzsViewModel navigatorAzsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveFuelTypes(this);
    }
}
