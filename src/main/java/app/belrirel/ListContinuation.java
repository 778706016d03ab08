/*
 * Holds the saved locals of loadDocuments on its view model between suspension points. This lets a
 * resumed coroutine pick up its loop over a collection where it stopped.
 */
package app.belrirel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Collection collection;
    public Object current;
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int flags;
    /**
     * The owning view model, whose loadDocuments is re-entered with this object each time the
     * coroutine resumes.
     */
    public final BelriRelViewModel this$0;

    public ListContinuation(BelriRelViewModel belriRelViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = belriRelViewModel;
    }

    // Stores the resumed value and flags the call as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.loadDocuments(this);
    }
}
