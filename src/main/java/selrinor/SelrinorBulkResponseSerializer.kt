/*
 * Reads and writes SelrinorBulkResponse as a structure whose only field, flags, sits at index 0
 * and uses the list serializer from SelrinorBulkResponse.lazySerializers. Decoding handles both
 * sequential and indexed element order and falls back to an empty list when flags is missing.
 * Encoding leaves out an empty list unless the format asks for defaults.
 */
package selrinor

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import util.throwUnknownField

object SelrinorBulkResponseSerializer : GeneratedSerializer<SelrinorBulkResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.wb.api.remoteConfig.data.network.entities.selrinor.SelrinorBulkResponse", this, 1).apply {
        // Passing true marks the element optional, so input may omit flags.
        addElement("flags", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SelrinorBulkResponse.lazySerializers[0].value,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SelrinorBulkResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializers = SelrinorBulkResponse.lazySerializers
        var flags: List<SelrinorFlag>? = null
        when {
            // In sequential mode the format promises elements in declaration order, so index 0 is
            // read once, without a loop.
            composite.decodeSequentially() -> {
                flags = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<SelrinorFlag>>, null)
            }

            else -> {
                var index: Int
                // -1 marks the end of the structure
                while (composite.decodeElementIndex(descriptor).also { index = it } != -1) {
                    when (index) {
                        0 -> {
                            // Any earlier value is handed to the decoder when the key repeats.
                            flags = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<SelrinorFlag>>, flags)
                        }

                        else -> throwUnknownField(index)
                    }
                }
            }
        }
        // endStructure runs after either branch, so the decoder can close the object.
        composite.endStructure(descriptor)
        return SelrinorBulkResponse(
            flags = flags ?: emptyList(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SelrinorBulkResponse) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = SelrinorBulkResponse.lazySerializers
        val flags = value.flags
        // For example, an empty flags list is skipped unless shouldEncodeElementDefault returns
        // true, while a list with one flag is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || flags != emptyList<SelrinorFlag>()) {
            composite.encodeSerializableElement(descriptor, 0, serializers[0].value as SerializationStrategy<List<SelrinorFlag>>, flags)
        }
        composite.endStructure(descriptor)
    }
}
