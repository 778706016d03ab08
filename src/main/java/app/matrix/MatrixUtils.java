package app.matrix;

import android.graphics.Matrix;

import b4.h0_2;
import b4.m0_2;

import so.n_2;

public abstract class MatrixUtils {

    // Working buffer for concat.
    public static final float[] identity = m0_2.a();

    // Left untouched; reset copies it into the target matrix.
    public static final float[] scratch = m0_2.a();

    public static final float[] inverse = m0_2.a();

    /**
     * Copy the values of an android.graphics.Matrix value array [src] into the 4x4 matrix [dest].
     */
    public static final void copy(float[] dest, float[] src) {
        // Android's 3x3 row-major array goes into a column-major 4x4 array, e.g. MTRANS_X lands in
        // slot 12. Slots 2, 6, 8-11 and 14 are left as they were.
        dest[0] = src[Matrix.MSCALE_X];
        dest[4] = src[Matrix.MSKEW_X];
        dest[12] = src[Matrix.MTRANS_X];
        dest[1] = src[Matrix.MSKEW_Y];
        dest[5] = src[Matrix.MSCALE_Y];
        dest[13] = src[Matrix.MTRANS_Y];
        dest[3] = src[Matrix.MPERSP_0];
        dest[7] = src[Matrix.MPERSP_1];
        dest[15] = src[Matrix.MPERSP_2];
    }

    public static final void translate(float[] result, float x, float y) {
        // Only ±0 has a magnitude below Float.MIN_VALUE, so this skips only when both offsets are
        // zero.
        if (!(Math.abs(x) < Float.MIN_VALUE) || !(Math.abs(y) < Float.MIN_VALUE)) {
            m0_2.h(result, x, y);
        }
    }

    public static final void scale(float[] result, float sx, float sy) {
        // An exact 1,1 scale is skipped. Values such as 0.9999999f still apply.
        if (sx != 1.0f || sy != 1.0f) {
            m0_2.f(result, sx, sy);
        }
    }

    public static final void rotate(float[] result, float degrees) {
        // Skips only for ±0 degrees. 360 still goes through m0_2.e.
        if (!(Math.abs(degrees) < Float.MIN_VALUE)) {
            m0_2.e(result, degrees);
        }
    }

    // Concatenates [a] with [result] and stores the product in [result].
    public static final void concat(float[] result, float[] a) {
        if (h0_2.x(a)) {
            return;
        }

        if (h0_2.x(result)) {
            n_2.g0(14, a, result);
            return;
        }

        // Uses the shared static buffer, so concurrent calls to concat would overwrite each
        // other's work.
        multiply(identity, a);
        m0_2.g(identity, result);
        n_2.g0(14, identity, result);
    }

    // Copies [other] into [result].
    public static final void multiply(float[] result, float[] other) {
        n_2.g0(14, other, result);
    }

    public static final void reset(float[] matrix) {
        multiply(matrix, scratch);
    }

}
