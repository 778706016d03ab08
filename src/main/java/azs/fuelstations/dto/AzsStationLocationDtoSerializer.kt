/*
 * Reads and writes AzsStationLocationDto through kotlinx.serialization as a structure of two
 * elements: index 0 is address and index 1 is coordinates, which are delegated to
 * AzsCoordinatesDtoSerializer. Decoding falls back to an empty address when the key is absent.
 * Encoding omits an empty address or null coordinates unless the format requests defaults.
 * AzsStationDetailsDataDtoSerializer uses this object for its location element.
 */
package azs.fuelstations.dto

import errors.throwUnknownField
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AzsStationLocationDtoSerializer : GeneratedSerializer<AzsStationLocationDto> {
    /**
     * The element count 2 must match the addElement calls, and both elements are optional, so
     * either key may be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.wb.api.azs.data.network.entities.fuelstations.AzsStationLocationDto",
        this,
        2
    ).apply {
        addElement("address", true)
        addElement("coordinates", true)
    }

    /**
     * The order must match the descriptor indices; address is not nullable, in line with the
     * decodeStringElement call used for it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        AzsCoordinatesDtoSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AzsStationLocationDto {
        val descriptor = this.descriptor
        var address: String? = null
        val composite = decoder.beginStructure(descriptor)
        var coordinates: AzsCoordinatesDto? = null
        // Bit mask of the elements that were read
        var i: Int = 0
        // Formats that are not sequential report indices until -1; each read sets a mask bit, 1
        // for address and 2 for coordinates.
        if (!composite.decodeSequentially()) {
            var reading = true
            while (reading) {
                var modelId = composite.decodeElementIndex(descriptor)
                if (modelId != -1) {
                    if (modelId == 0) {
                        address = composite.decodeStringElement(descriptor, 0)
                        i = i or 1
                    } else if (modelId == 1) {
                        coordinates = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            AzsCoordinatesDtoSerializer,
                            coordinates
                        ) as AzsCoordinatesDto?
                        i = i or 2
                    } else {
                        // Any other index, including unknown-name codes, is passed to
                        // throwUnknownField.
                        throwUnknownField(modelId)
                    }
                } else {
                    reading = false
                }
            }
        } else {
            // Sequential formats supply both elements in order, so the mask is set straight to 3.
            address = composite.decodeStringElement(descriptor, 0)
            coordinates = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                AzsCoordinatesDtoSerializer,
                null
            ) as AzsCoordinatesDto?
            i = 3
        }
        composite.endStructure(descriptor)
        // A missing address becomes an empty string, and coordinates stay null when absent.
        return AzsStationLocationDto(
            address ?: "",
            coordinates
        )
    }

    override fun serialize(encoder: Encoder, value: AzsStationLocationDto) {
        val get = value.coordinates
        val category = value.address
        val selected = encoder.beginStructure(descriptor)
        // An empty address counts as the default: with defaults off, address "" writes no key and
        // decodes back to "".
        if (selected.shouldEncodeElementDefault(descriptor, 0) || category != "") {
            selected.encodeStringElement(descriptor, 0, category)
        }
        // Null coordinates are omitted unless defaults are requested, and decoding the output then
        // leaves them null again.
        if (selected.shouldEncodeElementDefault(descriptor, 1) || get != null) {
            selected.encodeNullableSerializableElement(
                descriptor,
                1,
                AzsCoordinatesDtoSerializer,
                get
            )
        }

        selected.endStructure(descriptor)
    }
}
