/*
 * Forwards each c5.b0_2 event to the callback unless suppressed is true. k returns the shared
 * NoOpTag, and D0 always reports true.
 */
package app.render;

import app.ui.w2_2;

import u4.c2_2;
import u4.h2_2;

public final class SuppressibleDelegate extends u3.n_2 implements h2_2, c2_2 {
    public w2_2 callback;
    public boolean suppressed;

    @Override
    public final void m(c5.b0_2 event) {
        if (!this.suppressed) {
            this.callback.invoke(event);
        }
    }

    @Override
    public final Object k() {
        return NoOpTag.INSTANCE;
    }

    @Override
    public final boolean D0() {
        return true;
    }
}
