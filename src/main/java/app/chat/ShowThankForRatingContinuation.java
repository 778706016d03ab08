/*
 * Holds showThankForRating's state across a suspension; on resume invokeSuspend stores the value,
 * flags label and re-enters the static showThankForRating with the owner as first argument.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Resume state of SupportChatViewModel.showThankForRating. */
public final class ShowThankForRatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportChatViewModel owner;

    public ShowThankForRatingContinuation(SupportChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes here.
        this.label |= Integer.MIN_VALUE;
        return SupportChatViewModel.showThankForRating(this.owner, this);
    }
}
