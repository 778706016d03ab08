package app.ui7;

import e3.a0_2;

/**
 * The d() callback of a0_2 does nothing here.
 */
public final class EmptyCallback implements a0_2 {
    @Override // e3.a0_2
    public final void d() {
    }
}
