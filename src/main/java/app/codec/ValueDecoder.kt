/*
 * Turns one stored or raw value into a typed result, with the kind of conversion fixed by the
 * integer id given at construction. Many converters read a positional list, pass each nested item
 * to the restore function of a matching saver object, unwrap required results through .value, and
 * build the outer object. Other converters format strings, mark an event or task as finished, or
 * ignore their StateContext argument and return a constant state object. Instances hold no state
 * besides typeId, so the same decoder can be called any number of times.
 */
package app.codec

import app.common.state.FallbackState
import app.common.state.IdleState
import app.common.state.SettingState
import app.common.state.StateContext
import app.common.state.UnavailableState
import app.events.EventHandle
import androidx.compose.ui.text.font.FontStyle
import app.font.FontSynthesisSpec
import app.font.FontWeightSpec
import app.locale.LocaleListValue
import app.prefs.PreferenceKey
import app.route.ui.StringUtils2
import app.ui.brush.AlignValue
import androidx.compose.foundation.BorderStroke
import app.ui.brush.BreakValue
import ui.brush.Color2
import app.ui.brush.Color3
import app.ui.brush.DecorationSpec
import app.ui.brush.DirectionValue
import ui.brush.DrawFunction
import app.ui.brush.IndentSpec
import app.ui.brush.LineStyle
import androidx.compose.ui.layout.MeasureScope
import app.ui.brush.ShiftSpec
import app.ui.brush.Sizing
import app.ui.brush.TransformSpec
import app.ui.common.TaskItem
import app.ui.common.TaskResolution
import app.cart.model.TaskStatus
import app.units.PackedUnit
import color.spaces.ColorValue
import color.spaces.ShadowValue
import color.spaces.colorFromArgb

/**
 * Converts a single value according to [typeId]: restores saved style and
 * annotation values, formats entries and codes, or maps a state context to a
 * fixed state.
 */
class ValueDecoder(@JvmField val typeId: Int) : (Any?) -> Any? {
    /**
     * Every id from 0 to 28 has its own branch; any other id, including negative ones, falls to
     * fallbackStateByDefault. Because typeId never changes, a given instance always takes the same
     * branch, so passing it a value of the wrong shape fails each time with a cast or index
     * exception.
     */
    override fun invoke(value: Any?): Any? {
        return when (typeId) {
            0 ->     restoreColor2(value)
            8 ->     restorePlatformOptions(value)
            2 ->     restoreAnnotationRange(value)
            13 ->     formatPreferenceEntry(value)
            21 ->     fallbackStateFor21(value)
            9 ->     restorePlatformMode(value)
            10 ->     restoreSizing(value)
            1 ->     restoreColor3(value)
            11 ->     restoreMeasureScope(value)
            19 ->     idleStateFor19(value)
            12 ->     restoreDrawFunction(value)
            25 ->     settingStateFor25(value)
            17 ->     fallbackStateFor17(value)
            3 ->     restoreBorderStroke(value)
            6 ->     restoreParagraphAttributes(value)
            4 ->     restoreCompletable(value)
            27 ->     unavailableStateFor27(value)
            16 ->     settingStateFor16(value)
            24 ->     settingStateFor24(value)
            20 ->     idleStateFor20(value)
            18 ->     settingStateFor18(value)
            14 ->     markTaskDone(value)
            23 ->     formatHexByte(value)
            15 ->     formatSpacedCode(value)
            28 ->     fallbackStateFor28(value)
            26 ->     unavailableStateFor26(value)
            5 ->     restoreUrlTag(value)
            7 ->     restoreDeliveryScreens(value)
            22 ->     markEventConsumed(value)
            else ->     fallbackStateByDefault(value)
        }
    }

    /**
     * The value is only cast and otherwise unused, so the result is the same FallbackState object
     * for every StateContext passed in.
     */
    private fun fallbackStateByDefault(value: Any?): Any {
        // Casting to the non-null StateContext type throws for null and for any other type, so the
        // input is checked even though it is not read.
        value as StateContext
        return FallbackState
    }

