/*
 * Keeps one process-wide b0_2 in field a, chosen once when the class loads, and sends every static
 * helper to it. The first helper passes a class to a.b. The others pass a.b's result to a.l
 * together with an argument list and a boolean. The list is empty, a single argument, a varargs
 * list or a key/value pair, and List or Map is used as the class in c and g.
 */
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import pp.w1_2;

public abstract class a0_2 {

    public static final b0_2 a;

    static {
        b0_2 factory = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If the reflective creation or the cast to b0_2 fails with any of the listed
            // exceptions, factory stays null.
            factory = (b0_2) w1_2.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // fall back to the plain factory when the full implementation is unavailable
        a = factory != null ? factory : new b0_2();
    }

    public static mp.d_2 a(Class jClass) {
        return a.b(jClass);
    }

    public static mp.p_2 b(Class jClass) {
        // This and d differ only in the final boolean passed to a.l: true here, false in d.
        return a.l(a.b(jClass), Collections.EMPTY_LIST, true);
    }

    public static mp.p_2 c(mp.s_2 argument) {
        // Always uses List as the class, with the given argument as its only list entry.
        return a.l(a.b(List.class), Collections.singletonList(argument), true);
    }

    public static mp.p_2 d(Class jClass) {
        return a.l(a.b(jClass), Collections.EMPTY_LIST, false);
    }

    public static mp.p_2 e(Class jClass, mp.s_2 argument) {
        return a.l(a.b(jClass), Collections.singletonList(argument), false);
    }

    public static mp.p_2 f(Class jClass, mp.s_2... arguments) {
        return a.l(a.b(jClass), so.n_2.E0(arguments), false);
    }

    public static mp.p_2 g(mp.s_2 keyArgument, mp.s_2 valueArgument) {
        // Always uses Map as the class, with the two arguments listed in key then value order.
        return a.l(a.b(Map.class), Arrays.asList(new mp.s_2[]{keyArgument, valueArgument}), false);
    }

}
