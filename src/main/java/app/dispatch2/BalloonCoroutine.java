/*
 * Two-argument suspend lambda that pushes a fixed list of segments into one RouteLayerStore layer:
 * kind 0 targets RouteSummaryBalloon and any other kind targets Waypoint. invoke builds a fresh
 * instance through create with the given continuation and at once runs its invokeSuspend with
 * Unit, so each call performs the layer update a single time.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import app.map.RouteLayer;
import app.map.RouteLayerStore;
import app.support.ResultUtils;
import coroutine.Continuation;
import coroutines.SuspendLambda;

import java.util.List;

public final class BalloonCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final RouteLayerStore host;
    public final List segments;

    public BalloonCoroutine(final RouteLayerStore routeLayerStore, final List list, final Continuation continuation, int kind) {
        // The 2 given to SuspendLambda is the lambda's arity, matching Function2.
        super(2, continuation);
        this.kind = kind;
        this.host = routeLayerStore;
        this.segments = list;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0:
                return (Continuation)new BalloonCoroutine(this.host, this.segments, continuation, 0);
            default:
                // Every non-zero kind is copied as 1, which invokeSuspend handles the same way as
                // any other non-zero kind.
                return (Continuation)new BalloonCoroutine(this.host, this.segments, continuation, 1);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                return ((BalloonCoroutine)this.create((Object)o, (Continuation)o2)).invokeSuspend(Unit.UNIT);
            default:
                return ((BalloonCoroutine)this.create((Object)o, (Continuation)o2)).invokeSuspend(Unit.UNIT);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            case 0: {
                // The resumption value goes through ResultUtils.throwIfFailed before the store is
                // touched.
                ResultUtils.throwIfFailed(o);
                this.host.updateLayer(RouteLayer.RouteSummaryBalloon, this.segments);
                break;
            }
            default: {
                ResultUtils.throwIfFailed(o);
                this.host.updateLayer(RouteLayer.Waypoint, this.segments);
                break;
            }
        }
        return Unit.UNIT;
    }
}
