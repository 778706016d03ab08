/*
 * Appends one path to another after transforming it by a float-array matrix, reusing one static
 * Matrix for the conversion.
 */
package graphics;

import android.graphics.Matrix;
import android.graphics.Path;

import app.ui.icons.AppIconsKt;

import drawing.NativePath;

import unnamed.Preconditions;

public abstract class PathUtils {

	public static final Matrix scratchMatrix = new Matrix();

	public static final void addPathTransformed(NativePath $this$addPath, NativePath path, float[] matrix) {
		$this$addPath.getClass();
		path.getClass();
		matrix.getClass();
		Path thisPath = $this$addPath.path;
		if (path instanceof NativePath) {
			Path otherPath = path.path;
			Matrix androidMatrix = PathUtils.scratchMatrix;
			// The reset clears whatever a previous caller left in the shared matrix before the
			// array is copied in; because the instance is shared, calls must not overlap.
			androidMatrix.reset();
			AppIconsKt.transposeMatrixValues(androidMatrix, matrix);
			// addPath applies the matrix to the appended copy and leaves otherPath itself
			// unchanged.
			thisPath.addPath(otherPath, androidMatrix);
			return;
		}
		Preconditions.fail("Unable to obtain android.graphics.Path");
	}
}
