/*
 * Class loading passes the executor from k.C() and an m0_2 wrapping o1_2(4) to g2_2.c.a.b; the
 * volatile instance starts null.
 */
package app.init;

import app.media.session.o1_2;

import h0.g2_2;
import h0.m0_2;

import app.delivery.util.k;

public abstract class AppInit {
    public static volatile unnamed.b_2 instance;

    static {
        g2_2 globalProxy = g2_2.c;
        k0.a_2 executor = k.C();
        o1_2 listener = new o1_2(4);
        globalProxy.a.b(executor, new m0_2(1, listener));
    }
}
