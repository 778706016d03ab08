/*
 * Handles pointer input by using kind to pick a gesture routine; every routine shares the
 * MutableState given at construction. Kind 0 runs y1.v2_2.d with a PressHandlerLambda. Kind 1 and
 * every other value pass a PressStateCollector, built with 0 or 1 respectively, to T0 on the event
 * scope.
 */
package app.ui.button;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.icons.PressStateCollector;
import app.offer2.PressHandlerLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * This state is handed to each gesture routine; this class itself only passes it on.
     */
    public final MutableState pointerModifier;

    public PointerInputHandler(MutableState pointerModifier, int kind) {
        this.kind = kind;
        this.pointerModifier = pointerModifier;
    }

    @Override
    public final Object invoke(p4.z_2 pointerEvent, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = y1.v2_2.d(pointerEvent, new PressHandlerLambda(this.pointerModifier, null, 2), null, continuation, 11);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A suspended result is returned unchanged so the coroutine machinery can resume
                // later. Any finished result is replaced by Unit.
                if (result != coroutineSingletons) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                PressStateCollector collector = new PressStateCollector(this.pointerModifier, null, 0);
                // The event scope is cast to p4.o0_2; a scope of another type throws
                // ClassCastException here.
                Object result = ((p4.o0_2) pointerEvent).T0(collector, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Any kind other than 0 or 1 lands here, for example 2 or -1.
            default: {
                PressStateCollector collector = new PressStateCollector(this.pointerModifier, null, 1);
                Object result = ((p4.o0_2) pointerEvent).T0(collector, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
