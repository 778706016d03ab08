/*
 * Stateless helpers that hand values to other libraries: packing key codes, turning an XML
 * attribute's local name into a TagKind ordinal, parsing JSON through a converter with the
 * navigation directions adapter factory registered, and appending class or map text to builders.
 * Only fromJson depends on the order of its calls.
 */
package app.coroutine5

// The rest of LayoutUtils (LayoutUtils.kt builds the hash and text helpers): members that name
// classes not in the build yet (AnalyticsTracker, JsonConverter, TagKind, packKeyCode, ...).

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

    /**
     * Each argument goes to packKeyCode in turn, and every result is dropped.
     */
    fun packKeyCodes(a: Int, b: Int, c: Int, d: Int, e: Int) {
        a.packKeyCode()
        b.packKeyCode()
        c.packKeyCode()
        d.packKeyCode()
        e.packKeyCode()
    }

    /**
     * The ordinal follows TagKind's declaration order, so reordering its entries changes the value
     * returned.
     */
    fun tagOrdinal(attrs: Attributes, index: Int): Int =
        TagKind.fromName(attrs.getLocalName(index)).ordinal

    fun fromJson(converter: JsonConverter, json: String, type: Class<*>): Any? {
        // The factory must be registered before builder() is called, or the parser it builds will
        // not have it. Each call registers it again.
        converter.registerFactory(DirectionsAdapterFactory.create())
        return converter.builder().fromJson(type, json)
    }

    fun describeClass(
        renderer: kotlin.jvm.internal.b0_2,
        value: Class<*>,
        builder: StringBuilder,
    ): String = builder.append(renderer.b(value)).toString()

    /**
     * owner is never read. The map's toString text follows the prefix, with entries in insertion
     * order.
     */
    fun concatLinkedMap(owner: AnalyticsTracker, prefix: String, map: LinkedHashMap<*, *>): String =
        StringBuilder(prefix).append(map).toString()
}
