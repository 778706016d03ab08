/*
 * Implements Continuation and CoroutineStackFrame over a DeliveryInfoStore's continuations array
 * and lastIndex. It walks that array downward to report caller frames. It takes its context from
 * the nearest stored continuation that is neither itself nor null. On resumption it either returns
 * a failure to the store or restarts the store's loop. The walk position lives in index, where
 * Integer.MIN_VALUE means no walk is in progress.
 */
package app.state3;

import app.logging.Logger2;
import ro.Failure;
import ro.o_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class CoroutineStackWalker implements Continuation, CoroutineStackFrame {
    public int index;
    public final DeliveryInfoStore owner;

    public CoroutineStackWalker(DeliveryInfoStore deliveryInfoStore) {
        this.owner = deliveryInfoStore;
        this.index = Integer.MIN_VALUE;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Each call steps one frame further down the stored continuations.
        Continuation continuation = FallbackFrame.INSTANCE;
        int i = this.index;
        DeliveryInfoStore deliveryInfoStore = this.owner;
        // The first call starts at lastIndex; with lastIndex 2, successive calls yield slots 2, 1
        // and 0, then null.
        if (i == Integer.MIN_VALUE) {
            i = deliveryInfoStore.lastIndex;
            this.index = i;
        }
        // Past the bottom, index returns to the sentinel so the next walk restarts from lastIndex.
        if (i < 0) {
            this.index = Integer.MIN_VALUE;
            continuation = null;
        } else {
            // A null slot or a thrown exception leaves index unchanged, and the FallbackFrame is
            // returned if it is a stack frame.
            try {
                Continuation frame = deliveryInfoStore.continuations[i];
                if (frame != null) {
                    this.index = i - 1;
                    continuation = frame;
                }
            } catch (Throwable unused) {
            }
        }
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        DeliveryInfoStore deliveryInfoStore = this.owner;
        Continuation[] continuations = deliveryInfoStore.continuations;
        int i = deliveryInfoStore.lastIndex;
        Continuation continuation = continuations[i];
        if (continuation != this && continuation != null) {
            return continuation.getContext();
        }
        for (int i2 = i - 1; i2 >= 0; i2--) {
            Continuation continuation2 = continuations[i2];
            if (continuation2 != this && continuation2 != null) {
                return continuation2.getContext();
            }
        }
        Logger2.error("Not started");
        return null;
    }

    @Override
    public final void resumeWith(Object obj) {
        boolean z = obj instanceof Failure;
        DeliveryInfoStore deliveryInfoStore = this.owner;
        // A Failure is unwrapped with o_2.a and rewrapped before going to resumeWithResult; any
        // other value calls runLoop(false).
        if (z) {
            Throwable a = o_2.a(obj);
            a.getClass();
            deliveryInfoStore.resumeWithResult(new Failure(a));
        } else {
            deliveryInfoStore.runLoop(false);
        }
    }
}
