package app.math2;

import app.checkout.model.HelperUtils;
import app.checks.Checks;
import app.net.builder.FontWeightUtils;
import java.math.RoundingMode;

/** A class for arithmetic on doubles that is not covered by {@link java.lang.Math}. */
public abstract class DoubleMath {

  /**
   * Returns {@code true} if {@code x} represents a mathematical integer.
   *
   * <p>This is equivalent to, but not necessarily implemented as, the expression {@code
   * !Double.isNaN(x) && !Double.isInfinite(x) && x == Math.rint(x)}.
   */
  public static boolean isMathematicalInteger(double x) {
    // The lowest set bit must not lie further into the fraction than the exponent allows. 3.0 is
    // 1.1b×2^1 (position 1 ≤ 1), but 2.5 is 1.01b×2^1 (position 2 > 1).
    return FontWeightUtils.isFinite(x)
        && (x == 0.0 || 52 - Long.numberOfTrailingZeros(FontWeightUtils.getSignificand(x)) <= Math.getExponent(x));
  }

  /**
   * Returns {@code true} if {@code x} is a positive, finite, exact power of two.
   */
  public static boolean isPowerOfTwo(double x) {
    if (x > 0.0 && FontWeightUtils.isFinite(x)) {
      long bits = FontWeightUtils.getSignificand(x);
      // This holds only when the significand has one set bit. That is true of 8.0 but not 12.0.
      return (bits & (bits -1)) == 0;
    }
    return false;
  }

  /**
   * Returns the base 2 logarithm of a double value, rounded up (ceiling).
   *
   * <p>Requires {@code x} to be positive and finite.
   */
  public static int log2(double x) {
      RoundingMode mode = RoundingMode.CEILING;
    // Zero, negatives, NaN and infinities are excluded, because the exponent logic below assumes a
    // positive finite value.
    Checks.requireTrueWithMessage("x must be positive and finite", x > 0 && FontWeightUtils.isFinite(x));
    int exponent = Math.getExponent(x);
    // Subnormals report an exponent below MIN_EXPONENT and take the scaling branch instead.
    if (Math.getExponent(x) >= Double.MIN_EXPONENT) {
        boolean increment;
      // normal double
      switch (mode) {
        case UNNECESSARY:
          HelperUtils.requireNecessaryRounding(isPowerOfTwo(x)); // fall through
        case FLOOR:
          increment = false;
          break;
        case CEILING:
          // Exact powers keep their exponent, so log2(8.0) is 3, while log2(9.0) is 4.
          increment = !isPowerOfTwo(x);
          break;
        case DOWN:
          increment = exponent < 0 & !isPowerOfTwo(x);
          break;
        case UP:
          increment = exponent >= 0 & !isPowerOfTwo(x);
          break;
        case HALF_EVEN:
        case HALF_UP:
        case HALF_DOWN:
          double xScaled = Double.longBitsToDouble(
              Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L); // within [1.0, 2.0)
          increment = xScaled * xScaled > 2.0; // true if x is closer to 2^(exponent+1) than 2^exponent
          break;
        default:
          throw new AssertionError();
      }
      return increment ? exponent + 1 : exponent;
    } else {
      // Adjust x into the normal double range and recalculate.
      double x2 = x * 0x1.0p52; // multiply by 2^52
      // Example: 2^-1060 scales to 2^-1008, and -1008 - 52 gives back -1060.
      return log2(x2) - 52;
    }
  }

  public static final int ZERO;

  static {
    ZERO = 0;
    Math.log(2.0);
  }
}
