/*
 * Implements s4.r0_2 with fixed answers: both integer queries return 0, b() returns the shared
 * so.u_2.a map and c() does nothing.
 */
package app.navigation5;

import java.util.Map;

public final class EmptyLazyLayoutInfo implements s4.r0_2 {
    @Override
    public final Map b() {
        return so.u_2.a;
    }

    @Override
    public final void c() {
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final int g() {
        return 0;
    }
}
