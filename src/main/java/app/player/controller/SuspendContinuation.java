package app.player.controller;

import kotlin.coroutines.Continuation;

/**
 * Suspension state for PlayerController.refreshPlaybackInfo: its fields keep locals between
 * suspensions, and invokeSuspend records the result and re-enters refreshPlaybackInfo on the held
 * controller.
 */
public final class SuspendContinuation extends Continuation {
    public String L$0;
    public Long L$1;
    public int I$0;
    public boolean Z$0;
    public boolean Z$1;
    public long J$0;
    public Object result;
    public int label;
    public final PlayerController this$0;

    public SuspendContinuation(PlayerController controller, Continuation completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the resumed call can tell it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshPlaybackInfo(this);
    }
}
