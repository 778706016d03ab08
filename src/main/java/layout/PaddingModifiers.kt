package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Java entry to androidx.compose.foundation.layout.PaddingKt: its functions take Dp (a value
 * class), so their JVM names are mangled (padding-qDBjuR0, PaddingValues-a9UjIt4, ...) and the
 * decompiled Java screen code calls them through here with plain floats (dp values). A trailing
 * `mask` is the `$default` bit set of the Kotlin call: a set bit leaves that side at its default
 * (0.dp); bit 0 is the first padding argument.
 */
object PaddingModifiers {
    private fun side(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0f else value

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(side(horizontal, mask, 0).dp, side(vertical, mask, 1).dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            side(start, mask, 0).dp, side(top, mask, 1).dp, side(end, mask, 2).dp, side(bottom, mask, 3).dp
        )

    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(side(horizontal, mask, 0).dp, side(vertical, mask, 1).dp)

    /** The decompiled callers also pass the mask first: (mask, horizontal, vertical). */
    @JvmStatic
    fun paddingValues(mask: Int, horizontal: Float, vertical: Float): PaddingValues =
        paddingValues(horizontal, vertical, mask)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(start, mask, 0).dp, side(top, mask, 1).dp, side(end, mask, 2).dp, side(bottom, mask, 3).dp)

    /** Start padding of [values] in dp for [direction]. */
    @JvmStatic
    fun startPadding(values: PaddingValues, direction: LayoutDirection): Float =
        values.calculateStartPadding(direction).value

    /** End padding of [values] in dp for [direction]. */
    @JvmStatic
    fun endPadding(values: PaddingValues, direction: LayoutDirection): Float =
        values.calculateEndPadding(direction).value
}
