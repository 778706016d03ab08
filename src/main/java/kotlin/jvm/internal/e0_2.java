/*
 * Builds a table indexed by each mp.t_2 constant's ordinal: INVARIANT maps to 1, IN to 2 and OUT
 * to 3. Each slot is set in its own try, so a missing constant leaves its slot 0.
 */
package kotlin.jvm.internal;

public abstract class e0_2 {
    public static final int[] $SwitchMap$mp$t_2;

    static {
        int[] mapping = new int[mp.t_2.values().length];
        try {
            mapping[mp.t_2.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[mp.t_2.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[mp.t_2.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mp$t_2 = mapping;
    }
}
