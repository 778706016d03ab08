/*
 * Immutable holder of an index and three int arrays; the arrays are stored as given, not copied,
 * so later changes by callers show through.
 */
package subtitle.ssa;

public final class SampleMapping {
    public final int index;
    public final int[] first;
    public final int[] second;
    public final int[] third;

    public SampleMapping(int i, int[] iArr, int[] iArr2, int[] iArr3) {
        this.index = i;
        this.first = iArr;
        this.second = iArr2;
        this.third = iArr3;
    }
}
