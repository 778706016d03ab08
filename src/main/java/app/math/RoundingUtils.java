package app.math;

public abstract class RoundingUtils {
    /**
     * Largest magnitude that can be multiplied by 1e7 and still fit a long for Math.round, about
     * 9.22e11.
     */
    public static final long MAX_ROUND_MAGNITUDE = (long) (Long.MAX_VALUE / 1e7);

    // Values too large to scale by 1e7 into a long are returned unchanged.
    public static double roundTo7Digits(double value) {
        if (value > MAX_ROUND_MAGNITUDE || value < -MAX_ROUND_MAGNITUDE) {
            return value;
        }
        double multiplied = value * 1e7;
        // Math.round rounds half up, so 0.00000005 becomes 0.0000001 and -0.00000005 becomes 0.0.
        double rounded = (double) Math.round(multiplied);
        return rounded / 1e7;
    }
}
