/*
 * Encodes and decodes BaseOfficeInfoRequest as a five-element structure whose keys are snake_case
 * names rather than the Kotlin property names. The descriptor fixes element indices 0 to 4, and
 * serialize, deserialize and childSerializers all address elements by those indices. Decoding
 * records arrived elements in a bit mask, fails when any of the first three is missing, and leaves
 * absent time fields at their empty-string default.
 */
package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import errors.SerializationErrors
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BaseOfficeInfoRequestSerializer : GeneratedSerializer<BaseOfficeInfoRequest> {
    /**
     * Element order here defines the indices used below, so reordering elements means changing
     * every index and mask bit.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "tender.entities.BaseOfficeInfoRequest"
    ) {
        element(elementName = "coordinates", descriptor = CoordinatesRequestSerializer.INSTANCE.descriptor)
        element<String>(elementName = "office_address")
        element<Long>(elementName = "office_id")
        // Optional elements may be absent from input; the matching class properties then default
        // to an empty string.
        element<String?>(elementName = "open_time", isOptional = true)
        element<String?>(elementName = "close_time", isOptional = true)
    }

    /**
     * Serializers must be listed in descriptor order, one per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (CoordinatesRequestSerializer.INSTANCE as KSerializer<Coordinates>),
        String.serializer(),
        Long.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: BaseOfficeInfoRequest) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                (CoordinatesRequestSerializer.INSTANCE as KSerializer<Coordinates>),
                value.coordinates
            )
            encodeStringElement(descriptor, 1, value.officeAddress)
            encodeLongElement(descriptor, 2, value.officeId)
            // With a format that skips defaults, an openTime equal to the empty-string default is
            // left out, while null differs from it and is still written as null.
            if (shouldEncodeElementDefault(descriptor, 3) || value.openTime != "")
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.openTime)
            if (shouldEncodeElementDefault(descriptor, 4) || value.closeTime != "")
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.closeTime)
        }
    }

    override fun deserialize(decoder: Decoder): BaseOfficeInfoRequest = decoder.decodeStructure(descriptor) {
        // Bit mask of the elements read so far; the first three are required
        var seen = 0
        // Required fields start unset, and the time fields start at their class default so that an
        // absent key keeps it.
        var coordinates: Coordinates? = null
        var officeAddress: String? = null
        var officeId: Long = 0
        var openTime: String? = ""
        var closeTime: String? = ""
        // A sequential decoder supplies every element in index order, so each is read once without
        // asking for indices.
        if (decodeSequentially()) {
            coordinates =
                decodeSerializableElement(descriptor, 0, (CoordinatesRequestSerializer.INSTANCE as KSerializer<Coordinates>), null)
            officeAddress = decodeStringElement(descriptor, 1)
            officeId = decodeLongElement(descriptor, 2)
            openTime = decodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                null
            )
            closeTime = decodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                null
            )
            // 31 is bits 0 to 4 (1+2+4+8+16), marking all five elements as read.
            seen = 31
        } else {
            loop@ while (true) {
                // Indices arrive in any order until DECODE_DONE, and an index outside 0 to 4 goes
                // to SerializationErrors.throwUnknownField.
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // The earlier value is passed as previousValue in case the key repeats.
                        coordinates = decodeSerializableElement(
                            descriptor,
                            0,
                            (CoordinatesRequestSerializer.INSTANCE as KSerializer<Coordinates>),
                            coordinates
                        )
                        // Each element sets its own bit: 1, 2, 4, 8 or 16 for indices 0 to 4.
                        seen = seen or 1
                    }

                    1 -> {
                        officeAddress = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        officeId = decodeLongElement(descriptor, 2)
                        seen = seen or 4
                    }

                    3 -> {
                        openTime = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            openTime
                        )
                        seen = seen or 8
                    }

                    4 -> {
                        closeTime = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            closeTime
                        )
                        seen = seen or 16
                    }

                    else -> SerializationErrors.throwUnknownField(index)
                }
            }
        }
        // 7 covers bits 0 to 2; for example seen = 13 (1+4+8) gives 13 and 7 = 5, so officeAddress
        // is reported missing.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Once the mask check passes, coordinates and officeAddress hold decoded values, so the
        // non-null assertions hold.
        BaseOfficeInfoRequest(
            coordinates = coordinates!!,
            officeAddress = officeAddress!!,
            officeId = officeId,
            openTime = openTime,
            closeTime = closeTime
        )
    }
}
