/*
 * Stateless static helpers for UI code. They close a Compose layout node under a spacer, remember
 * a FocusRequester in the composer's slot, redraw a Path as one segment, and compute one step of a
 * running hash. They also read floats out of Gson-backed JSON or map features, index a list from
 * its end, and build strings by chained StringBuilder appends. No helper keeps state, so they can
 * be called in any order.
 */
package app.coroutine5

import android.graphics.Path
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.google.gson.JsonObject
import org.maplibre.geojson.Feature
import app.jallavik.AnalyticsTracker

object LayoutUtils {

    /**
     * The end of a layout node's content (R8 outline, guess from its callers: the report questions'
     * column): a spacer of [height] dp under the content, then the node is closed when [endNode].
     */
    @JvmStatic
    fun finishLayout(modifier: androidx.compose.ui.Modifier, height: Int, composer: Composer, endNode: Boolean) {
        layout.LayoutFacade.spacer(composer, layout.LayoutFacade.height(modifier, height.toFloat()))
        // The spacer is emitted before endNode so it lands inside the node being closed. Passing
        // false leaves the node open for the caller to end.
        if (endNode) composer.endNode()
    }

    /** The FocusRequester a composable remembers: made and stored in the composer's slot. */
    @JvmStatic
    fun newCollector(composer: Composer): FocusRequester =
        FocusRequester().also { composer.updateRememberedValue(it) }

    /**
     * reset drops any earlier contours, so the path holds only the segment from (x1, y1) to (x2,
     * y2). For example, setLine(p, 0f, 0f, 10f, 5f) leaves p as that single line, whatever it held
     * before.
     */
    @JvmStatic
    fun setLine(path: Path, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.reset()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }

    /**
     * Appends to the caller's builder in place, so the log shows the whole buffer built so far,
     * and the builder keeps the part afterwards.
     */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, part: String, tag: String) {
        builder.append(part)
        Log.d(tag, builder.toString())
    }

    /**
     * One step of a running hash: add the value's hash to the seed, then multiply. Int arithmetic
     * wraps on overflow instead of failing. A Float hashes by its bit pattern.
     */
    @JvmStatic
    fun hashFloat(value: Float, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Int.hashCode is the value itself, so hashInt(5, 10, 31) = (5 + 10) * 31 = 465.
     */
    @JvmStatic
    fun hashInt(value: Int, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(0, 31, true) = 1231 *
     * 31 = 38161.
     */
    @JvmStatic
    fun hashBoolean(seed: Int, multiplier: Int, value: Boolean): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * A list's hash depends on its elements and their order, so equal lists give the same step.
     */
    @JvmStatic
    fun hashList(value: ArrayList<*>, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Gson's asFloat parses a numeric string as well as a number, so "1.5" and 1.5 both read as
     * 1.5f.
     */
    @JvmStatic
    fun jsonFloat(json: JsonObject, key: String): Float? =
        json.get(key).asFloat

    /**
     * MapLibre feature properties are Gson elements, so the same asFloat conversion applies.
     */
    @JvmStatic
    fun featureFloat(key: String, feature: Feature): Float? =
        feature.getProperty(key).asFloat

    /**
     * Offset 1 is the last element: for size 4, offset 1 reads index 3 and offset 4 reads index 0.
     * Offsets outside 1..size throw IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

    /**
     * The concat helpers each start a fresh StringBuilder from their first string, so no caller
     * builder is touched. For example, concatLongSuffix(42L, "id=") yields "id=42".
     */
    @JvmStatic
    fun concatLongSuffix(value: Long, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * joinWithChar("a", ':', "b") yields "a:b".
     */
    @JvmStatic
    fun joinWithChar(a: String, separator: Char, b: String): String = "$a$separator$b"

    /**
     * concatTwoInts("size ", 3, 4, "x") yields "size 3x4".
     */
    @JvmStatic
    fun concatTwoInts(prefix: String, first: Int, second: Int, separator: String): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

    @JvmStatic
    fun concatLongWith(a: String, value: Long, b: String): String =
        StringBuilder(a).append(value).append(b).toString()

    @JvmStatic
    fun concatStringChar(a: String, mid: String, c: Char): String =
        StringBuilder(a).append(mid).append(c).toString()

    /**
     * The map is rendered by its own toString, e.g. "{k=v}" for a standard Kotlin map.
     */
    @JvmStatic
    fun concatMap(prefix: String, value: Map<*, *>): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * The append helpers write into the caller's builder, so the added text stays there after the
     * returned String snapshot is taken.
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /**
     * A null value appends the text "null", as StringBuilder.append(Object) does.
     */
    @JvmStatic
    fun appendBooleanString(builder: StringBuilder, value: Boolean?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendFourStrings(
        builder: StringBuilder,
        a: String,
        b: String,
        c: String,
        d: String,
    ): String = builder.append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun appendBooleanAndString(
        builder: StringBuilder,
        prefix: String,
        value: Boolean,
        suffix: String,
    ): String = builder.append(prefix).append(value).append(suffix).toString()

    /**
     * Returns the builder rather than a String so callers can keep appending. The second argument
     * goes first: appendDoubleTwo(1.5, "w=", "px") builds "w=1.5px".
     */
    @JvmStatic
    fun appendDoubleTwo(a: Double, b: String, c: String): StringBuilder =
        StringBuilder(b).append(a).append(c)

    @JvmStatic
    fun appendLongTwo(head: String, a: Long, mid: String, tail: String): StringBuilder =
        StringBuilder(head).append(a).append(mid).append(tail)

    /**
     * Here the number is appended last: appendTwoLong("a", "b", "c", 7L) builds "abc7".
     */
    @JvmStatic
    fun appendTwoLong(head: String, mid1: String, mid2: String, a: Long): StringBuilder =
        StringBuilder(head).append(mid1).append(mid2).append(a)

    @JvmStatic
    fun appendBooleans(
        head: String,
        a: Boolean,
        mid: String,
        b: Boolean,
        tail: String,
    ): StringBuilder = StringBuilder(head).append(a).append(mid).append(b).append(tail)

    fun concatMapWith(owner: AnalyticsTracker, prefix: String, map: Map<*, *>): String =
        StringBuilder(prefix).append(map).toString()
}
