/*
 * Implements a no-argument function: each invoke call allocates and returns a new, empty Object
 * array whose length depends only on the kind field set at construction.
 */
package app.flow3;

import kotlinx.coroutines.flow.Flow;

// Creates the value array used when combining flows; its size depends on kind.
public final class ArrayFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        // Lengths do not follow kind order. Kind 0 gives 2 slots; kinds 1 to 6 give 11, 12, 14,
        // 16, 18 and 19; kinds 7 to 13 give 3 to 9. Any other kind, negatives included, reaches
        // default and gives 10.
        switch (this.kind) {
            case 0:
                return new Object[2];
            case 1:
                return new Object[11];
            case 2:
                return new Object[12];
            case 3:
                return new Object[14];
            case 4:
                return new Object[16];
            case 5:
                return new Object[18];
            case 6:
                return new Object[19];
            case 7:
                return new Object[3];
            case 8:
                return new Object[4];
            case 9:
                return new Object[5];
            case 10:
                return new Object[6];
            case 11:
                return new Object[7];
            case 12:
                return new Object[8];
            case 13:
                return new Object[9];
            default:
                return new Object[10];
        }
    }

    public ArrayFactory(Flow[] flows, int kind) {
        this.kind = kind;
    }
}
