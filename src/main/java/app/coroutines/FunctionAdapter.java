/*
 * A Function1 that, by kind, either wraps the event holder in a kind-0 ActionRunner, whose dispose
 * cancels the holder's events, or gives a surface renderer node a new connect-retry session.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import app.surface.SurfaceRenderer;

import app.runtime.MapRequestScope;

import kotlin.Unit;

public final class FunctionAdapter implements Function1 {
    public final int kind;
    public final EventChannelHolder holder;

    public FunctionAdapter(EventChannelHolder eventChannelHolder, int i) {
        this.kind = i;
        this.holder = eventChannelHolder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EventChannelHolder eventChannelHolder = this.holder;
                MapRequestScope mapRequestScope = (MapRequestScope) obj;
                // The MapRequestScope argument is only cast; the returned handle is tied to the
                // holder, not to the scope.
                return new ActionRunner(0, eventChannelHolder);
            default:
                // Every kind other than 0 treats the argument as a SurfaceRenderer, replaces its
                // session and returns Unit.
                EventChannelHolder channelHolder = this.holder;
                SurfaceRenderer node = (SurfaceRenderer) obj;
                node.session = new ConnectRetryLambda(channelHolder, null, 1);
                return Unit.INSTANCE;
        }
    }
}