    /**
     * Ids 16, 18, 24 and 25 all map a StateContext to SettingState in the same way.
     */
    private fun settingStateFor24(value: Any?): Any {
        value as StateContext
        return SettingState
    }

    /**
     * Expects a boxed Float; an Int or Double here causes a ClassCastException rather than a
     * conversion.
     */
    private fun restoreColor2(value: Any?): Any {
        val consumed = value as Float
        // Color2.check runs before construction and its return value is not used.
        Color2.check(consumed)
        return Color2(consumed)
    }

    private fun fallbackStateFor28(value: Any?): Any {
        value as StateContext
        return FallbackState
    }

    /**
     * Expects the list shape [Boolean flag, encoded mode]; the result takes these in reverse
     * order, mode value first and then the flag.
     */
    private fun restorePlatformOptions(value: Any?): Any {
        val consumed = value as List<*>
        val flag = consumed[0] as Boolean
        // When this item is false or null, mode becomes null and the later mode!! throws, so a
        // complete PlatformOptions can only be rebuilt if this item holds a mode encoding.
        val modeItem = consumed[1]
        // A stored false stands for an absent value.
        val mode = (if (modeItem == false || modeItem == null) null
            else (platformModeSaver.restore as (Any?) -> Any?)(modeItem)) as PlatformMode?
        return PlatformOptions(mode!!.value, flag)
    }

    private fun settingStateFor25(value: Any?): Any {
        value as StateContext
        return SettingState
    }

    /**
     * Groups a code into space-separated blocks. Blank input and input shorter than eight
     * characters are returned unchanged.
     */
    private fun formatSpacedCode(value: Any?): Any {
        val consumed = value as String
        return if (!StringUtils2.isBlank(consumed)) {
            // When the second character is a digit, the split is 1+3+2+rest; for example
            // "A1234567" becomes "A 123 45 67".
            if (consumed.length >= 8 && Character.isDigit(consumed[1])) {
                val normalized = StringBuilder()
                normalized.append(consumed[0])
                normalized.append(" ")
                normalized.append(consumed.substring(1, 4))
                normalized.append(" ")
                normalized.append(consumed.substring(4, 6))
                normalized.append(" ")
                normalized.append(consumed.substring(6))
                normalized.toString()
            } else {
                // Otherwise the split is 2+4+rest; for example "AB123456" becomes "AB 1234 56". A
                // seven-character string such as "AB12345" is returned as it is.
                if (consumed.length >= 8) consumed.substring(
                    0,
                    2
                ) + " " + consumed.substring(2, 6) + " " + consumed.substring(6) else consumed
            }
        } else {
            consumed
        }
    }

    /**
     * Ids 16, 18, 24 and 25 share this mapping, 19 and 20 map to IdleState, 26 and 27 to
     * UnavailableState, and 17, 21 and 28 to FallbackState.
     */
    private fun settingStateFor16(value: Any?): Any {
        value as StateContext
        return SettingState
    }

    private fun unavailableStateFor26(value: Any?): Any {
        value as StateContext
        return UnavailableState
    }

    private fun idleStateFor20(value: Any?): Any {
        value as StateContext
        return IdleState
    }

    private fun idleStateFor19(value: Any?): Any {
        value as StateContext
        return IdleState
    }

