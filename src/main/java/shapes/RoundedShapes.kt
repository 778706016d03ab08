package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Java entry to RoundedCornerShape(Dp...) (mangled JVM names) under the name the decompiled Java
 * screen code uses; radii are dp floats, and a trailing `mask` is the `$default` bit set (a set
 * bit leaves that corner at 0.dp).
 */
object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            (if (mask and 1 != 0) 0f else topStart).dp,
            (if (mask and 2 != 0) 0f else topEnd).dp,
            (if (mask and 4 != 0) 0f else bottomEnd).dp,
            (if (mask and 8 != 0) 0f else bottomStart).dp
        )
}
