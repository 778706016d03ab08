/*
 * Holds the resume state of handleEvent on NavigatorAzsViewModel, with a UiAction slot in
 * sheetFlow and an int in I$0, and when resumed it calls that method again with this object.
 */
package navigator.azs;

import app.core.coroutines.UiAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link NavigatorAzsViewModel#handleEvent}.
 */
public final class HandleContinuation extends ContinuationImpl {
    public UiAction sheetFlow;
    public int I$0;
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public HandleContinuation(
        NavigatorAzsViewModel navigatorAzsViewModel,
            Continuation continuation) {
        super(continuation);
        this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so on this path handleEvent gets no input from that
        // parameter and has only this object's fields.
        return this$0.handleEvent(null, this);
    }
}
