/*
 * Pairs an interceptor with its payload. Only the interceptor is null-checked, so the payload may
 * be null.
 */
package app.plugin;

import xo.i_2;

public final class HookEntry {
    public final Interceptor hook;
    public final i_2 payload;

    public HookEntry(Interceptor interceptor, i_2 function) {
        interceptor.getClass();
        this.hook = interceptor;
        this.payload = function;
    }
}
