/*
 * Suspension state for PlayerController.loadUrl: its fields keep locals across suspension, and
 * invokeSuspend stores the result and calls loadUrl again with this object.
 */
package app.player.controller;

import app.model.UserModel;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation {
    public UserModel L$0;
    public int I$0;
    public Object result;
    public int label;
    public final PlayerController this$0;

    public FlowContinuation(PlayerController controller, Continuation completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so loadUrl can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return PlayerController.loadUrl(this.this$0, this);
    }
}
