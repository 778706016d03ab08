/*
 * Encodes and decodes TogglesResponse by hand against a one-element descriptor. deserialize opens
 * a structure, reads feature_flags either in one sequential step or through an index loop, then
 * closes the structure. serialize does the reverse and skips the element when it holds the
 * default. Both take the map serializer from TogglesResponse.serializers[0], so that slot must
 * stay a map serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package azs.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TogglesResponseSerializer : GeneratedSerializer<TogglesResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.wb.api.azs.data.network.entities.TogglesResponse",
            TogglesResponseSerializer,
            1
        )
        .apply {
            // true marks feature_flags optional in the descriptor; deserialize matches this by
            // falling back to an empty map when the key is missing.
            addElement("feature_flags", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            TogglesResponse.serializers[0].value as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TogglesResponse {
        var deser: Map<String, Any?>? = null
        val deserializer = descriptor
        val compositeDecoder = decoder.beginStructure(deserializer)
        // In sequential mode the format supplies elements in descriptor order with none missing,
        // so element 0 is read once and the index loop is skipped.
        if (compositeDecoder.decodeSequentially()) {
            deser = compositeDecoder.decodeSerializableElement(
                deserializer,
                0,
                TogglesResponse.serializers[0].value as DeserializationStrategy<Map<String, Any?>>,
                null
            )
        } else {
            var hasMore = true
            while (hasMore) {
                // The loop ends when decodeElementIndex returns -1. Index 0 is the only known
                // element and any other index throws UnknownFieldException. The previous value is
                // passed in, so a repeated key is decoded against it.
                val index = compositeDecoder.decodeElementIndex(deserializer)
                if (index != -1)
                    if (index == 0) {
                        deser = compositeDecoder.decodeSerializableElement(
                            deserializer,
                            0,
                            TogglesResponse.serializers[0].value as DeserializationStrategy<Map<String, Any?>>,
                            deser
                        )
                    } else throw UnknownFieldException(index)
                else hasMore = false
            }
        }
        compositeDecoder.endStructure(deserializer)
        // Decoded map values are JsonElement instances because the child serializer uses
        // JsonElement for values. Input without the key gives an empty map.
        return TogglesResponse(
            featureFlags = deser ?: emptyMap())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TogglesResponse) {
        val descriptor = descriptor
        val structure = encoder.beginStructure(descriptor)
        // Unless the encoder is set to write defaults, an empty map is left out, so
        // TogglesResponse() encodes as {}.
        if (structure.shouldEncodeElementDefault(descriptor, 0) ||
            value.featureFlags != emptyMap<String, Any?>()) {
            structure.encodeSerializableElement(
                descriptor,
                0,
                TogglesResponse.serializers[0].value as SerializationStrategy<Map<String, Any?>>,
                value.featureFlags
            )
        }
        structure.endStructure(descriptor)
    }

}
