/*
 * Suspended-call frame for TokenOwner.requestToken. On resumption it stores the result, sets the
 * sign bit of state to mark re-entry, and calls requestToken again with itself.
 */
package antibot.data;

import app.plugin.TokenOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenCallContinuation extends ContinuationImpl {
    public final TokenOwner owner;
    public Object result;
    public int state;

    public TokenCallContinuation(TokenOwner tokenOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tokenOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestToken(null, this);
    }
}