    /**
     * Expects a list of at least nine items in the fixed order align, direction, line height,
     * indent, platform options, line style, sizing, line break and measure scope, read by index 0
     * through 8.
     */
    private fun restoreParagraphAttributes(value: Any?): Any {
        val consumed = value as List<*>
        val alignItem = consumed[0]
        // Align, direction, height and line break use only a null check; a null item makes the
        // following !! throw, so these four fields must be present.
        val align = (if (alignItem != null) alignSaver.restore(alignItem) else null) as AlignValue?
        val alignValue = align!!.value
        val directionItem = consumed[1]
        val direction = (if (directionItem != null) directionSaver.restore(directionItem) else null) as DirectionValue?
        val directionValue = direction!!.value
        val heightItem = consumed[2]
        val height = (if (heightItem != null) packedUnitSaver.restore(heightItem) else null) as PackedUnit?
        val heightValue = height!!.value
        val indentItem = consumed[3]
        // For these optional fields, both false and null mean absent and give a null argument to
        // ParagraphAttributes.
        val indent = (if (indentItem == false || indentItem == null) null
            else (indentSaver.restore as (Any?) -> Any?)(indentItem)) as IndentSpec?
        val platformItem = consumed[4]
        val platform = (if (platformItem == false || platformItem == null) null
            else (platformOptionsSaver.restore as (Any?) -> Any?)(platformItem)) as PlatformOptions?
        val lineStyleItem = consumed[5]
        val lineStyle = (if (lineStyleItem == false || lineStyleItem == null) null
            else (lineStyleSaver.restore as (Any?) -> Any?)(lineStyleItem)) as LineStyle?
        val sizingItem = consumed[6]
        // Sizing accepts false as absent like the optional fields, but sizing!! then throws, so in
        // practice it must hold an encoded value.
        val sizing = (if (sizingItem == false || sizingItem == null) null
            else (sizingSaver.restore as (Any?) -> Any?)(sizingItem)) as Sizing?
        val sizingValue = sizing!!.value
        val breakItem = consumed[7]
        val breakSpec = (if (breakItem != null) breakSaver.restore(breakItem) else null) as BreakValue?
        val breakValue = breakSpec!!.value
        // A false or null measure item leaves measure null, which is passed on unchanged.
        val measureItem = consumed[8]
        val measure = (if (measureItem == false || measureItem == null) null
            else (measureScopeSaver.restore as (Any?) -> Any?)(measureItem)) as MeasureScope?
        return ParagraphAttributes(
            alignValue,
            directionValue,
            heightValue,
            indent,
            platform,
            lineStyle,
            sizingValue,
            breakValue,
            measure
        )
    }

    private fun settingStateFor18(value: Any?): Any {
        value as StateContext
        return SettingState
    }

    /**
     * Renders one preference entry as a line with two leading spaces; for example, a key named
     * theme with value true gives "  theme = true".
     */
    private fun formatPreferenceEntry(value: Any?): Any {
        val consumed = value as Map.Entry<*, *>
        val entryValue = consumed.value
        // Byte arrays are joined with ", ", so bytes 1 and 2 print as "1, 2". A null value prints
        // as "null" through Kotlin's nullable toString.
        val text = if (entryValue is ByteArray) entryValue.joinToString(", ") else consumed.value.toString()
        return StringBuilder()
            .append("  ")
            .append((consumed.key as PreferenceKey).name)
            .append(" = ")
            .append(text)
            .toString()
    }

    /**
     * Only wraps the Int; any range check is left to the PlatformMode constructor.
     */
    private fun restorePlatformMode(value: Any?): Any {
        return PlatformMode(value as Int)
    }

