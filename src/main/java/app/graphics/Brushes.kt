package app.graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/** foundation's border with its default shape, for the Java screen code (app/ui/screens MultiSlotContent). */
object Brushes {
    @JvmStatic
    fun border(modifier: Modifier, stroke: BorderStroke): Modifier = modifier.border(stroke, RectangleShape)
}
