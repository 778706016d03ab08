/*
 * Acts as a pointer input handler that runs a u_2 block through is.e0_2.k with the given scope and
 * the shared w9_2 state, passing kind 0 or 1 to u_2.
 */
package app.render;

import app.ui.w9_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final w9_2 state;

    public PointerInputHandler(w9_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(p4.z_2 scope, vo.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // A suspension marker is returned unchanged so the caller can resume later, and
                // any finished result is replaced by the unit value.
                Object result = is.e0_2.k(new u_2(scope, this.state, null, 0), continuation);
                if (result != wo.a_2.COROUTINE_SUSPENDED) {
                    result = ro.b0_2.a;
                }
                return result;
            default:
                Object result2 = is.e0_2.k(new u_2(scope, this.state, null, 1), continuation);
                if (result2 != wo.a_2.COROUTINE_SUSPENDED) {
                    result2 = ro.b0_2.a;
                }
                return result2;
        }
    }
}
