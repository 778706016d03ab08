package ru.wb.quatalio.ui.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBCircularProgressIndicator(
    modifier: Modifier = Modifier,
    type: ProgressType = ProgressType.PRIMARY_SMALL,
    strokeWidth: Dp =
        WBDimensions.indicatorBorder,
    trackColor: Color =
        Color.Transparent,
    strokeCap: StrokeCap =
        ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    CircularProgressIndicator(
        modifier = modifier.then(Modifier.size(getSizeIndicator(type))),
        color =
            when (type) {
                // The loader colour is chosen from the type. The overload below takes an explicit
                // colour instead.
                ProgressType.PRIMARY_NORMAL, ProgressType.PRIMARY_SMALL ->
                    LocalWBColors.current.loader.primary

                ProgressType.ON_PRIMARY_NORMAL, ProgressType.ON_PRIMARY_SMALL ->
                    LocalWBColors.current.loader.whiteConst
            },
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap,
    )
}

@Composable
fun WBCircularProgressIndicator(
    modifier: Modifier = Modifier,
    type: ProgressType = ProgressType.PRIMARY_SMALL,
    color: Color =
        LocalWBColors.current.loader.primary,
    strokeWidth: Dp =
        WBDimensions.indicatorBorder,
    trackColor: Color =
        Color.Transparent,
    strokeCap: StrokeCap =
        ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    CircularProgressIndicator(
        modifier = modifier
            .then(Modifier.size(getSizeIndicator(type))),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap,
    )
}

/**
 * Normal types are 24 dp and small types are 20 dp, whatever the colour variant.
 */
@Composable
private fun getSizeIndicator(
    type: ProgressType,
): Dp {
    return when (type) {
        ProgressType.PRIMARY_NORMAL -> 24.dp
        ProgressType.PRIMARY_SMALL, ProgressType.ON_PRIMARY_SMALL -> 20.dp
        ProgressType.ON_PRIMARY_NORMAL -> 24.dp
    }
}

/**
 * Removes a stroke width on each side from the token size.
 */
val CircularIndicatorDiameter =
    CircularProgressIndicatorTokens.Size - CircularProgressIndicatorTokens
        .ActiveIndicatorWidth * 2

// Number of rotations in one full animation cycle
private const val RotationsPerCycle = 5

// 666ms, 1/2 head and tail animation
private const val HeadAndTailAnimationDuration = 666

// 1332ms, full rotation
private const val RotationDuration = 1332

// 666ms head and tail delay
private const val HeadAndTailDelayDuration = 666

// 216 degrees added per completed rotation
private const val RotationAngleOffset = 216f

private const val BaseRotationAngle = 286f
private const val JumpRotationAngle = 290f

private val CircularEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

// The base starting angle for the arc. Modified by RotationAngleOffset and BaseRotationAngle per
// frame.
private const val StartAngleOffset = -90f

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    // Converts to pixels with the current density, so the stroke follows display scaling.
    val stroke = with(LocalDensity.current) {
        Stroke(
            width = strokeWidth.toPx(),
            cap = strokeCap,
        )
    }
    // All angles come from this one transition, so they stay in phase. The full cycle is 5 × 1332
    // = 6660 ms.
    val transition = rememberInfiniteTransition()
    // Number of rotations completed in the current cycle.
    val currentRotation by transition.animateValue(
        0,
        RotationsPerCycle,
        Int.VectorConverter,
        infiniteRepeatable(
            animation = tween(
                RotationDuration * RotationsPerCycle,
                easing = LinearEasing,
            ),
        ),
    )

    // Constant rotation of the arc during one rotation.
    val baseRotation by transition.animateFloat(
        0f,
        BaseRotationAngle,
        infiniteRepeatable(
            animation = tween(RotationDuration, easing = LinearEasing),
        ),
    )

    val endAngle by transition.animateFloat(
        0f,
        JumpRotationAngle,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = RotationDuration
                // The 0 to 666 ms segment uses CircularEasing. The value then holds 290 until
                // durationMillis.
                0f at 0 with CircularEasing
                JumpRotationAngle at HeadAndTailAnimationDuration
            },
        ),
    )

    val startAngle by transition.animateFloat(
        0f,
        JumpRotationAngle,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = RotationDuration
                // The value holds 0 for the first 666 ms, then eases up to 290 by 1332 ms.
                0f at HeadAndTailAnimationDuration with CircularEasing
                JumpRotationAngle at durationMillis
            },
        ),
    )
    // The WB wrappers put their size ahead of this one in the chain, so their 20 or 24 dp takes
    // precedence over the trailing diameter.
    Canvas(
        modifier.progressSemantics().size(CircularIndicatorDiameter),
    ) {
        // Draw the track first
        drawCircularIndicatorTrack(trackColor, stroke)

        // currentRotation steps 0 to 5 over one cycle, and each step moves the arc by 216 degrees,
        // wrapped to a full turn. For example, step 3 gives 648 % 360 = 288 degrees.
        val currentRotationAngleOffset = (currentRotation * RotationAngleOffset) % 360f

        // endAngle runs from 0 to 290 in the first 666 ms and then holds. startAngle stays at 0
        // until 666 ms and then follows. So the sweep grows to 290 and shrinks back to 0 within
        // each 1332 ms rotation.
        val currentSweep = Math.abs(endAngle - startAngle)

        drawIndeterminateCircularIndicator(
            startAngle = currentRotationAngleOffset + StartAngleOffset + baseRotation + startAngle,
            strokeWidth = strokeWidth,
            sweep = currentSweep,
            color = color,
            stroke = stroke,
        )
    }
}

