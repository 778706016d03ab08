/*
 * Builds a radial gradient Shader on demand from a packed center, a radius, colors, stops and a
 * float-array local matrix. GradientShaders hands it to the graphics context as the factory for a
 * cached shader.
 */
package graphics;

import android.graphics.Matrix;
import android.graphics.Shader;

import kotlin.jvm.functions.Function0;

import app.ui.icons.AppIconsKt;

import drawing.ColorUtils;

import java.util.List;

public final class RadialGradientShaderProvider implements Function0 {

	public final long center;
	public final float radius;
	public final List colors;
	public final List stops;
	public final float[] localMatrix;

	public RadialGradientShaderProvider(long center, float radius, List colors, List stops, float[] localMatrix) {
		this.center = center;
		this.radius = radius;
		this.colors = colors;
		this.stops = stops;
		this.localMatrix = localMatrix;
	}

	@Override
	public final Object invoke() {
		Matrix tmpMatrix = GradientDefaults.identityMatrix;
		List colors = this.colors;
		colors.getClass();
		List stops = this.stops;
		stops.getClass();
		float[] matrix = this.localMatrix;
		matrix.getClass();
		Shader shader = ColorUtils.createRadialGradient(this.center, this.radius, colors, stops, 0);
		Matrix identityMatrix = GradientDefaults.identityMatrix;
		// This follows the same shared-matrix rule as the linear provider: the static
		// GradientDefaults matrix is overwritten on every call, so concurrent calls would clash.
		AppIconsKt.transposeMatrixValues(identityMatrix, matrix);
		shader.setLocalMatrix(identityMatrix);
		return shader;
	}
}
