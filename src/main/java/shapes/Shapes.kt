package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Java entry to the shapes of androidx.compose.foundation.shape (RoundedCornerShape(Dp...) has
 * mangled JVM names) under the name the decompiled Java screen code uses; radii are dp floats and
 * a trailing `mask` is the `$default` bit set (a set bit leaves that corner at 0.dp).
 */
object Shapes {
    @JvmField
    val circle: Shape = CircleShape

    @JvmField
    val DefaultShape: Shape = RectangleShape

    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedShapes.rounded(radius)

    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedShapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart, mask)

    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedShapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart, mask)

    /** All four corners rounded by [percent] of the shorter side (the violation report's previews). */
    @JvmStatic
    fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
