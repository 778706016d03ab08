/*
 * Snapshot built from a lu.f_2 builder: its list a is kept as is, f and g are cast to ArrayList
 * and LinkedHashMap, and b through e are each wrapped in a new c0_2 with 10.
 */
package pm;

import androidx.room.c0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import lu.f_2;

public final class a_2 {
    public final ArrayList a;
    public final ArrayList b;
    public final LinkedHashMap c;
    public final c0_2 d;
    public final c0_2 e;
    public final c0_2 f;
    public final c0_2 g;

    public a_2(f_2 builder) {
        a = builder.a;
        b = (ArrayList) builder.f;
        c = (LinkedHashMap) builder.g;
        d = new c0_2(builder.b, 10);
        e = new c0_2(builder.c, 10);
        f = new c0_2(builder.d, 10);
        g = new c0_2(builder.e, 10);
    }
}
