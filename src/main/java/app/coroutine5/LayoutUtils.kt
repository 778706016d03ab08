package app.coroutine5

import android.graphics.Path
import android.util.Log
import app.json.JsonConverter
import app.keyevent.packKeyCode
import app.markup.TagKind
import app.jallavik.AnalyticsTracker
import androidx.compose.runtime.Composer
import com.google.gson.JsonObject
import androidx.compose.ui.focus.FocusRequester
import org.maplibre.geojson.Feature
import org.maplibre.navigation.android.navigation.v5.models.DirectionsAdapterFactory
import org.xml.sax.Attributes

object LayoutUtils {

    fun newCollector(composer: Composer): FocusRequester =
        FocusRequester().also { composer.recordNode(it) }

    /**
     * Each code is packed on its own and the results are discarded.
     */
    fun packKeyCodes(a: Int, b: Int, c: Int, d: Int, e: Int) {
        a.packKeyCode()
        b.packKeyCode()
        c.packKeyCode()
        d.packKeyCode()
        e.packKeyCode()
    }

    /**
     * Reset first, so the path holds exactly one segment and earlier contours are dropped.
     */
    fun setLine(path: Path, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.reset()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }

    /**
     * Logs the whole accumulated buffer, not just the new part, so repeated calls log growing
     * text.
     */
    fun appendAndLog(builder: StringBuilder, part: String, tag: String) {
        builder.append(part)
        Log.d(tag, builder.toString())
    }

    /**
     * Arithmetic wraps on overflow; for example value hash 5, seed 1, multiplier 31 gives (5 + 1)
     * * 31 = 186.
     */
    fun hashFloat(value: Float, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    fun hashInt(value: Int, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * A Boolean hashes to 1231 for true and 1237 for false, so true with seed 0 and multiplier 1
     * gives 1231.
     */
    fun hashBoolean(value: Boolean, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * The list hash depends on every element, so the result changes if the list is mutated.
     */
    fun hashList(value: ArrayList<*>, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Throws or misbehaves as fromName does when the local name is not a known tag.
     */
    fun tagOrdinal(attrs: Attributes, index: Int): Int =
        TagKind.fromName(attrs.getLocalName(index)).ordinal

    /**
     * A missing key makes get return null, and asFloat on it throws NullPointerException despite
     * the nullable return type.
     */
    fun jsonFloat(json: JsonObject, key: String): Float? =
        json.get(key).asFloat

    fun featureFloat(key: String, feature: Feature): Float? =
        feature.getProperty(key).asFloat

    /**
     * The adapter factory is registered before building, so parsing of direction types goes
     * through it; each call registers it again.
     */
    fun fromJson(converter: JsonConverter, json: String, type: Class<*>): Any? {
        converter.registerFactory(DirectionsAdapterFactory.create())
        return converter.builder().fromJson(type, json)
    }

    /**
     * Offset counts from the end: offset 1 gives the last element; offset 0 or above size throws
     * IndexOutOfBoundsException.
     */
    fun getFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

    fun concatLongSuffix(value: Long, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    fun joinWithChar(a: String, separator: Char, b: String): String = "$a$separator$b"

    fun concatTwoInts(prefix: String, first: Int, second: Int, separator: String): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

    fun concatLongWith(a: String, value: Long, b: String): String =
        StringBuilder(a).append(value).append(b).toString()

    fun concatStringChar(a: String, mid: String, c: Char): String =
        StringBuilder(a).append(mid).append(c).toString()

    fun concatMap(prefix: String, value: Map<*, *>): String =
        StringBuilder(prefix).append(value).toString()

    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /**
     * A null value is appended as the text "null".
     */
    fun appendBooleanString(builder: StringBuilder, value: Boolean?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    fun appendFourStrings(
        builder: StringBuilder,
        a: String,
        b: String,
        c: String,
        d: String,
    ): String = builder.append(a).append(b).append(c).append(d).toString()

    fun appendBooleanAndString(
        builder: StringBuilder,
        prefix: String,
        value: Boolean,
        suffix: String,
    ): String = builder.append(prefix).append(value).append(suffix).toString()

    fun describeClass(
        renderer: kotlin.jvm.internal.b0_2,
        value: Class<*>,
        builder: StringBuilder,
    ): String = builder.append(renderer.b(value)).toString()

    fun concatLinkedMap(owner: AnalyticsTracker, prefix: String, map: LinkedHashMap<*, *>): String =
        StringBuilder(prefix).append(map).toString()

    fun concatMapWith(owner: AnalyticsTracker, prefix: String, map: Map<*, *>): String =
        StringBuilder(prefix).append(map).toString()

    fun appendDoubleTwo(a: Double, b: String, c: String): StringBuilder =
        StringBuilder(b).append(a).append(c)

    fun appendLongTwo(head: String, a: Long, mid: String, tail: String): StringBuilder =
        StringBuilder(head).append(a).append(mid).append(tail)

    fun appendTwoLong(head: String, mid1: String, mid2: String, a: Long): StringBuilder =
        StringBuilder(head).append(mid1).append(mid2).append(a)

    fun appendBooleans(
        head: String,
        a: Boolean,
        mid: String,
        b: Boolean,
        tail: String,
    ): StringBuilder = StringBuilder(head).append(a).append(mid).append(b).append(tail)
}
