package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Java entry to ImageVector.Builder.addPath, whose JVM name is mangled (it takes PathFillType,
 * StrokeCap and StrokeJoin, value classes): the decompiled icon code passes those as their ints
 * (fill type 0 non-zero, 1 even-odd; cap 0 butt, 1 round, 2 square; join 0 miter, 1 round,
 * 2 bevel). The path keeps its default name and trim; `mask` is the `$default` bit set.
 */
object VectorPainterBuilder {
    @JvmStatic
    fun addPath(
        builder: ImageVector.Builder,
        pathData: List<PathNode>,
        fillType: Int,
        fill: Brush?,
        fillAlpha: Float,
        stroke: Brush?,
        strokeAlpha: Float,
        strokeLineWidth: Float,
        strokeLineCap: Int,
        strokeLineJoin: Int,
        strokeLineMiter: Float,
        mask: Int
    ): ImageVector.Builder = builder.addPath(
        pathData = pathData,
        pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
        fill = fill,
        fillAlpha = fillAlpha,
        stroke = stroke,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = when (strokeLineCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        strokeLineJoin = when (strokeLineJoin) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        },
        strokeLineMiter = strokeLineMiter
    )
}
