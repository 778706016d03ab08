/*
 * Reads and writes AzsStationDetailsDataDto through kotlinx.serialization as a structure of 13
 * elements. The descriptor fixes element names and indices 0 to 12, and childSerializers,
 * deserialize and serialize all address fields by those same indices, so the three must change
 * together. Decoding collects each field into a local variable, then fills gaps with defaults: an
 * empty string for id, empty lists for the two list fields and null for the rest. Encoding writes
 * a field only when it differs from that default or the format asks for defaults. The two list
 * fields take their serializers from AzsStationDetailsDataDto.serializers at positions 8 and 11.
 */
package azs.fuelstations.dto

import errors.throwUnknownField
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
object AzsStationDetailsDataDtoSerializer : GeneratedSerializer<AzsStationDetailsDataDto> {
    /**
     * The third argument is the element count and must equal the number of addElement calls below;
     * passing this lets the descriptor obtain its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.wb.api.azs.data.network.entities.fuelstations.AzsStationDetailsDataDto",
        this,
        13
    ).apply {
        // The order of these calls sets the indices, from id at 0 to limit_fuel_cards at 12. The
        // true flag marks every element optional, so a missing key is allowed and ends up as the
        // default chosen when the object is built.
        addElement("id", true)
        addElement("provider", true)
        addElement("partner_name", true)
        addElement("location", true)
        addElement("cargo_column", true)
        addElement("queue", true)
        addElement("queue_updated_at", true)
        addElement("queue_updated_offset_minutes", true)
        addElement("fuel_price", true)
        addElement("dt", true)
        addElement("dt_offset_minutes", true)
        addElement("fuel_cards", true)
        addElement("limit_fuel_cards", true)
    }

    /**
     * Entries must line up with the descriptor indices. Index 0 (id) is the only entry that is not
     * nullable, matching the decodeStringElement call used for it, and indices 8 and 11 come from
     * the DTO's serializers list rather than being built here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = AzsStationDetailsDataDto
            .serializers
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            AzsStationLocationDtoSerializer.nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            lazySerializers[8].value as KSerializer<*>,
            String.serializer().nullable,
            Long.serializer().nullable,
            lazySerializers[11].value as KSerializer<*>,
            Long.serializer().nullable
        )
    }

    /**
     * Reads one station object. For formats that decode sequentially, all 13 elements are read in
     * index order. Other formats report one index at a time until -1, and each index selects which
     * local to fill.
     */
    override fun deserialize(decoder: Decoder): AzsStationDetailsDataDto {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = AzsStationDetailsDataDto
            .serializers
        // Every local starts as null, so an absent key can be recognised and replaced by its
        // default in the constructor call.
        var id: String? = null

        var provider: String? = null
        var partnerName: String? = null
        var location: AzsStationLocationDto? = null
        var cargoColumn: Boolean? = null
        var queue: String? = null
        var queueUpdatedAt: String? = null
        var queueUpdatedOffsetMinutes: Long? = null
        var fuelPrice: List<AzsFuelPriceDto>? = null
        var dt: String? = null
        var dtOffsetMinutes: Long? = null
        var fuelCards: List<AzsNamedEntityDto>? = null
        var limitFuelCards: Long? = null
        // Bit mask of the elements that were read
        var i: Int = 0
        // decodeSequentially returns true only for formats that promise every element in
        // descriptor order, which lets the else branch skip index lookups.
        if (!composite.decodeSequentially()) {
            var reading = true
            i = 0
            while (reading) {
                // Yields an element index, -1 (DECODE_DONE) at the end of the object, or a
                // negative code such as UNKNOWN_NAME, which falls through to throwUnknownField.
                var modelId = composite.decodeElementIndex(descriptor)
                if (modelId != -1) {
                    if (modelId == 0) {
                        // id is read as a plain string, unlike the nullable reads used for the
                        // other scalar fields.
                        id = composite.decodeStringElement(descriptor, 0)
                        // Bit k marks element k as read; for example, reading only id and location
                        // leaves 1 or 8 = 9.
                        i = i or 1
                    } else if (modelId == 1) {
                        // If a key repeats, each read reassigns the local, so the last occurrence
                        // is what reaches the constructor.
                        provider = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            provider
                        ) as String?
                        i = i or 2
                    } else if (modelId == 2) {
                        partnerName = composite.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            partnerName
                        ) as String?
                        i = i or 4
                    } else if (modelId == 3) {
                        location = composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            AzsStationLocationDtoSerializer,
                            location
                        ) as AzsStationLocationDto?
                        i = i or 8
                    } else if (modelId == 4) {
                        cargoColumn = composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            Boolean.serializer(),
                            cargoColumn
                        ) as Boolean?
                        i = i or 16
                    } else if (modelId == 5) {
                        queue = composite.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            queue
                        ) as String?
                        i = i or 32
                    } else if (modelId == 6) {
                        queueUpdatedAt = composite.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            String.serializer(),
                            queueUpdatedAt
                        ) as String?
                        i = i or 64
                    } else if (modelId == 7) {
                        queueUpdatedOffsetMinutes = composite.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            Long.serializer(),
                            queueUpdatedOffsetMinutes
                        ) as Long?
                        i = i or 128
                    } else if (modelId == 8) {
                        // The list uses the non-nullable decode call and the cast only adjusts the
                        // static type; a missing key leaves the local null, and it becomes an
                        // empty list when the object is built.
                        fuelPrice = composite.decodeSerializableElement(
                            descriptor,
                            8,
                            lazySerializers[8].value as DeserializationStrategy<*>,
                            fuelPrice
                        ) as List<AzsFuelPriceDto>?
                        i = i or 256
                    } else if (modelId == 9) {
                        dt = composite.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            dt
                        ) as String?
                        i = i or 512
                    } else if (modelId == 10) {
                        dtOffsetMinutes = composite.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            Long.serializer(),
                            dtOffsetMinutes
                        ) as Long?
                        i = i or 1024
                    } else if (modelId == 11) {
                        fuelCards = composite.decodeSerializableElement(
                            descriptor,
                            11,
                            lazySerializers[11].value as DeserializationStrategy<*>,
                            fuelCards
                        ) as List<AzsNamedEntityDto>?
                        i = i or 2048
                    } else if (modelId == 12) {
                        limitFuelCards = composite.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            Long.serializer(),
                            limitFuelCards
                        ) as Long?
                        i = i or 4096
                    } else {
                        // Any index outside 0..12 is handed to throwUnknownField together with
                        // that index.
                        throwUnknownField(modelId)
                    }
                } else {
                    // -1 ends the loop; keys that never appeared leave their locals null.
                    reading = false
                }
            }
        } else {
            // Sequential mode reads each element unconditionally in index order, with null as the
            // previous value because nothing has been read yet; afterwards the mask is set to
            // 8191, all 13 bits.
            id = composite.decodeStringElement(descriptor, 0)
            provider = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                null
            ) as String?
            partnerName = composite.decodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                null
            ) as String?
            location = composite.decodeNullableSerializableElement(
                descriptor,
                3,
                AzsStationLocationDtoSerializer,
                null
            ) as AzsStationLocationDto?
            cargoColumn = composite.decodeNullableSerializableElement(
                descriptor,
                4,
                Boolean.serializer(),
                null
            ) as Boolean?
            queue = composite.decodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                null
            ) as String?
            queueUpdatedAt = composite.decodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                null
            ) as String?
            queueUpdatedOffsetMinutes = composite.decodeNullableSerializableElement(
                descriptor,
                7,
                Long.serializer(),
                null
            ) as Long?
            fuelPrice = composite.decodeSerializableElement(
                descriptor,
                8,
                lazySerializers[8].value as DeserializationStrategy<*>,
                null
            ) as List<AzsFuelPriceDto>?
            dt = composite.decodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                null
            ) as String?
            dtOffsetMinutes = composite.decodeNullableSerializableElement(
                descriptor,
                10,
                Long.serializer(),
                null
            ) as Long?
            fuelCards = composite.decodeSerializableElement(
                descriptor,
                11,
                lazySerializers[11].value as DeserializationStrategy<*>,
                null
            ) as List<AzsNamedEntityDto>?
            limitFuelCards = composite.decodeNullableSerializableElement(
                descriptor,
                12,
                Long.serializer(),
                null
            ) as Long?
            i = 8191
        }
        // endStructure has to follow all element reads so the format can consume the end of the
        // object.
        composite.endStructure(descriptor)
        // Arguments are positional and must follow the constructor order. Example: input holding
        // only id "7" and provider "x" yields empty lists for fuelPrice and fuelCards and null for
        // every other field.
        return AzsStationDetailsDataDto(
            id ?: "",
            provider,
            partnerName,
            location,
            cargoColumn,
            queue,
            queueUpdatedAt,
            queueUpdatedOffsetMinutes,
            fuelPrice ?: emptyList(),
            dt,
            dtOffsetMinutes,
            fuelCards ?: emptyList(),
            limitFuelCards
        )
    }

    /**
     * Writes the fields in index order. A field that holds its default (empty id, null scalar,
     * empty list) is skipped unless shouldEncodeElementDefault returns true for its index.
     */
    override fun serialize(encoder: Encoder, value: AzsStationDetailsDataDto) {
        val limitFuelCards = value.limitFuelCards
        val fuelCards = value.fuelCards
        val dtOffsetMinutes = value.dtOffsetMinutes
        val dt = value.dt
        val fuelPrice = value.fuelPrice
        val queueUpdatedOffsetMinutes = value.queueUpdatedOffsetMinutes
        val queueUpdatedAt = value.queueUpdatedAt
        val queue = value.queue
        val cargoColumn = value.cargoColumn
        val location = value.location
        val partnerName = value.partnerName
        val provider = value.provider
        // category holds the station id and is compared with the empty string, the same default
        // that deserialize substitutes.
        val category = value.id
        val selected = encoder.beginStructure(descriptor)
        val lazySerializers =
            AzsStationDetailsDataDto.serializers
        // Example: with a format that does not encode defaults, an id of "" writes no id key, and
        // decoding that output restores "" through the fallback in deserialize.
        if (selected.shouldEncodeElementDefault(descriptor, 0) || category != "") {
            selected.encodeStringElement(descriptor, 0, category)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 1) || provider != null) {
            selected.encodeNullableSerializableElement(descriptor, 1, String.serializer(), provider)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 2) || partnerName != null) {
            selected.encodeNullableSerializableElement(descriptor, 2, String.serializer(), partnerName)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 3) || location != null) {
            selected.encodeNullableSerializableElement(
                descriptor,
                3,
                AzsStationLocationDtoSerializer,
                location
            )
        }
        if (selected.shouldEncodeElementDefault(descriptor, 4) || cargoColumn != null) {
            selected.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), cargoColumn)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 5) || queue != null) {
            selected.encodeNullableSerializableElement(descriptor, 5, String.serializer(), queue)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 6) || queueUpdatedAt != null) {
            selected.encodeNullableSerializableElement(descriptor, 6, String.serializer(), queueUpdatedAt)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 7) || queueUpdatedOffsetMinutes != null) {
            selected.encodeNullableSerializableElement(descriptor, 7, Long.serializer(), queueUpdatedOffsetMinutes)
        }

        val forceFuelPrice = selected.shouldEncodeElementDefault(descriptor, 8)
        // Comparison is structural, so any empty list counts as the default and is omitted,
        // matching the empty list that deserialize produces for a missing key.
        if (forceFuelPrice || fuelPrice != emptyList<AzsFuelPriceDto>()) {
            selected.encodeSerializableElement(
                descriptor,
                8,
                lazySerializers[8].value as SerializationStrategy<List<AzsFuelPriceDto>>,
                fuelPrice
            )
        }

        val forceDt = selected.shouldEncodeElementDefault(descriptor, 9)
        if (forceDt || dt != null) {
            selected.encodeNullableSerializableElement(descriptor, 9, String.serializer(), dt)
        }
        if (selected.shouldEncodeElementDefault(descriptor, 10) || dtOffsetMinutes != null) {
            selected.encodeNullableSerializableElement(descriptor, 10, Long.serializer(), dtOffsetMinutes)
        }

        val forceFuelCards = selected.shouldEncodeElementDefault(descriptor, 11)
        // The same empty-list rule applies to the fuel cards at index 11.
        if (forceFuelCards || fuelCards != emptyList<AzsNamedEntityDto>()) {
            selected.encodeSerializableElement(
                descriptor,
                11,
                lazySerializers[11].value as SerializationStrategy<List<AzsNamedEntityDto>>,
                fuelCards
            )
        }
        if (selected.shouldEncodeElementDefault(descriptor, 12) || limitFuelCards != null) {
            selected.encodeNullableSerializableElement(descriptor, 12, Long.serializer(), limitFuelCards)
        }
        // Closes the object after all 13 checks, pairing the beginStructure call above.
        selected.endStructure(descriptor)
    }
}
