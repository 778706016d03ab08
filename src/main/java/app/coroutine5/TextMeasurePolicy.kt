/*
 * Measures a Compose text node. It reads the cached TextLayoutResult without subscribing to it and
 * reuses its paragraphs when no input that affects layout has changed; otherwise it builds new
 * paragraphs from the controller's intrinsics. A changed result is stored in the shared
 * TextLayoutState, reported through onLayout and then painted. For lineMode 1, the first line's
 * baseline offset is published as a Dp. The controller's intrinsics must exist before measure or
 * intrinsicHeight runs, or both throw IllegalStateException.
 */
package app.coroutine5

import app.map4.ActionMapper
import androidx.compose.ui.text.input.TextFieldValue
import app.input.TextStyleRef
import app.net.builder.AppUtils
import app.net.builder.FontWeightUtils
import app.text.ParagraphList
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.unit.ConstraintsUtil
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import collections.SnapshotUtils

class TextMeasurePolicy(
    val state: TextLayoutState,
    val onLayout: (TextLayoutResult) -> Unit,
    val paintSource: TextFieldValue,
    val textStyle: TextStyleRef,
    val density: Density,
    val lineMode: Int,
) : MeasurePolicy {

    override fun measure(
        scope: MeasureScope,
        list: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        val textState = state
        // Reads the cached layout without recording a snapshot read.
        val snapshot = SnapshotUtils.current()
        val readObserver = snapshot?.readObserver()
        val previousSnapshot = SnapshotUtils.makeCurrentNonObservable(snapshot)
        // The finally block restores the caller's snapshot and read observer even if cachedLayout
        // throws.
        val cached = try {
            textState.cachedLayout()
        } finally {
            SnapshotUtils.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
        val previousResult = cached?.result
        val controller = textState.controller
        val layoutDirection = scope.layoutDirection
        val overflow = controller.overflow
        val softWrap = controller.softWrap
        val maxLines = controller.maxLines
        // With no previous result, as on a first measure, the else branch always builds fresh.
        val simplifiedPaths = if (previousResult != null) {
            val paragraphs = previousResult.paragraphs
            val input = previousResult.input
            val text = controller.text
            val style = controller.style
            val placeholders = controller.placeholders
            val textDensity = controller.density
            val fontResolver = controller.fontResolver

            // An empty intrinsics list, or any changed text, style layout, line or font setting,
            // direction or max width, forces a rebuild. Height constraints count only when text
            // wraps or overflow is 2.
            if (paragraphs.intrinsics.isEmpty() ||
                input.text != text ||
                !input.style.equalsLayout(style) ||
                input.placeholders != placeholders ||
                input.maxLines != maxLines ||
                input.softWrap != softWrap ||
                input.overflow != overflow ||
                input.density != textDensity ||
                input.layoutDirection != layoutDirection ||
                input.fontResolver != fontResolver ||
                Constraints.maxWidth(constraints) != Constraints.maxWidth(input.constraints) ||
                ((softWrap || overflow == 2) && !(Constraints.maxHeight(constraints) == Constraints.maxHeight(input.constraints) &&
                    Constraints.minHeight(constraints) == Constraints.minHeight(input.constraints)))
            ) {
                // Runs before the intrinsics are read below, the same order intrinsicHeight uses.
                controller.applyLayoutDirection(layoutDirection)
                val width = Constraints.maxWidth(constraints)
                // The height limit is unbounded when text neither wraps nor uses overflow 2, or
                // when the height is infinite. For example, softWrap with max height 300 gives
                // 300, while no wrap with overflow 0 gives Int.MAX_VALUE.
                val limit = if ((!softWrap && overflow != 2) || !Constraints.hasFiniteHeight(constraints)) Int.MAX_VALUE else Constraints.maxHeight(constraints)
                // Without soft wrap, overflow 2 caps layout at one line; otherwise the
                // controller's maxLines apply.
                val lines = if (!softWrap && overflow == 2) 1 else maxLines
                // Only when width and limit differ is the rounded intrinsic height passed to
                // clampSize; when they are equal, the limit is used directly.
                val clamped = if (width != limit) {
                    val intrinsics = controller.intrinsics
                        ?: throw IllegalStateException("layoutIntrinsics must be called first")
                    FontWeightUtils.clampSize(
                        ContentMeasurer.roundPx(intrinsics.height()),
                        width,
                        limit,
                    )
                } else {
                    limit
                }
                val intrinsics = controller.intrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                val paragraphConstraints = AppUtils.computeBoundedSizeAlt(0, clamped, 0, Constraints.minHeight(constraints))
                val newParagraphs = ParagraphList(
                    intrinsics,
                    paragraphConstraints,
                    lines,
                    controller.overflow,
                )
                // Width is packed in the high 32 bits and height in the low 32, then constrained.
                // For example, 120 x 40 packs to (120 shl 32) or 40, and the mask stops a height's
                // sign bits from overwriting the width.
                val size = ConstraintsUtil.constrain(
                    constraints,
                    (ContentMeasurer.roundPx(newParagraphs.width).toLong() shl 32) or
                        (ContentMeasurer.roundPx(newParagraphs.height).toLong() and 0xFFFFFFFFL)
                )
                // Storing the full constraints lets the next measure compare against them.
                val newInput = TextLayoutInput(
                    controller.text,
                    controller.style,
                    controller.placeholders,
                    controller.maxLines,
                    controller.softWrap,
                    controller.overflow,
                    controller.density,
                    layoutDirection,
                    controller.fontResolver,
                    constraints,
                )
                // Invalidated – fall through to full layout build.
                TextLayoutResult(newInput, newParagraphs, size)
            } else {
                // Keeps the cached paragraphs and input values but takes the current style, which
                // may differ only where equalsLayout ignores it, and the new constraints.
                val reusedInput = TextLayoutInput(
                    input.text,
                    controller.style,
                    input.placeholders,
                    input.maxLines,
                    input.softWrap,
                    input.overflow,
                    input.density,
                    input.layoutDirection,
                    input.fontResolver,
                    constraints,
                )
                val width = ContentMeasurer.roundPx(paragraphs.width)
                val size = ConstraintsUtil.constrain(
                    constraints,
                    (ContentMeasurer.roundPx(paragraphs.height).toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
                )
                TextLayoutResult(reusedInput, paragraphs, size)
            }
        } else {
            // The same build as the invalidated branch, used when nothing was cached.
            controller.applyLayoutDirection(layoutDirection)
            val width = Constraints.maxWidth(constraints)
            val limit = if ((!softWrap && overflow != 2) || !Constraints.hasFiniteHeight(constraints)) Int.MAX_VALUE else Constraints.maxHeight(constraints)
            val lines = if (!softWrap && overflow == 2) 1 else maxLines
            val clamped = if (width != limit) {
                val intrinsics = controller.intrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                FontWeightUtils.clampSize(
                    ContentMeasurer.roundPx(intrinsics.height()),
                    width,
                    limit,
                )
            } else {
                limit
            }
            val intrinsics = controller.intrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val paragraphConstraints = AppUtils.computeBoundedSizeAlt(0, clamped, 0, Constraints.minHeight(constraints))
            val newParagraphs = ParagraphList(
                intrinsics,
                paragraphConstraints,
                lines,
                controller.overflow,
            )
            val size = ConstraintsUtil.constrain(
                constraints,
                (ContentMeasurer.roundPx(newParagraphs.width).toLong() shl 32) or
                    (ContentMeasurer.roundPx(newParagraphs.height).toLong() and 0xFFFFFFFFL)
            )
            val newInput = TextLayoutInput(
                controller.text,
                controller.style,
                controller.placeholders,
                controller.maxLines,
                controller.softWrap,
                controller.overflow,
                controller.density,
                layoutDirection,
                controller.fontResolver,
                constraints,
            )
            TextLayoutResult(newInput, newParagraphs, size)
        }

        // Unpacks the size: the high 32 bits are the width and the low 32 bits the height.
        val size = simplifiedPaths.size
        val width = (size shr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()
        // When the results compare equal, nothing is stored, onLayout is not called and paint is
        // not reapplied.
        if (previousResult != simplifiedPaths) {
            // Carries the old cache entry's coordinates over, so only the layout result is
            // replaced.
            val coordinates = cached?.coordinates
            val cacheState = CacheState(simplifiedPaths, coordinates)
            textState.layoutState.value = cacheState
            // The new entry is stored before onLayout and applyPaint run, so both see the updated
            // state.
            textState.needsUpdate = false
            onLayout(simplifiedPaths)
            ContentMeasurer.applyPaint(textState, paintSource, textStyle)
        }
        // lineMode 1 publishes the first line's rounded baseline; any other mode publishes 0.
        val lineOffset = if (lineMode == 1) {
            ContentMeasurer.roundPx(simplifiedPaths.paragraphs.lineBaseline(0))
        } else {
            0
        }
        // Converts px to Dp with this policy's density, e.g. 48 px at density 2 becomes 24 dp.
        val offsetDp = Dp(density.toDp(lineOffset))
        textState.dpState.value = offsetDp
        // Baselines are rounded to whole pixels and exposed as alignment lines, so parents can
        // align on the first or last line.
        val firstBaseline = Pair(AlignmentLines.FirstBaseline, Math.round(simplifiedPaths.firstBaseline))
        val lastBaseline = Pair(AlignmentLines.LastBaseline, Math.round(simplifiedPaths.lastBaseline))
        return scope.layout(width, height, mapOf(firstBaseline, lastBaseline), ActionMapper(26))
    }

    /**
     * Ignores the given width and returns the rounded intrinsic height, after applying the current
     * layout direction.
     */
    override fun intrinsicHeight(
        scope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        size: Int,
    ): Int {
        val textState = state
        textState.controller.applyLayoutDirection(scope.layoutDirection)
        val height = textState.controller.intrinsics
            ?.let { ContentMeasurer.roundPx(it.height()) }
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return height
    }

}
