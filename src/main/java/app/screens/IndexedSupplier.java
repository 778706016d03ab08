/*
 * Function0 that, when invoked, passes a one-element copy of args to Clock2.toTypedList and
 * returns the result. index selects a case of the switch, but every case from 0 to 28 and the
 * default make the same call, so any index, negative or above 28 included, leads to the same call
 * on the same args.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import app.support.Clock2;

import java.util.Arrays;

public final class IndexedSupplier implements Function0 {
    public final int index;
    public final Object[] args;

    /**
     * Stores the caller's array itself, not a copy, so a change to args[0] made before invoke is
     * seen by invoke.
     */
    public IndexedSupplier(int index, Object[] args) {
        this.index = index;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Arrays.copyOf with length 1 keeps only args[0]. For args of three elements the
                // other two are dropped, and for an empty args the copy is a one-element array
                // holding null. A null args makes Arrays.copyOf throw NullPointerException when
                // invoke runs, not at construction.
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 1:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 2:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 3:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 4:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 5:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 6:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 7:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 8:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 9:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 10:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 11:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 12:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 13:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 14:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 15:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 16:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 17:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 18:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 19:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 20:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 21:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 22:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 23:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 24:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 25:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 26:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 27:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            case 28:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
            default:
                return Clock2.toTypedList(Arrays.copyOf(args, 1));
        }
    }
}
