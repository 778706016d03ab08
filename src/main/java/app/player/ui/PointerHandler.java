/*
 * Sets up a gesture handler for a pointer input scope. Four callbacks are built around one shared
 * state object, some also given the scope, the double-tap callback or the timeout, and they are
 * passed together in a b0_2 to w2_2.f. invoke then returns either the suspension marker or Unit,
 * depending on that call's result.
 */
package app.player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import e3.b1_2;

import effects.StateLambda;

import gesture.DragEndLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import pointer.ScopeStateLambda;

import app.gesture.b0_2;
import app.gesture.g0_2;
import app.gesture.w2_2;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Handed to all four callbacks built in invoke, so they share this one instance.
     */
    public final b1_2 isLongPressed$delegate;
    public final Function1 onDoubleTap;
    public final long timeoutMs;

    public PointerHandler(b1_2 mutableState, Function1 function1, long j) {
        this.isLongPressed$delegate = mutableState;
        this.onDoubleTap = function1;
        this.timeoutMs = j;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        b1_2 state;
        ScopeStateLambda dragStart = new ScopeStateLambda(22, pointerInputScope, state = this.isLongPressed$delegate);
        DragEndLambda dragEnd = new DragEndLambda(state, this.onDoubleTap, this.timeoutMs);
        StateLambda dragCancel = new StateLambda(state, 21);
        PlayerContentLambda drag = new PlayerContentLambda(0, pointerInputScope, state);
        float gestureDefault = g0_2.a;
        Object object = w2_2.f(pointerInputScope, new b0_2(dragStart, drag, dragEnd, dragCancel, null, 1), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspension marker is replaced by Unit. Only the marker is
        // returned as it is, so the calling coroutine can resume later.
        if (object != coroutineSingletons) {
            object = unit;
        }
        if (object == coroutineSingletons) {
            return object;
        }
        return unit;
    }
}
