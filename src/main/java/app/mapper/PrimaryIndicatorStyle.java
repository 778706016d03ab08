/*
 * Stateless preset named Primary that exposes a shared IndicatorStyle30 built with 0; any two
 * instances compare equal and share one fixed hash code.
 */
package app.mapper;

public final class PrimaryIndicatorStyle {
    public static final PrimaryIndicatorStyle INSTANCE = new PrimaryIndicatorStyle();
    public static final IndicatorStyle30 STYLE = new IndicatorStyle30(0);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrimaryIndicatorStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2093915708;
    }

    @Override
    public final String toString() {
        return "Primary";
    }
}
