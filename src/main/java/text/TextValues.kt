package text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Java entry to androidx.compose.ui.unit.TextUnit (a value class the decompiled Java code holds as
 * its packed long: unit type in the high 32 bits, 1 = sp, 2 = em, 0 = unspecified; the float value
 * in the low 32 bits) and to the text calls whose JVM names are mangled because they take one
 * (TextStyle.merge-..., BasicText-...).
 */
object TextValues {
    /** TextUnit.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = pack(TextUnit.Unspecified)

    /** The number of a packed TextUnit (TextUnit.value). */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())

    /** The packed font size of [style]. */
    @JvmStatic
    fun fontSize(style: TextStyle): Long = pack(style.fontSize)

    /** The packed line height of [style]. */
    @JvmStatic
    fun lineHeight(style: TextStyle): Long = pack(style.lineHeight)

    /**
     * style.merge(color, fontSize, textAlign, lineHeight): an unspecified value keeps the style's
     * own; textAlign is TextAlign's value.
     */
    @JvmStatic
    fun merge(style: TextStyle, color: Long, fontSize: Long, textAlign: Int, lineHeight: Long): TextStyle =
        style.merge(color = Color(color.toULong()), fontSize = unpack(fontSize), textAlign = alignOf(textAlign),
            lineHeight = unpack(lineHeight))

    /** style.copy(color, lineHeight): the style with that colour and line height (unspecified resets it). */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, lineHeight: Long): TextStyle =
        style.copy(color = Color(color.toULong()), lineHeight = unpack(lineHeight))

    /** BasicText(text, modifier, style, overflow = TextOverflow's value, softWrap, maxLines, minLines). */
    @JvmStatic
    @Composable
    fun basicText(text: String, modifier: Modifier, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) =
        BasicText(text, modifier, style, null, overflowOf(overflow), softWrap, maxLines, minLines)

    /** The same with an onTextLayout callback. */
    @JvmStatic
    @Composable
    fun basicText(text: String, modifier: Modifier, style: TextStyle, onTextLayout: (TextLayoutResult) -> Unit, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int) =
        BasicText(text, modifier, style, onTextLayout, overflowOf(overflow), softWrap, maxLines, minLines)

    /** TextAlign by its value (Left 1 ... End 6; any other: unspecified). */
    @JvmStatic
    fun alignOf(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /** TextOverflow by its value (Clip 1, Ellipsis 2, Visible 3). */
    @JvmStatic
    fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    private fun pack(unit: TextUnit): Long = when (unit.type) {
        TextUnitType.Sp -> (1L shl 32) or (unit.value.toRawBits().toLong() and 0xffffffffL)
        TextUnitType.Em -> (2L shl 32) or (unit.value.toRawBits().toLong() and 0xffffffffL)
        else -> Float.NaN.toRawBits().toLong() and 0xffffffffL
    }

    private fun unpack(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> value(packed).sp
        2L -> value(packed).em
        else -> TextUnit.Unspecified
    }
}
