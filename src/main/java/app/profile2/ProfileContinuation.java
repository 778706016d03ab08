/*
 * Holds the resume state for AppMessageViewModel.handleEvent. When resumed, it saves the incoming
 * value in result, sets the sign bit of label and calls handleEvent again with itself, so that
 * call continues where it stopped.
 */
package app.profile2;

import app.ui.effect.ShowSnackBar;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public String name;
    public ShowSnackBar flow;
    public long timestamp;
    public int retries;
    public final AppMessageViewModel owner;
    public Object result;
    /**
     * The step handleEvent has reached; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;

    public ProfileContinuation(AppMessageViewModel appMessageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appMessageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
