/*
 * Runs one of two actions on a MultiDispatcher's observer slot: kind 0 hands an existing observer
 * in owner.third to i on owner.first and does nothing when the slot is empty, while any other kind
 * first creates and stores an observer when missing and then hands it to f.
 */
package camera;

import app.dispatch11.MultiDispatcher;
import app.ui4.InternalObserver;

public final class LiveDataUpdateTask implements Runnable {
    public final int kind;
    public final MultiDispatcher owner;

    public LiveDataUpdateTask(MultiDispatcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            MultiDispatcher owner2 = this.owner;
            InternalObserver internalObserver = (InternalObserver) owner2.third;

            if (internalObserver != null) {
                androidx.lifecycle.h0_2 transportDispatcher = (androidx.lifecycle.h0_2) owner2.first;
                transportDispatcher.i(internalObserver);
                return;
            }

            return;
        }
        default: {
            MultiDispatcher owner3 = this.owner;
            InternalObserver internalObserver = (InternalObserver) owner3.third;

            if (internalObserver == null) {
                // The created observer is kept in owner.third so later runs reuse the same
                // instance instead of making a new one.
                owner3.third = new InternalObserver(1, owner3);
            }

            androidx.lifecycle.h0_2 transportDispatcher = (androidx.lifecycle.h0_2) owner3.first;
            transportDispatcher.f((InternalObserver) owner3.third);
        }
        }
    }
}
