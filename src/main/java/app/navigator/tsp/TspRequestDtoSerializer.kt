/*
 * Serializes and deserializes TspRequestDto by element index: profile is 0, routeType is 1 and
 * coordinates is 2. Decoding records which fields it saw in a bit mask, rejects input that lacks
 * profile or coordinates, and substitutes "path" for a missing routeType. Encoding writes
 * routeType only when it differs from "path" or the format asks for defaults, so an omitted value
 * decodes back to the same object.
 */
package app.navigator.tsp

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TspRequestDtoSerializer : GeneratedSerializer<TspRequestDto> {
    /**
     * Built once on first use; PUBLICATION lets concurrent threads race to compute it, but all see
     * one published instance.
     */
    private val coordinatesSerializer: KSerializer<List<List<Double>>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(ListSerializer(Double.serializer()))
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.screens.navigator.RouteTsp.TspRequestDto", this, 3).apply {
        addElement("profile", false)
        // Marked optional, so its absence is not a missing-field error.
        addElement("routeType", true)
        addElement("coordinates", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        coordinatesSerializer
    )
    override fun deserialize(decoder: Decoder): TspRequestDto {
        val desc = this.descriptor
        val composite = decoder.beginStructure(desc)
        var profile = null as String?
        var coordinates = null as List<List<Double>>?
        var routeType = null as String?
        var seenMask: Int

        // Sequential mode reads all three elements in order, so every bit is set (1 | 2 | 4 = 7).
        if (composite.decodeSequentially()) {
            profile = composite.decodeStringElement(desc, 0)
            routeType = composite.decodeStringElement(desc, 1)
            coordinates = composite.decodeSerializableElement(desc, 2, coordinatesSerializer, null)
            seenMask = 7
        } else {
            var reading = true
            seenMask = 0
            while (reading) {
                // An index of -1 marks the end of the structure; any index beyond 2 is rejected.
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        profile = composite.decodeStringElement(desc, 0)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        routeType = composite.decodeStringElement(desc, 1)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        // Passes the earlier value, so a repeated key is decoded against the list
                        // already read.
                        coordinates = composite.decodeSerializableElement(desc, 2, coordinatesSerializer, coordinates)
                        seenMask = seenMask or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(desc)
        // profile and coordinates are required; a missing routeType falls back to "path"
        if ((seenMask and 5) != 5) {
            // For example, seeing only profile and coordinates gives 1 | 4 = 5 and passes; seeing
            // only profile gives 1, and 1 and 5 = 1, so this throws.
            throwMissingFieldException(seenMask, 5, desc)
        }
        return TspRequestDto(profile!!, if ((seenMask and 2) == 0) "path" else routeType!!, coordinates!!)
    }
    override fun serialize(encoder: Encoder, value: TspRequestDto) {
        val desc = this.descriptor
        val composite = encoder.beginStructure(desc)

        composite.encodeStringElement(desc, 0, value.profile)

        // A routeType equal to "path" is omitted unless the format encodes defaults, and decoding
        // restores it.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.routeType != "path") {
            composite.encodeStringElement(desc, 1, value.routeType)
        }
        composite.encodeSerializableElement(desc, 2, coordinatesSerializer, value.coordinates)
        composite.endStructure(desc)
    }
}
