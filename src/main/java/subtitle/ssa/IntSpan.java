/*
 * Immutable start and end pair of ints, stored without validation.
 */
package subtitle.ssa;

public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
