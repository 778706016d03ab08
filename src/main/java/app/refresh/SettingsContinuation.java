/*
 * Holds the suspended state of SyncViewModel.runSettings: on resume it stores the result, sets the
 * label's resume bit and calls runSettings again with itself.
 */
package app.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public final SyncViewModel owner;
    public int label;
    /**
     * isLocked, isSelected and key are never read in this class; runSettings can use them to keep
     * values across a suspension.
     */
    public boolean isLocked, isSelected;
    public String key;

    public SettingsContinuation(SyncViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSettings(this);
    }
}
