/*
 * Returns a SolidColor from the stored packed Long color, ignoring the float input.
 */
package app.valnovan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class LongValueFunction(val value: Long) : Function1<Float, SolidColor> {
    override fun invoke(it: Float) = SolidColor(Color(value.toULong()))
}
