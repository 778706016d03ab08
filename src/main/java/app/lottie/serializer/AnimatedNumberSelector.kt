package app.lottie.serializer

import app.ui.slot.SlotHelper
import gt.DeserializationStrategy
import io.appmetrica.analytics.impl.bp_2
import lt.BaseSelector
import mp.KClassRef
import mt.JsonArray
import mt.JsonElement
import mt.JsonNull
import mt.JsonObject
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
