/*
 * Maps OfficeCategory to and from a plain string through each entry's wireName, so encoding and
 * decoding use the same text and a category survives a round trip unchanged.
 */
package app.cart.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.logging.Log2

public object OfficeCategorySerializer : KSerializer<OfficeCategory> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OfficeCategory", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OfficeCategory {
        val value = decoder.decodeString()
        // Неизвестное значение заменяется на Standard
        return OfficeCategory.values().firstOrNull { it.wireName == value }
            ?: run {
                // The raw value is logged and decoding still succeeds instead of throwing.
                Log2.warning(
                    throwable = null,
                    tag = "OfficeCategory",
                    message = "Unknown office_category value: $value"
                )
                OfficeCategory.Standard
            }

    }

    override fun serialize(encoder: Encoder, value: OfficeCategory) {
        // Writes wireName, the same field deserialize matches on.
        encoder.encodeString(value.wireName)
    }
}
