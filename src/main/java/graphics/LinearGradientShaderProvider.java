/*
 * Builds a linear gradient Shader on demand from packed start and end offsets, colors, stops and a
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

public final class LinearGradientShaderProvider implements Function0 {

	public final long start;
	public final long end;
	public final List colors;
	public final List stops;
	public final float[] localMatrix;

	public LinearGradientShaderProvider(long start, long end, List colors, List stops, float[] localMatrix) {
		this.start = start;
		this.end = end;
		this.colors = colors;
		this.stops = stops;
		this.localMatrix = localMatrix;
	}

	@Override
	public final Object invoke() {
		Matrix identityMatrix;
		identityMatrix = GradientDefaults.identityMatrix;
		List colors = this.colors;
		colors.getClass();
		List stops = this.stops;
		stops.getClass();
		float[] matrix = this.localMatrix;
		matrix.getClass();
		Shader shader = ColorUtils.createLinearGradient(this.start, this.end, colors, stops, 0);
		Matrix transformMatrix = GradientDefaults.identityMatrix;
		// The float array is written into the single static GradientDefaults matrix, which the
		// linear and radial providers share, and that matrix is then attached. Two providers must
		// therefore not fill it at the same time.
		AppIconsKt.transposeMatrixValues(transformMatrix, matrix);
		shader.setLocalMatrix(transformMatrix);
		return shader;
	}
}