    /**
     * Expects a list of at least fourteen items; each position is read by a fixed index, so
     * reordering the stored list shifts every field after the change.
     */
    private fun restoreDeliveryScreens(value: Any?): Any {
        val consumed = value as List<*>
        val colorItem = consumed[0]
        // A stored false stands for an unspecified color.
        val color = if (colorItem != null) {
            // A color that is null gives a null color and the !! below throws; false gives the
            // unspecified color; an Int is converted with colorFromArgb.
            if (colorItem == false) ColorValue(ColorValue.unspecified) else ColorValue(colorFromArgb(colorItem as Int))
        } else {
            null
        }
        val colorValue = color!!.value
        // Size, like spacing at index 7, is required: a null item makes !! throw after
        // packedUnitSaver.restore is skipped.
        val sizeItem = consumed[1]
        val size = (if (sizeItem != null) packedUnitSaver.restore(sizeItem) else null) as PackedUnit?
        val sizeValue = size!!.value
        val weightItem = consumed[2]
        val weight = (if (weightItem == false || weightItem == null) null
            else (fontWeightSaver.restore as (Any?) -> Any?)(weightItem)) as FontWeightSpec?
        val styleItem = consumed[3]
        val style = (if (styleItem == false || styleItem == null) null
            else (fontStyleSaver.restore as (Any?) -> Any?)(styleItem)) as FontStyle?
        val synthesisItem = consumed[4]
        val synthesis = (if (synthesisItem == false || synthesisItem == null) null
            else (fontSynthesisSaver.restore as (Any?) -> Any?)(synthesisItem)) as FontSynthesisSpec?
        val settings = consumed[6] as String?
        val spacingItem = consumed[7]
        // Settings come from index 6. Index 5 is never read, and the matching sixth constructor
        // argument is passed as null, so the indices after it stay one position ahead of the
        // constructor order.
        val spacing = (if (spacingItem != null) packedUnitSaver.restore(spacingItem) else null) as PackedUnit?
        val spacingValue = spacing!!.value
        val shiftItem = consumed[8]
        val shift = (if (shiftItem == false || shiftItem == null) null
            else (shiftSaver.restore as (Any?) -> Any?)(shiftItem)) as ShiftSpec?
        val transformItem = consumed[9]
        val transform = (if (transformItem == false || transformItem == null) null
            else (transformSaver.restore as (Any?) -> Any?)(transformItem)) as TransformSpec?
        val localesItem = consumed[10]
        val locales = (if (localesItem == false || localesItem == null) null
            else (localeListSaver.restore as (Any?) -> Any?)(localesItem)) as LocaleListValue?
        val backgroundItem = consumed[11]
        // The background follows the same rule as the color at index 0: null throws at the !!
        // below, false means unspecified, and an Int goes through colorFromArgb.
        val background = if (backgroundItem != null) {
            if (backgroundItem == false) ColorValue(ColorValue.unspecified) else ColorValue(colorFromArgb(backgroundItem as Int))
        } else {
            null
        }
        val backgroundValue = background!!.value
        val decorationItem = consumed[12]
        val decoration = (if (decorationItem == false || decorationItem == null) null
            else (decorationSaver.restore as (Any?) -> Any?)(decorationItem)) as DecorationSpec?
        val shadowItem = consumed[13]
        val shadow = (if (shadowItem == false || shadowItem == null) null
            else (shadowSaver.restore as (Any?) -> Any?)(shadowItem)) as ShadowValue?
        val record = DeliveryScreens(
            colorValue,
            sizeValue,
            weight,
            style,
            synthesis,
            null,
            settings,
            spacingValue,
            shift,
            transform,
            locales,
            backgroundValue,
            decoration,
            shadow
        )
        return record
    }

