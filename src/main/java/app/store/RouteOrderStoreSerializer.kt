/*
 * Reads and writes RouteOrderStore by hand against a seven-element class descriptor, taking enum
 * and list serializers from the companion's cached array. Decoding records each element seen in a
 * bitmask and fails if any of the first six is absent. A missing primaryKey is rebuilt from
 * officeId. Encoding skips primaryKey when it equals that default, unless the format asks for
 * defaults.
 */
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

    /**
     * Wire names differ from property names for two elements, epdStatus and epdFileName, and
     * stored data is matched by these strings and the serial name, so renaming them breaks reading
     * existing data.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.wb.quatalio.data.store.models.RouteOrderStore") {
            // Element descriptors come from childSerializers, so both lists must keep the same
            // order as the element indexes used in deserialize and serialize.
            val children = childSerializers()
            element("officeId", children[0].descriptor, isOptional = false)
            element("state", children[1].descriptor, isOptional = false)
            element("trySendCount", children[2].descriptor, isOptional = false)
            element("shipmentId", children[3].descriptor, isOptional = false)
            element("epdStatus", children[4].descriptor, isOptional = false)
            element("epdFileName", children[5].descriptor, isOptional = false)
            // primaryKey is the only optional element; deserialize supplies it from officeId when
            // absent.
            element("primaryKey", children[6].descriptor, isOptional = true)
        }

    /**
     * Index order matches the descriptor. Enum and list serializers come from the companion's lazy
     * slots and are cast before being made nullable to fit the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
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

        // Bit i is set once element i is decoded; all seven bits give 127, and the six required
        // ones give 63.
        var seenMask = 0

        // The placeholder 0L is never returned without bit 0 set, because the required-field check
        // throws first.
        var officeId: Long = 0L
        var state: RouteState? = null
        var trySendCount: Int? = null
        var shipmentId: Long? = null
        var epdQRStatus: OperationStatus? = null
        var epdFileNames: List<String>? = null
        var primaryKey: String? = null

        val input = decoder.beginStructure(descriptor)
        // Formats that promise every element in descriptor order are read straight through without
        // asking for indexes.
        if (input.decodeSequentially()) {
            officeId = input.decodeLongElement(descriptor, 0)
            state = input.decodeSerializableElement(
                descriptor,
                1,
                cached[1]!!.value as DeserializationStrategy<RouteState>,
                null,
            )
            trySendCount = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            shipmentId = input.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), null)
            epdQRStatus = input.decodeNullableSerializableElement(
                descriptor,
                4,
                cached[4]!!.value as DeserializationStrategy<OperationStatus?>,
                null,
            )
            epdFileNames = input.decodeNullableSerializableElement(
                descriptor,
                5,
                cached[5]!!.value as DeserializationStrategy<List<String>?>,
                null,
            )
            primaryKey = input.decodeStringElement(descriptor, 6)
            // every element, including the optional primary key, was read
            seenMask = 127
        } else {
            while (true) {
                // Returns the next element's index in whatever order the input has it, or
                // DECODE_DONE at the end of the structure.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        officeId = input.decodeLongElement(descriptor, 0)
                        seenMask = seenMask or (1 shl index)
                    }

                    1 -> {
                        // The value decoded so far is passed as the previous value, so an element
                        // that appears twice is handed what was already read.
                        state = input.decodeSerializableElement(
                            descriptor,
                            1,
                            cached[1]!!.value as DeserializationStrategy<RouteState>,
                            state,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    2 -> {
                        trySendCount = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            Int.serializer(),
                            trySendCount,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    3 -> {
                        shipmentId = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Long.serializer(),
                            shipmentId,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    4 -> {
                        epdQRStatus = input.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            cached[4]!!.value as DeserializationStrategy<OperationStatus?>,
                            epdQRStatus,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    5 -> {
                        epdFileNames = input.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            cached[5]!!.value as DeserializationStrategy<List<String>?>,
                            epdFileNames,
                        )
                        seenMask = seenMask or (1 shl index)
                    }

                    6 -> {
                        primaryKey = input.decodeStringElement(descriptor, 6)
                        seenMask = seenMask or (1 shl index)
                    }

                    else ->
                        throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole object was consumed.
        input.endStructure(descriptor)
        // the first six elements are required
        if ((seenMask and 63) != 63) {
            // For example, a mask of 83 (bits 0, 1, 4 and 6) masked with 63 gives 19, so positions
            // 2, 3 and 5 are unset and the error lists trySendCount, shipmentId and epdFileName.
            val missing = listOf("officeId", "state", "trySendCount", "shipmentId", "epdStatus", "epdFileName")
                .filterIndexed { position, _ -> (seenMask and (1 shl position)) == 0 }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // The state cast holds because bit 1 was checked. Without bit 64, officeId 42 yields
        // primaryKey "42", the same default as the constructor.
        return RouteOrderStore(
            officeId = officeId,
            state = state as RouteState,
            trySendCount = trySendCount,
            shipmentId = shipmentId,
            epdQRStatus = epdQRStatus,
            epdFileNames = epdFileNames,
            primaryKey =
            if ((seenMask and 64) == 0) run { (officeId as Long).toString() } else primaryKey!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RouteOrderStore,
    ) {
        val cached = RouteOrderStore.serializers

        // Elements are written in descriptor index order; nullable ones go through the nullable
        // encode call so a null is written explicitly.
        val output = encoder.beginStructure(descriptor)

        output.encodeLongElement(descriptor, 0, value.officeId)
        output.encodeSerializableElement(descriptor, 1, cached[1]!!.value as SerializationStrategy<RouteState>, value.state)
        output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.trySendCount)
        output.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.shipmentId)
        output.encodeNullableSerializableElement(descriptor, 4, cached[4]!!.value as SerializationStrategy<OperationStatus?>, value.epdQRStatus)
        output.encodeNullableSerializableElement(descriptor, 5, cached[5]!!.value as SerializationStrategy<List<String>?>, value.epdFileNames)
        // primaryKey is omitted only when the format does not force defaults and it equals the
        // officeId string. With officeId 7, key "7" is skipped while key "x" is written, and
        // decoding restores "7" from officeId.
        if (!(output.shouldEncodeElementDefault(descriptor, 6)) &&
            value.primaryKey == value.officeId.toString()
        ) {} else {
            output.encodeStringElement(descriptor, 6, value.primaryKey)
        }
        output.endStructure(descriptor)
    }
}
