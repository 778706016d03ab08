/*
 * Holds the resume state of loadCurrentStation on NavigatorAzsViewModel, with a long slot J$0 and
 * a ZentaDorList slot L$0, and when resumed it calls that method again with this object.
 */
package navigator.azs;

import app.zentador.ZentaDorList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link NavigatorAzsViewModel#loadCurrentStation}.
 */
public final class SyncContinuation extends ContinuationImpl {
    public long J$0;
    public ZentaDorList L$0;
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public SyncContinuation(NavigatorAzsViewModel navigatorAzsViewModel, Continuation continuation)
        {
            super(continuation);
            this$0 = navigatorAzsViewModel;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Keeps the state number in the low bits and raises the sign bit, so label 1 becomes
            // 0x80000001 before loadCurrentStation reads it back.
            label |= Integer.MIN_VALUE;
            return this$0.loadCurrentStation(this);
        }

    }
