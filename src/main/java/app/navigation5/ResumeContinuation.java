/*
 * Keeps the suspended state of LabelImages.subscribeLocation: invokeSuspend stores the resumed
 * value in result, sets the top bit of label so the call is treated as a resumption rather than a
 * fresh start, and calls subscribeLocation again with itself as the continuation.
 */
package app.navigation5;

import coroutines.Continuation;
import results.PendingResult;

public final class ResumeContinuation extends Continuation {
    public int savedInt;
    public PendingResult pendingResult;
    public Object result;
    public int label;
    public final LabelImages state;

    public ResumeContinuation(LabelImages labelImages, Continuation continuation) {
        super(continuation);
        this.state = labelImages;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.subscribeLocation(0, null, this);
    }
}
