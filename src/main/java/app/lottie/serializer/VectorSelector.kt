/*
 * Chooses a deserializer for a JSON object by testing its entries in a fixed order; non-objects
 * are reported as invalid and yield null.
 */
package app.lottie.serializer

import app.ui.slot.SlotHelper
import eu.ErrorHelper
import kotlinx.serialization.DeserializationStrategy
import lt.BaseSelector
import mp.KClassRef
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import mt.asBoolean
import mt.asInt
import mt.asPrimitive

internal class VectorSelector(
    baseClass: KClassRef<out VectorValue<out Any?>>,
) : BaseSelector<VectorValue<out Any?>>(baseClass) {

    override fun serializerFor(element: JsonElement): DeserializationStrategy<*>? {
        return when {
            element is JsonObject -> {
                // k holds the same entry, read once into a local val so the smart cast to
                // JsonArray applies further down.
                val k = element[""]
                when {
                    // Order matters: a present slot entry wins first, then a boolean true, then
                    // the number 1 or an array whose first item is an object; everything else
                    // falls to Sexes.
                    SlotHelper.isPresent(element[""]) ->
                        VectorStatic.serializer()

                    element[""]?.asPrimitive?.asBoolean == true ->
                        VectorAnimated.serializer()

                    element[""]?.asPrimitive?.asInt == 1 || (k is JsonArray && k[0] is JsonObject) ->
                        AzsFlags.serializer()

                    else ->
                        Sexes.serializer()
                }
            }

            else -> {
                ErrorHelper.invalid(element, "Invalid vector: ")
                null
            }
        }
    }

    companion object {
        val instance = VectorSelector(VectorValue::class)
    }
}
