/*
 * Pointer input handler that starts gesture detection only when a shared progress state is exactly
 * 1.0. It builds a handler object from fixed lambdas plus one that receives the slop, tracker,
 * dispatcher, density and listener. It then runs that object on the pointer scope as a suspending
 * call. Any other progress value returns Unit at once, so the pointer input block finishes without
 * listening.
 */
package app.ui7;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.density.DensityScope;
import app.gesture.GestureDefaults;
import app.gesture.GestureListener;
import app.lambda2.SwitchLambda;
import app.render.ScreenContentLambda;
import app.res.drawable.ResourceSupplier;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler2 implements PointerInputEventHandler {

    public final int slop;

    public final MutableState progress;
    public final GestureDefaults tracker;
    public final is.a0_2 dispatcher;
    public final DensityScope density;
    public final GestureListener listener;

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // progress must hold a Number. Values such as 0.99 or 1.01 count as not ready, because the
        // test is exact equality.
        float floatValue0 = ((Number) progress.getValue()).floatValue();
        Unit unit0 = Unit.INSTANCE;
        if (floatValue0 == 1.0f) {
            y1.b0_2 gestureBlock0 = new y1.b0_2(new SwitchLambda(22), new ScreenContentLambda(slop, tracker, dispatcher, density, listener), new ResourceSupplier(22), new ResourceSupplier(22), null, 1);
            Object obj1 = y1.w2_2.f(pointerInputScope, gestureBlock0, continuation);
            // A finished result is replaced by Unit, while the suspension marker is returned so
            // the coroutine machinery resumes this call later.
            if (obj1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj1 = unit0;
            }
            CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (obj1 == coroutineSingletons1) {
                return obj1;
            }
        }
        return unit0;
    }

    public PointerGestureHandler2(MutableState keepAppTasksProgress3, int i, GestureDefaults tracker1, is.a0_2 dispatcher1, DensityScope density1, GestureListener listener1) {
        this.progress = keepAppTasksProgress3;
        this.slop = i;
        this.tracker = tracker1;
        this.dispatcher = dispatcher1;
        this.density = density1;
        this.listener = listener1;
    }
}
