/*
 * Chooses a deserializer for a JSON element by its shape: JSON null maps to a null serializer, an
 * object whose slot entry is present maps to ComponentOptionsConfig, and an element holding the
 * keyed value maps to a static or an animated form. Anything else is reported and yields null.
 */
package app.lottie.serializer

import app.ui.slot.SlotHelper
import kotlinx.serialization.DeserializationStrategy
import io.appmetrica.analytics.impl.bp_2
import lt.BaseSelector
import mp.KClassRef
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import mt.asInt
import mt.asJsonObject
import mt.asPrimitive

internal class AnimatedNumberSelector(
    baseClass: KClassRef<out ResponseText<out Any?>>,
) : BaseSelector<ResponseText<out Any?>>(baseClass) {

    override fun serializerFor(element: JsonElement): DeserializationStrategy<*>? {
        return when {
            element is JsonNull -> ContentMeasurer.nullSerializer
            element is JsonObject && SlotHelper.isPresent(element[""]) -> ComponentOptionsConfig.serializer()
            element.asJsonObject[""] != null -> {
                val value = element.asJsonObject[""]
                when {
                    // The static form is chosen unless the value is the number 1, an object, or an
                    // array starting with an object; for example 1 or [{…}] selects
                    // DeliveryScreens.
                    element.asJsonObject[""]
                        ?.asPrimitive?.asInt != 1 &&
                        (value !is JsonObject &&
                            (value !is JsonArray || value.firstOrNull() !is JsonObject))
                    -> AnimatedNumberStatic.serializer()

                    else -> DeliveryScreens.serializer()
                }
            }

            else -> {
                bp_2.g(element, "Illegal animated number encoding: ")
                null
            }
        }
    }

    companion object {
        val instance = AnimatedNumberSelector(ResponseText::class)
    }
}