    /**
     * Expects [type, payload, start, end, tag]. Start, end and tag are read before the type is
     * examined, so a list missing them fails even for a valid type.
     */
    private fun restoreAnnotationRange(value: Any?): Any {
        val consumed = value as List<*>
        val type = consumed[0] as AnnotationType
        val start = consumed[2] as Int
        val end = consumed[3] as Int
        val tag = consumed[4] as String
        // The payload at index 1 is decoded with a different saver for each annotation type. The
        // when has no else, so adding an AnnotationType requires a new branch here. In every
        // decoded branch, a false or null payload throws at the !!.
        return when (type) {
            AnnotationType.Paragraph -> {
                val item = consumed[1]
                val style = (if (item == false || item == null) null
                    else (paragraphSaver.restore as (Any?) -> Any?)(item)) as ParagraphAttributes?
                AnnotationRange(start, end, style!!, tag)
            }
            AnnotationType.Span -> {
                val item = consumed[1]
                val span = (if (item == false || item == null) null
                    else (spanSaver.restore as (Any?) -> Any?)(item)) as DeliveryScreens?
                AnnotationRange(start, end, span!!, tag)
            }
            AnnotationType.VerbatimTts -> {
                val item = consumed[1]
                val verbatim = (if (item == false || item == null) null
                    else (verbatimTtsSaver.restore as (Any?) -> Any?)(item)) as Completable?
                AnnotationRange(start, end, verbatim!!, tag)
            }
            AnnotationType.Url -> {
                val item = consumed[1]
                val url = (if (item == false || item == null) null
                    else (urlSaver.restore as (Any?) -> Any?)(item)) as UrlTag?
                AnnotationRange(start, end, url!!, tag)
            }
            AnnotationType.Link -> {
                val item = consumed[1]
                val link = (if (item == false || item == null) null
                    else (linkSaver.restore as (Any?) -> Any?)(item)) as LinkTag?
                AnnotationRange(start, end, link!!, tag)
            }
            AnnotationType.Clickable -> {
                val item = consumed[1]
                val clickable = (if (item == false || item == null) null
                    else (clickableSaver.restore as (Any?) -> Any?)(item)) as ClickableTag?
                AnnotationRange(start, end, clickable!!, tag)
            }
            // String annotations keep their payload as a raw String, not as a saver encoding, so
            // it must not be null or false.
            AnnotationType.String -> {
                AnnotationRange(start, end, StringTag(consumed[1] as String), tag)
            }
        }
    }

    private fun restoreUrlTag(value: Any?): Any {
        return UrlTag(value as String)
    }

    private fun restoreColor3(value: Any?): Any {
        return Color3(value as Int)
    }

    /**
     * Changes the passed handle in place by setting handled, and returns Unit because there is no
     * converted value.
     */
    private fun markEventConsumed(value: Any?): Any {
        val consumed = value as EventHandle
        consumed.handled = true
        return Unit
    }

    private fun restoreCompletable(value: Any?): Any {
        return Completable(value as String)
    }

    /**
     * Builds a new item through copy with status DONE and resolution UNSPECIFIED, whatever values
     * the input had.
     */
    private fun markTaskDone(value: Any?): Any {
        return (value as TaskItem).copy(status = TaskStatus.DONE, resolution = TaskResolution.UNSPECIFIED)
    }

    /**
     * Ids 26 and 27 both return the same UnavailableState object and do not read the context.
     */
    private fun unavailableStateFor27(value: Any?): Any {
        value as StateContext
        return UnavailableState
    }

    private fun fallbackStateFor21(value: Any?): Any {
        value as StateContext
        return FallbackState
    }

    private fun restoreSizing(value: Any?): Any {
        return Sizing(value as Int)
    }

    private fun restoreDrawFunction(value: Any?): Any {
        return DrawFunction(value as Int)
    }

    /**
     * Expects [encoded draw function, Boolean]. A false or null draw item makes draw!! throw, so
     * only the Boolean can be stored without a draw function.
     */
    private fun restoreMeasureScope(value: Any?): Any {
        val consumed = value as List<*>
        val drawItem = consumed[0]
        val draw = (if (drawItem == false || drawItem == null) null
            else (drawFunctionSaver.restore as (Any?) -> Any?)(drawItem)) as DrawFunction?
        val drawValue = draw!!.value
        return MeasureScope(
            drawValue,
            consumed[1] as Boolean
        )
    }

    /**
     * Formats a byte as two lowercase hex digits, padding with zero: 10 becomes "0a". Java's
     * formatter treats a negative Byte as unsigned, so -1 becomes "ff".
     */
    private fun formatHexByte(value: Any?): Any {
        return String.format("%02x", value as Byte)
    }

    /**
     * The value must be a boxed Int and is passed straight to the BorderStroke constructor.
     */
    private fun restoreBorderStroke(value: Any?): Any {
        return BorderStroke(value as Int)
    }

    /**
     * This mapping matches ids 21 and 28 and the default branch, so these ids differ only in their
     * number.
     */
    private fun fallbackStateFor17(value: Any?): Any {
        value as StateContext
        return FallbackState
    }
}
