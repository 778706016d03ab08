/*
 * Chooses a deserializer for a JSON object: a present slot entry wins, and otherwise the keyed
 * value decides between ConfigState and ComposableLambda. Objects lacking that value are logged
 * and yield null, and non-objects are reported as invalid and yield null.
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
import mt.asInt
import mt.asJsonObject
import mt.asPrimitive
import ui.window.Log2

internal class AnimatedShapeSelector(
    baseClass: KClassRef<out DeliveryInfoStore<out Any?>>,
) : BaseSelector<DeliveryInfoStore<out Any?>>(baseClass) {

    override fun serializerFor(element: JsonElement): DeserializationStrategy<*>? {
        return when {
            element is JsonObject -> when {
                SlotHelper.isPresent(element[""]) -> ShipmentViewModel.serializer()
                element.asJsonObject[""] != null -> when {
                    // ConfigState is chosen when the value is the number 1 or an array whose first
                    // item is an object; any other value, such as a plain number other than 1,
                    // selects ComposableLambda.
                    element.asJsonObject[""]
                        ?.asPrimitive?.asInt == 1 ||
                        element[""] is JsonArray && (element[""] as JsonArray)[0] is JsonObject
                    -> ConfigState.serializer()

                    else -> ComposableLambda.serializer()
                }

                else -> {
                    Log2.warn("Animated shape must have 'k' parameter")
                    null
                }
            }

            else -> {
                ErrorHelper.invalid(element, "Invalid color: ")
                null
            }
        }
    }

    companion object {
        val instance = AnimatedShapeSelector(DeliveryInfoStore::class)
    }
}
