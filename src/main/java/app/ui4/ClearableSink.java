/*
 * Calls a() on each item it is given, ignoring time; clear() does nothing.
 */
package app.ui4;

import app.media.session.v0_2;

public final class ClearableSink implements v0_2 {
    @Override
    public final void a(long time, m0.i_2 item) {
        item.a();
    }

    @Override
    public final void clear() {
    }
}
