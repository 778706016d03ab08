/*
 * Holds the suspended state of SyncViewModel.save: each resume stores the incoming result, sets
 * the label's resume bit and calls save again with this object.
 */
package app.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public final SyncViewModel owner;
    /**
     * index and title are never read in this class; save can use them to keep values across a
     * suspension.
     */
    public int index;
    public int label;
    public String title;

    public SaveContinuation(SyncViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