/**
 * Draws the indicator track as a full circle.
 *
 * @param color color of the track to draw
 * @param stroke [Stroke] object defining the width and cap of the track
 */
private fun DrawScope.drawCircularIndicatorTrack(
    color: Color,
    stroke: Stroke,
) {
    // This draws a full ring from 0 to 360 degrees and is called before the arc, so the arc paints
    // over it.
    drawCircularIndicator(0f, 360f, color, stroke)
}

/**
 * Draws a circular indicator arc with the given [color]. The arc is drawn at the
 * given [startAngle], sweeping by [sweep].
 *
 * @param startAngle initial angle to start the arc at
 * @param sweep how large an angle to draw the arc through
 * @param color color to paint the arc
 * @param stroke [Stroke] object defining the width and cap of the arc
 */
private fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // To draw this circle we need a rect with edges that line up with the midpoint of the stroke.
    // To do this we need to remove half the stroke width from the total diameter for both sides.
    val diameterOffset = stroke.width / 2
    // Only the width is read, so the arc bounds expect a square canvas.
    val arcDimen = size.width - 2 * diameterOffset

    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        useCenter = false,
        style = stroke,
    )
}

/**
 * Draws the arc of the indeterminate circular progress indicator.
 *
 * @param startAngle lower bound for the progress arc.
 * @param strokeWidth stroke width for the progress arc in [Dp]
 * @param sweep how large an angle to draw the arc through
 * @param color color of the progress arc.
 * @param stroke [Stroke] object defining the width and cap of the arc
 */
private fun DrawScope.drawIndeterminateCircularIndicator(
    startAngle: Float,
    strokeWidth: Dp,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Length of the indicator changes by increasing and decreasing sweepAngle. Need to
    // keep angle greater than 0 or the indicator will initially draw a full circle.
    // The length should also take into account the stroke width cap added to each end.
    val adjustedStartAngle = if (stroke.cap == StrokeCap.Butt) {
        startAngle
    } else {
        // Converts the stroke width, taken as an arc length on the indicator radius, from radians
        // to degrees. For example, a 4 dp stroke on a 20 dp radius gives 0.2 rad, about 11.46
        // degrees, so the start moves by about 5.73 degrees.
        val capAdjustmentAngle =
            (strokeWidth.value / (CircularIndicatorDiameter.value / 2)) *
                (180f / Math.PI.toFloat())
        startAngle + capAdjustmentAngle / 2f
    }
    // The sweep reaches 0 at the start and end of every rotation, which is when this floor takes
    // effect.
    val adjustedSweep = max(sweep, 0.1f)
    drawCircularIndicator(
        startAngle = adjustedStartAngle,
        sweep = adjustedSweep,
        color = color,
        stroke = stroke,
    )
}
