/*
 * Single-method callback that receives a b_2 context and an i_2 body.
 */
package app.plugin;

import xo.i_2;

import app.config3.b_2;

public interface Interceptor {
    void intercept(b_2 context, i_2 call);
}
