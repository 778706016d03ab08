package app.matrix;

import android.graphics.ComposePathEffect;

import b4.i_2;
import b4.l_2;

public abstract class GeometryUtils {

    // Degrees-to-radians factor.
    public static final float DEG_TO_RAD = (float) (Math.PI / 180);

    // Floor modulo of the truncated values: the remainder takes the sign of the divisor.
    public static final int floorDiv(float a, float b) {
        // Both inputs are truncated toward zero first: 2.9f becomes 2. A b between -1 and 1
        // truncates to 0 and throws ArithmeticException.
        int quotient = (int) a / (int) b;
        boolean sameSign = ((int) a ^ (int) b) >= 0;
        int remainder = (int) a % (int) b;
        // Example: a=-7, b=3 gives quotient -2 and remainder -1. The signs differ, so the quotient
        // becomes -3 and the result is -7+9=2.
        return (int) a - (int) b * (sameSign || remainder == 0 ? quotient : quotient - 1);
    }

    // Pack the two floats of a float array into a long.
    public static final long packToLong(float[] a) {
        int high = Float.floatToRawIntBits(a[0]);
        int low = Float.floatToRawIntBits(a[1]);
        // The mask stops sign extension of the low word. Example: [1f,2f] becomes
        // 0x3F80000040000000.
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    // Sets [effect] on the paint, composed with the paint's current path effect if it has one.
    public static final void applyPathEffect(i_2 self, l_2 effect) {
        l_2 existing = self.e;

        if (existing == null) {
            self.j(effect);
        } else {
            // The new effect is the outer one, applied to the result of the existing effect.
            l_2 merged = new l_2(new ComposePathEffect(effect.a, existing.a));
            self.j(merged);
        }
    }

}
