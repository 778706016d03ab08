package subtitle.ssa;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
