@file:JvmName("ThemeEntries")

package app.typography

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.TextUnit

// Java entry to the Compose constructors the theme code (ThemeSetup, TypographyFactory,
// BorderDefaults, ProvidedValues) calls: they take value classes (Color, TextUnit, FontStyle, Dp),
// whose JVM forms Java cannot call. Colours and text units come in packed, as longs.

/**
 * A text style from the arguments TypographyFactory passes: bit 0 of [defaults] set means no
 * colour (unspecified); a null [fontStyle] means none, 0 is FontStyle.Normal. The style's other
 * properties keep their defaults ([unset1], [unset2] and [unset3] are left at them too).
 */
@JvmName("textStyle")
fun textStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: Int?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    unset1: Any?,
    unset2: Int,
    lineHeight: TextUnit,
    unset3: Any?,
    lineHeightStyle: LineHeightStyle?,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle?.let { FontStyle(it) },
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
    lineHeightStyle = lineHeightStyle,
)

/** Text centred in its line height, the space above the first and below the last line kept. */
@JvmField
val centeredLineHeightStyle: LineHeightStyle =
    LineHeightStyle(alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None)

/** Selection colours: the handle in [handleColor], the selected text's background in [backgroundColor]. */
@JvmName("textSelectionColors")
fun textSelectionColors(handleColor: Color, backgroundColor: Color): TextSelectionColors =
    TextSelectionColors(handleColor, backgroundColor)

/** [value] dp, boxed as a Dp object (for a composition local's default). */
fun boxedDp(value: Float): Any = Dp(value)

/** A corner size of [dp] dp (ShapeDefaults' scale). */
fun cornerSize(dp: Int): CornerSize = CornerSize(dp.dp)
