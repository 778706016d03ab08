/*
 * Pairs a viewfinder d_2 source with a g_2 events object that b_2.e creates once per holder in the
 * constructor.
 */
package app.coroutines;

import app.tax.util.b_2;
import ks.g_2;
import camera.viewfinder.d_2;
import unnamed.MapperFunction;

public final class EventChannelHolder {
    public final d_2 source;
    public final g_2 events;

    public EventChannelHolder(d_2 source) {
        this.source = source;
        this.events = b_2.e(
            0, null, new MapperFunction(1), 2);
    }
}
