/*
 * Defines an abstract kotlinx.serialization decoder base in which each per-element decode call
 * forwards to the matching single-value call, and nested structures and inline values reuse the
 * same instance. The untyped reads (string, enum, boolean, char, float, double) throw, so a
 * subclass must supply byte, short, int, long and name. Its companion holds static helpers
 * callable from Java: collection builders and read-only copies, a binary search, HTTP method
 * tests, a MotionEvent source test, a location copy, and conversions from Compose text units and
 * colors into Android spans.
 */
package app.delivery.util

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.roundToInt

/**
 * The decoder keeps no position of its own, so any read order comes entirely from the subclass's
 * decodeByte, decodeShort, decodeInt and decodeLong implementations.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class ActionList : CompositeDecoder, Decoder {

    /**
     * The element's own descriptor is passed on, but decodeInline below returns this same decoder,
     * so inline elements are read with the ordinary primitive calls.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    /**
     * This is open so a subclass can change the failure, and it is the shared exit for every
     * unsupported primitive read below.
     */
    open fun throwUnsupported(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")

    override fun decodeString(): String = throwUnsupported()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUnsupported()

    override fun decodeBoolean(): Boolean = throwUnsupported()

    override fun decodeChar(): Char = throwUnsupported()

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T = decodeSerializableValue(deserializer)

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    /**
     * With this default, every value is reported as present, so the nullable path further down
     * never yields null unless a subclass overrides it.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeFloat(): Float = throwUnsupported()

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? {
        // The null branch runs only when the descriptor is not nullable and decodeNotNullMark
        // reports false. In every other case the deserializer is asked for a value.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return decodeNull()
        }
        return decodeSerializableValue(deserializer)
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeDouble(): Double = throwUnsupported()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    /**
     * beginStructure returns the same object and endStructure does nothing, so nesting depth is
     * not tracked.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeNull(): Nothing? = null

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    abstract fun name(): String

    abstract override fun decodeInt(): Int

    companion object {

        /**
         * The location handed to MapLibre's engine result (LocationEngineAdapter's last location): a
         * copy, so the map does not share the LBS scanner's instance.
         */
        @JvmStatic
        fun convertLocation(location: android.location.Location): android.location.Location =
            android.location.Location(location)

        @JvmStatic
        fun Collection<*>.getIndices(): IntRange = 0 .. size - 1

        @JvmStatic
        fun List<*>.getLastIndex(): Int = size - 1

        @JvmStatic
        fun hasLinks(text: AnnotatedString): Boolean = text.hasLinkAnnotations(0, text.length)

        @JvmStatic
        fun isBodyMethod(method: String): Boolean {
            // Only these five exact uppercase names match, so a lowercase "post" is false. Compare
            // hasRequestBody, which also accepts methods such as OPTIONS.
            return method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"
        }

        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            // Every bit set in source must also be set in event.source; a mask with two bits fails
            // if the event carries only one of them.
            return (event.source and source) == source
        }

        @JvmStatic
        fun <T> listOf(element: T): List<T> = Collections.singletonList(element)

        @JvmStatic
        fun <T> asList(vararg elements: T): List<T> {
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun <T : Any> listOfNotNull(element: T?): List<T> {
            return if (element != null) listOf(element) else emptyList()
        }

        // Keeps only the pairs whose value is neither null nor empty.
        @JvmStatic
        fun <K> mapOfNotEmpty(vararg pairs: Pair<K, CharSequence?>): Map<K, CharSequence> {
            if (pairs.isEmpty()) {
                return emptyMap()
            }
            val map = LinkedHashMap<K, CharSequence>()
            for (pair in pairs) {
                val value = pair.second
                if (value != null && value.length != 0) {
                    map[pair.first] = value
                }
            }
            return map
        }

        @JvmStatic
        fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
            return if (elements.isNotEmpty()) ArrayList(elements.asList()) else ArrayList()
        }

        @JvmStatic
        fun <T> List<T>.simplifyList(): List<T> = when (this.size) {
            0 -> emptyList()
            1 -> listOf(this[0])
            else -> this
        }

        @JvmStatic
        fun hasRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

        @JvmStatic
        fun checkRangeBounds(size: Int, toIndex: Int) {
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
            val type = lineHeight.type
            val scale: Float
            if (type == TextUnitType.Sp) {
                // At font scales up to 1.05, sp converts to px directly. Above that, the line
                // height is kept as a ratio to the context font, converted to sp, so it tracks the
                // font's scaled size.
                if (!(density.fontScale > 1.05)) {
                    return with(density) { lineHeight.toPx() }
                }
                val contextFontSizeSp = with(density) { contextFontSize.toSp() }
                // If the 30px context font converts to 20sp, a 24sp line height gives scale 1.2,
                // and the result is 1.2 × 30 = 36px.
                scale = lineHeight.value / contextFontSizeSp.value
            } else {
                if (type != TextUnitType.Em) {
                    // Units other than sp and em, such as unspecified, yield NaN, which the caller
                    // must handle.
                    return Float.NaN
                }
                // An em value is already the ratio, so 1.5em against a 20px context font gives
                // 30px.
                scale = lineHeight.value
            }
            return scale * contextFontSize
        }

        @JvmStatic
        fun setForegroundColor(spannable: Spannable, color: Color, start: Int, end: Int) {
            // An unspecified color adds no span, which leaves the existing text color in force.
            if (color != Color.Unspecified) {
                spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun setTextSize(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
            val type = fontSize.type
            if (type == TextUnitType.Sp) {
                // The pixel size is rounded and the span is told it is not in dip, so 14sp at a
                // px-per-sp of 2 becomes 28px.
                spannable.setSpan(
                    AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                return
            }
            // Em sizes become a multiplier on the surrounding size. Any other unit adds no span.
            if (type == TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

        @JvmStatic
        fun <T> mutableListOf(vararg elements: T): ArrayList<T> {
            return if (elements.isNotEmpty()) ArrayList(elements.asList()) else ArrayList()
        }

        @JvmStatic
        fun <T> List<T>.toUnmodifiableList(): List<T> = when (this.size) {
            0 -> emptyList()
            1 -> Collections.singletonList(first())
            else -> Collections.unmodifiableList(ArrayList(this))
        }

        @JvmStatic
        fun <T : Comparable<T>> ArrayList<T?>.binarySearch(element: T?): Int {
            val toIndex = size
            checkRangeBounds(size, toIndex)
            var low = 0
            var high = toIndex - 1
            while (low <= high) {
                // The unsigned shift halves the sum without going negative even when low + high
                // overflows Int.
                val mid = (low + high).ushr(1)
                // compareValues orders null before any non-null value, so nulls must sit at the
                // front of the list.
                val cmp = compareValues(this[mid], element)
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            // A miss returns minus the insertion point minus one. Searching [1, 3, 5] for 4 ends
            // with low = 2 and returns -3.
            return -(low + 1)
        }

        @JvmStatic
        fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> = when (this.size) {
            0 -> emptyMap()
            1 -> {
                val entry = entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(this))
        }
    }
}
