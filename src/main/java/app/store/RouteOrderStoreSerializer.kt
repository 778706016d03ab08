package app.store

import app.logistics.entities.OperationStatus
import app.model.RouteState
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
internal object RouteOrderStoreSerializer : kotlinx.serialization.internal.GeneratedSerializer<RouteOrderStore> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.wb.quatalio.data.store.models.RouteOrderStore") {
            val children = childSerializers()
            element("officeId", children[0].descriptor, isOptional = false)
            element("state", children[1].descriptor, isOptional = false)
            element("trySendCount", children[2].descriptor, isOptional = false)
            element("shipmentId", children[3].descriptor, isOptional = false)
            element("epdStatus", children[4].descriptor, isOptional = false)
            element("epdFileName", children[5].descriptor, isOptional = false)
            // Only the primary key is optional, because it can be rebuilt from officeId.
            element("primaryKey", children[6].descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 1, 4 and 5 hold the lazily built enum and list serializers; the other slots are
        // null, so only those indexes are dereferenced.
        val cached = RouteOrderStore.serializers
        return arrayOf(
            Long.serializer(),
            cached[1]!!.value,
            Int.serializer().nullable,
            Long.serializer().nullable,
            (cached[4]!!.value as KSerializer<OperationStatus>).nullable,
            (cached[5]!!.value as KSerializer<List<String>>).nullable,
            String.serializer(),
        )
    }

    override fun deserialize(
        decoder: Decoder,
    ): RouteOrderStore {
        val cached = RouteOrderStore.serializers

        var seenMask = 0

        var value0: Long = 0L
        var value1: RouteState? = null
        var value2: Int? = null
        var value3: Long? = null
        var value4: OperationStatus? = null
        var value5: List<String>? = null
        var value6: String? = null

        val input = decoder.beginStructure(descriptor)
        // Sequential decoding reads every element in descriptor order, so the indexes are used
        // directly with no lookup loop.
        if (input.decodeSequentially()) {
            value0 = input.decodeLongElement(descriptor, 0)
            value1 = input.decodeSerializableElement(
                descriptor,
                1,
                cached[1]!!.value as DeserializationStrategy<RouteState>,
                null,
            )
            value2 = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            value3 = input.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), null)
            value4 = input.decodeNullableSerializableElement(
                descriptor,
                4,
                cached[4]!!.value as DeserializationStrategy<OperationStatus?>,
                null,
            )
            value5 = input.decodeNullableSerializableElement(
                descriptor,
                5,
                cached[5]!!.value as DeserializationStrategy<List<String>?>,
                null,
            )
            value6 = input.decodeStringElement(descriptor, 6)
            // every element, including the optional primary key, was read
            seenMask = 127
        } else {
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        value0 = input.decodeLongElement(descriptor, 0)
                        // Each decoded index sets its bit in seenMask, so a field repeated in the
                        // input still counts once.
                        seenMask = seenMask or (1 shl index)
                    }

                    1 -> {
                        // The previous value is passed back in so a repeated element can be merged
                        // with what was already read.
                        value1 = input.decodeSerializableElement(
                            descriptor,
                            1,
                            cached[1]!!.value as DeserializationStrategy<RouteState>,
                            value1,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    2 -> {
                        value2 = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            Int.serializer(),
                            value2,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    3 -> {
                        value3 = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Long.serializer(),
                            value3,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    4 -> {
                        value4 = input.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            cached[4]!!.value as DeserializationStrategy<OperationStatus?>,
                            value4,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    5 -> {
                        value5 = input.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            cached[5]!!.value as DeserializationStrategy<List<String>?>,
                            value5,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    6 -> {
                        value6 = input.decodeStringElement(descriptor, 6)
                        seenMask = seenMask or (1 shl index)
                    }

                    else ->
                        throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after the whole input has been consumed.
        input.endStructure(descriptor)
        // the first six elements are required
        if ((seenMask and 63) != 63) {
            val missing = listOf("officeId", "state", "trySendCount", "shipmentId", "epdStatus", "epdFileName")
                .filterIndexed { position, _ -> (seenMask and (1 shl position)) == 0 }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // State is non-null here because bit 1 in the mask guarantees it was decoded.
        return RouteOrderStore(
            officeId = value0,
            state = value1 as RouteState,
            trySendCount = value2,
            shipmentId = value3,
            epdQRStatus = value4,
            epdFileNames = value5,
            primaryKey =
            if ((seenMask and 64) == 0) run { (value0 as Long).toString() } else value6!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RouteOrderStore,
    ) {
        val cached = RouteOrderStore.serializers

        val output = encoder.beginStructure(descriptor)

        output.encodeLongElement(descriptor, 0, value.officeId)
        output.encodeSerializableElement(descriptor, 1, cached[1]!!.value as SerializationStrategy<RouteState>, value.state)
        output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.trySendCount)
        output.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.shipmentId)
        output.encodeNullableSerializableElement(descriptor, 4, cached[4]!!.value as SerializationStrategy<OperationStatus?>, value.epdQRStatus)
        output.encodeNullableSerializableElement(descriptor, 5, cached[5]!!.value as SerializationStrategy<List<String>?>, value.epdFileNames)
        // The primary key is written only if the format asks for defaults or it differs from the
        // office id, so default keys stay out of the output.
        if (!(output.shouldEncodeElementDefault(descriptor, 6)) &&
            value.primaryKey == value.officeId.toString()
        ) {} else {
            output.encodeStringElement(descriptor, 6, value.primaryKey)
        }
        output.endStructure(descriptor)
    }
}
