/*
 * Stateless size preset holding a size of 20, a ratio of 1.5 and a width of 1; any two instances
 * compare equal and report the same hash and the name Size20.
 */
package app.mapper;

public final class IndicatorSize20 {
    public static final IndicatorSize20 INSTANCE = new IndicatorSize20();
    public static final float SIZE_DP;
    public static final float STROKE_RATIO;
    public static final float STROKE_WIDTH;

    static {
        SIZE_DP = 20;
        STROKE_RATIO = (float) 1.5;
        STROKE_WIDTH = 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndicatorSize20)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 866974686;
    }

    @Override
    public final String toString() {
        return "Size20";
    }
}
