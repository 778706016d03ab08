/*
 * Holds the state of submitDocuments while it is suspended: two collections, an iterator, two int
 * counters, the resume label and the last result. Resuming always re-enters submitDocuments with
 * this same object.
 */
package app.identity;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link FillingMissingDataViewModel#submitDocuments}. */
public final class CollectionResume extends ContinuationImpl {
    public Collection L$0;
    public Iterator L$1;
    public Collection L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final FillingMissingDataViewModel this$0;

    public CollectionResume(FillingMissingDataViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits as they were before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitDocuments(this);
    }
}
