package subtitle.ssa;

public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
