/*
 * Serializes SyroDexStore as a structure with one optional element, routes, at index 0, using the
 * shared map serializer from SyroDexStore.childSerializers. Decoding records in bit 0 of a mask
 * whether routes arrived and passes the mask to SyroDexStore's Int constructor, which substitutes
 * an empty map when it did not. Encoding leaves routes out when it is empty, unless the format
 * asks for defaults.
 */
package app.route.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SyroDexStoreSerializer : GeneratedSerializer<SyroDexStore> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.wb.api.routeFacade.data.store.SyroDexStore",
        this,
        1,
    ).apply {
        addElement("routes", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SyroDexStore.childSerializers[0].value)

    override fun deserialize(decoder: Decoder): SyroDexStore {
        var routes: Map<String, RoutePupsEntry>? = null
        var bitMask0 = 0
        decoder.beginStructure(descriptor).run {
            val serializers = SyroDexStore.childSerializers

            // Sequential formats supply every element in order, so routes is read once without
            // asking for element indices.
            if (decodeSequentially()) {
                routes = decodeSerializableElement(descriptor, 0, serializers[0].value, routes)
                bitMask0 = bitMask0 or 0x1
                endStructure(descriptor)
                return SyroDexStore(bitMask0, routes)
            }

            var localIteratorHasNext = true

            while (localIteratorHasNext) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException. A repeated
                // routes element overwrites the earlier one, which is passed in as the previous
                // value.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> localIteratorHasNext = false
                    0x00000000 -> {
                        routes = decodeSerializableElement(descriptor, 0, serializers[0].value, routes)
                        bitMask0 = bitMask0 or 0x1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)
            return SyroDexStore(
                bitMask0,
                routes,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SyroDexStore) {
        descriptor.run {
            val output = encoder.beginStructure(descriptor)

            // An empty routes map is skipped, so an empty store encodes as an empty structure and
            // decodes back to an empty map through the missing-field path.
            if (output.shouldEncodeElementDefault(descriptor, 0) ||
                value.routes != emptyMap<String, RoutePupsEntry>()
            ) {
                val serializers = SyroDexStore.childSerializers

                output.encodeSerializableElement(descriptor, 0, serializers[0].value, value.routes)
            }

            output.endStructure(descriptor)
        }
    }
}
