/*
 * Handles pointer input by calling v2_2.d on the pointer scope with an a30.h_2 built from the
 * callback, the scope and semantics. If that call suspends, the suspension marker is passed back
 * to the caller. Otherwise the handler finishes with b0_2.a.
 */
package app.player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import p4.z_2;

import ro.b0_2;

import app.gesture.v2_2;

public final class VideoPointerInputHandler implements PointerInputEventHandler {
    public final gp.l_2 onPointerEvent;
    public final long semantics;

    public VideoPointerInputHandler(gp.l_2 onPointerEvent, long semantics) {
        this.onPointerEvent = onPointerEvent;
        this.semantics = semantics;
    }

    @Override
    public final Object invoke(z_2 pointerScope, vo.c_2 continuation) {
        Object result = v2_2.d(pointerScope, null, new a30.h_2(this.onPointerEvent, pointerScope, this.semantics), continuation, 7);
        return result == wo.a_2.COROUTINE_SUSPENDED ? result : b0_2.a;
    }
}
