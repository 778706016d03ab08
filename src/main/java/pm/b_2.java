/*
 * Reads a from b() on the builder's b field and casts its c and d into b and c.
 */
package pm;

import bd.l_2;

import ma.d0_2;

import s5.c_2;

import vo.g_2;

public final class b_2 {
    public final l_2 a;
    public final g_2 b;
    public final c_2 c;

    public b_2(d0_2 builder) {
        a = ((qn.c_2) builder.b).b();
        b = (g_2) builder.c;
        c = (c_2) builder.d;
    }
}
