/*
 * Adapts an Android PathMeasure to the MeasureScope interface and returns positions and tangents
 * as packed longs. setPath has to run first, because every query reads whatever path the
 * PathMeasure currently holds. Position and tangent queries share two reusable buffers, so each
 * call overwrites the previous results.
 */
package graphics;

import android.graphics.Path;
import android.graphics.PathMeasure;

import drawing.MeasureScope;
import drawing.NativePath;

import unnamed.Preconditions;

public final class PathMeasureWrapper implements MeasureScope {

	public final PathMeasure pathMeasure;
	/**
	 * Two-element buffers reused by every getPosTan call; each call fills both, even when only one
	 * of them is read.
	 */
	public final float[] posBuffer;
	public final float[] tanBuffer;

	public PathMeasureWrapper(PathMeasure pathMeasure) {
		this.pathMeasure = pathMeasure;
		this.posBuffer = new float[2];
		this.tanBuffer = new float[2];
	}

	@Override
	public long getPosition(float distance) {
		// getPosTan returns false when there is no path to measure, which leads to the unspecified
		// value below.
		if (pathMeasure.getPosTan(distance, posBuffer, tanBuffer)) {
			// Packs x into the high and y into the low 32 bits.
			return (long) Float.floatToRawIntBits(posBuffer[0]) << 32
					| Float.floatToRawIntBits(posBuffer[1]) & 0xffffffffL;
		} else {
			// Unspecified offset: both packed components are NaN.
			return 9205357640488583168L;
		}
	}

	@Override
	public void setPath(NativePath path) {
		Path androidPath;
		// A null path clears the measured path, while a non-null one must wrap an
		// android.graphics.Path or the call fails.
		if (path != null) {
			if (!(path instanceof NativePath)) {
				Preconditions.fail("Unable to obtain android.graphics.Path");
				return;
			}
			androidPath = path.path;
		} else {
			androidPath = null;
		}
		// With forceClosed false, an open path is measured as open, and no closing segment is
		// added to its length.
		pathMeasure.setPath(androidPath, false);
	}

	@Override
	public long getTangent(float distance) {
		if (pathMeasure.getPosTan(distance, posBuffer, tanBuffer)) {
			// Packs x into the high and y into the low 32 bits.
			return (long) Float.floatToRawIntBits(tanBuffer[0]) << 32
					| Float.floatToRawIntBits(tanBuffer[1]) & 0xffffffffL;
		} else {
			// Unspecified offset: both packed components are NaN.
			return 9205357640488583168L;
		}
	}

	@Override
	public boolean getSegment(float startDistance, float stopDistance, NativePath destination) {
		destination.getClass();
		if (destination instanceof NativePath) {
			// Passing true for startWithMoveTo makes the copied segment begin with a moveTo, so it
			// is not joined to whatever the destination already holds.
			return pathMeasure.getSegment(
				startDistance,
				stopDistance,
				destination.path,
				true
			);
		}
		Preconditions.fail("Unable to obtain android.graphics.Path");
		return false;
	}

	@Override
	public float getLength() {
		return pathMeasure.getLength();
	}
}
