package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Java entry to androidx.compose.foundation.shape.RoundedCornerShapeKt under the name the
 * decompiled Java screen code uses: RoundedCornerShape(Dp) has a mangled JVM name
 * (RoundedCornerShape-0680j_4), so the callers pass the corner radius as a dp float here.
 */
object Colors {
    /** CircleShape. */
    @JvmField
    val circleShape: RoundedCornerShape = CircleShape

    @JvmField
    val full: RoundedCornerShape = CircleShape

    @JvmField
    val shape: RoundedCornerShape = CircleShape

    @JvmField
    val round: RoundedCornerShape = CircleShape

    @JvmStatic
    fun getCircleShape(): RoundedCornerShape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
