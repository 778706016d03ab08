/*
 * Continuation for ChannelEmitter.emit: on resume it stores the value in result and re-enters emit
 * with null and itself.
 */
package app.eldaRo;

import app.http.ChannelEmitter;

public final class ChannelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChannelEmitter emitter;
    public Object result;
    public int state;

    public ChannelEmitContinuation(ChannelEmitter channelEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = channelEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of state is set; its low bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
