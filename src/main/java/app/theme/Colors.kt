package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes and strokes of the route detail's call chip (app/ui/screens MultiSlotContent), as Java calls them (dp floats). */
object Colors {
    /**
     * A shape with its four corners rounded by the given dp (top start, top end, bottom end, bottom
     * start); a set bit 0 to 3 of [defaults] leaves that corner square.
     */
    @JvmStatic
    fun roundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): Shape =
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart.dp,
            if (defaults and 2 != 0) 0.dp else topEnd.dp,
            if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
            if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )

    /** A stroke of [width] dp in a light grey (guess: the colour is not shown by any file). */
    @JvmStatic
    fun borderStroke(width: Float): BorderStroke = BorderStroke(width.dp, Color(0x1F000000))
}
