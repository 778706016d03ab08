/*
 * Builds an Android Shader for an animated gradient and caches it through the graphics context. It
 * resolves both end points to packed offsets at the given density and evaluates the color-stop
 * animation at the stored progress. It then picks a linear shader when geometry is 1 and a radial
 * one otherwise. A hash over the points, colors, stops and matrix keys the cache, and a provider
 * object that can build the shader is handed to the context.
 */
package graphics;

import am.ApiCallContext;
import am.BasketRefresher;
import am.CardRenderer;

import android.graphics.Shader;

import app.cargo.SerializerProvider;

import kotlin.jvm.functions.Function0;

import app.lottie.serializer.AnimatedColorStops;
import app.lottie.serializer.AnimatedPoint;

import app.misc.SharedHolder;

import app.coroutine5.LayoutUtils;

import app.ui.slot.ModelSerializerD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import hashing.ServiceLocator;

import ro.LazyValue;

public abstract class GradientShaders {

	public static final LazyValue cache = new LazyValue(new SerializerProvider(26));

	public static final Shader createShader(
		byte geometry, AnimatedPoint start, AnimatedPoint end,
		CardRenderer colorStops, ModelSerializerD density,
		float[] matrix, SharedHolder graphicsContext
	) {
		start.getClass();
		end.getClass();
		colorStops.getClass();
		density.getClass();
		matrix.getClass();
		graphicsContext.getClass();

		// Each offset packs x into the high 32 bits and y into the low 32 bits as raw float bits.
		long startOffset = start.toOffset(density);
		long endOffset = end.toOffset(density);

		AnimatedColorStops animation = colorStops.animation;
		// The current progress is copied into the animation before evaluate runs, so the stops
		// reflect the latest value; swapping these two steps would evaluate at the previous
		// progress.
		animation.progress = colorStops.progress;
		BasketRefresher stops = (BasketRefresher) animation.evaluate(density);
		ArrayList stopsList = stops.stops;

		ArrayList colorList = stops.colors;

		ApiCallContext.Companion.getClass();
		int offsetsHash;
		int geometryTypeCode = geometry;

		// Only geometry 1 is linear; 0, 2 or any other value falls through to the radial branch.
		if (geometryTypeCode == 1) {
			// Rebuilds the start key in the same x-high, y-low layout from the unpacked floats;
			// the end key is built the same way below.
			float startXValue = Float.intBitsToFloat((int)(startOffset >> 32));
			float startYValue = Float.intBitsToFloat((int)(startOffset & 0xFFFFFFFFL));
			int mixResult = Float.floatToRawIntBits(startXValue);
			long startKey = ((long) mixResult << 32) | (Float.floatToRawIntBits(startYValue) & 0xFFFFFFFFL);

			float endXValue = Float.intBitsToFloat((int)(endOffset >> 32));
			float endYValue = Float.intBitsToFloat((int)(endOffset & 0xFFFFFFFFL));
			int endMixResult = Float.floatToRawIntBits(endXValue);
			long endKey = ((long) endMixResult << 32) | (Float.floatToRawIntBits(endYValue) & 0xFFFFFFFFL);

			// The hash takes in offsets, colors and stops, so two gradients that differ
			// only in stops are cached apart.
			int stopsHash = LayoutUtils.hashInt(
				0,
				LayoutUtils.hashList(
					colorList,
					ServiceLocator.hashLong(Long.hashCode(startKey) * 31, 31, endKey),
					31
				),
				31
			);
			// The matrix contents and the stops list are added into the key, so the same colors
			// and points under a different local matrix or different stops hash differently.
			offsetsHash = Arrays.hashCode(matrix) + 31 * stopsHash + Objects.hashCode(stopsList);

			Function0 linearShaderProvider = new LinearGradientShaderProvider(
				startKey,
				endKey,
				colorList,
				stopsList,
				matrix
			);

			// The final flag marks the linear kind; the radial branch passes false.
			return graphicsContext.getOrCreateShader(offsetsHash, linearShaderProvider, true);
		}

		float endXFloat = Float.intBitsToFloat((int)(endOffset >> 32));
		float startXFloat = Float.intBitsToFloat((int)(startOffset >> 32));
		float deltaX = endXFloat - startXFloat;
		float endYFloat = Float.intBitsToFloat((int)(endOffset & 0xFFFFFFFFL));
		float startYFloat = Float.intBitsToFloat((int)(startOffset & 0xFFFFFFFFL));
		float deltaY = endYFloat - startYFloat;
		// The radius is the distance from start to end, so start (0,0) and end (3,4) give 5; the
		// start point becomes the center.
		float radius = (float) Math.hypot(deltaX, deltaY);

		float centerXFloat = Float.intBitsToFloat((int)(startOffset >> 32));
		float centerYFloat = Float.intBitsToFloat((int)(startOffset & 0xFFFFFFFFL));
		int centerXInt = Float.floatToRawIntBits(centerXFloat);
		long centerOffset = ((long) centerXInt << 32) | (Float.floatToRawIntBits(centerYFloat) & 0xFFFFFFFFL);

		int radiusHash = LayoutUtils.hashInt(
			0,
			LayoutUtils.hashList(
				colorList,
				LayoutUtils.hashFloat(radius, Long.hashCode(centerOffset) * 31, 31),
				31
			),
			31
		);

		// Same combination as the linear key, with the center and radius in place of the two end
		// points.
		offsetsHash = 31 * radiusHash + Objects.hashCode(stopsList) + Arrays.hashCode(matrix);

		Function0 radialShaderProvider = new RadialGradientShaderProvider(
			centerOffset,
			radius,
			colorList,
			stopsList,
			matrix
		);

		return graphicsContext.getOrCreateShader(offsetsHash, radialShaderProvider, false);
	}
}
