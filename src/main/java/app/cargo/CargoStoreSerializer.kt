/*
 * Converts CargoStore records to and from any kotlinx.serialization format by hand. The descriptor
 * built in init fixes six element indices, and childSerializers, deserialize and serialize all
 * address fields by those same indices, taking the state serializer from slot 4 of
 * CargoStore.serializers. Decoding tracks which fields arrived in a bit mask and rejects records
 * missing any of the first five, while primaryKey may be left out on both sides and then falls
 * back to id.
 */
package app.cargo

import app.driver.model.SyncState
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object CargoStoreSerializer : GeneratedSerializer<CargoStore> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.wb.api.cargoShipment.data.store.models.CargoStore", this, 6
        )
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("pointId", false)
        serialDescriptor.addElement("sticker", false)
        serialDescriptor.addElement("scan", false)
        serialDescriptor.addElement("state", false)
        // Marked optional, so a record without primaryKey still decodes, and deserialize then uses
        // id in its place.
        serialDescriptor.addElement("primaryKey", true)
        descriptor = serialDescriptor
    }

    /**
     * Order must match the descriptor indices, since each child serializer is paired with the
     * element at the same position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = CargoStore.serializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            lazySerializers[4]!!.value as KSerializer<*>,
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): CargoStore {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val lazySerializers = CargoStore.serializers

        var id: String? = null
        var pointId: String? = null
        var sticker: String? = null
        var scan: String? = null
        var state: SyncState? = null
        var primaryKey: String? = null

        val index: Int
        // Bit n is set when field n is read, so after the loop flags tells which of the six fields
        // were present.
        var flags = 0

        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0)
            pointId = input.decodeStringElement(desc, 1)
            sticker = input.decodeStringElement(desc, 2)
            scan = input.decodeStringElement(desc, 3)
            @Suppress("UNCHECKED_CAST")
            state = input.decodeSerializableElement(
                desc, 4, lazySerializers[4]!!.value as DeserializationStrategy<SyncState>, null
            )
            primaryKey = input.decodeStringElement(desc, 5)
            // In sequential mode every element is read in order, so all six bits (1+2+4+8+16+32 =
            // 63) count as seen.
            index = 63
        } else {
            var sentinel = true
            while (sentinel) {
                when (val fieldIndex = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> sentinel = false
                    0 -> { id = input.decodeStringElement(desc, 0); flags = flags or 1 }
                    1 -> { pointId = input.decodeStringElement(desc, 1); flags = flags or 2 }
                    2 -> { sticker = input.decodeStringElement(desc, 2); flags = flags or 4 }
                    3 -> { scan = input.decodeStringElement(desc, 3); flags = flags or 8 }
                    // Passing the current state as the previous value lets a repeated state
                    // element decode over the earlier one.
                    4 -> {
                        @Suppress("UNCHECKED_CAST")
                        state = input.decodeSerializableElement(
                            desc, 4, lazySerializers[4]!!.value as DeserializationStrategy<SyncState>, state
                        )
                        flags = flags or 16
                    }
                    5 -> { primaryKey = input.decodeStringElement(desc, 5); flags = flags or 32 }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
            index = flags
        }

        input.endStructure(desc)
        // The first five fields are required.
        if ((index and 31) != 31) {
            // Example: id, pointId, sticker and state present but no scan gives 1+2+4+16 = 23; 23
            // and 31 is 23, not 31, so this throws for the absent field.
            throwMissingFieldException(index, 31, descriptor)
        }
        // The !! checks rest on the mask test above; bit 32 clear means primaryKey was absent, so
        // id takes its place.
        return CargoStore(
            id!!, pointId!!, sticker!!, scan!!, state!!,
            if ((index and 32) == 0) id else primaryKey!!,
        )
    }

    override fun serialize(encoder: Encoder, value: CargoStore) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val lazySerializers = CargoStore.serializers
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.pointId)
        output.encodeStringElement(desc, 2, value.sticker)
        output.encodeStringElement(desc, 3, value.scan)
        @Suppress("UNCHECKED_CAST")
        output.encodeSerializableElement(
            desc, 4, lazySerializers[4]!!.value as SerializationStrategy<SyncState>, value.state
        )
        // Writes primaryKey only when the format asks for defaults or it differs from id, which
        // matches deserialize rebuilding it from id when absent.
        val shouldEncodePrimaryKey =
            output.shouldEncodeElementDefault(desc, 5) || !value.primaryKey.equals(value.id)
        if (shouldEncodePrimaryKey) {
            output.encodeStringElement(desc, 5, value.primaryKey)
        }
        output.endStructure(desc)
    }
}
