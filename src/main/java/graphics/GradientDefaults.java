/*
 * Holds the one Matrix that the gradient shader providers reuse, plus a 0.5 constant.
 */
package graphics;

import android.graphics.Matrix;

public abstract class GradientDefaults {

	public static final Matrix identityMatrix = new Matrix();
	public static final float HALF_SCALE;

	static {
		HALF_SCALE = 0.5f;
	}
}
