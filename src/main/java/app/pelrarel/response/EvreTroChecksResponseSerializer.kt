/*
 * A kotlinx.serialization GeneratedSerializer for EvreTroChecksResponse with five elements: id,
 * name, type, quantity and vehicle_type_ids. The descriptor fixes the element indices that
 * childSerializers, deserialize and serialize all rely on, so the three must keep the same order.
 * Decoding reads the elements either in fixed order or by index lookup, and records each one read
 * as a bit in a mask passed to the constructor. Encoding always writes the first three elements
 * and skips the last two when they hold their default values.
 */
package app.pelrarel.response

import errors.SerializationErrors
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object EvreTroChecksResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<EvreTroChecksResponse> {
    /**
     * Indices 0 to 4 follow the addElement order, and the second argument marks an element as
     * optional: only quantity and vehicle_type_ids may be absent from the input.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.EvreTroChecksResponse", this, 5).apply {
        this.addElement("id", false)
        this.addElement("name", false)
        this.addElement("type", false)
        this.addElement("quantity", true)
        this.addElement("vehicle_type_ids", true)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val lazySerializers = EvreTroChecksResponse.childSerializers
        // Positions match the descriptor indices. Elements 2 and 4 take their serializers from the
        // class's lazy array, and quantity uses a nullable Int serializer so it can carry an
        // explicit null.
        return arrayOf(Long.serializer(), String.serializer(), lazySerializers[2].value, Int.serializer().nullable, lazySerializers[4].value)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): EvreTroChecksResponse {
        val composite = decoder.beginStructure(this.descriptor)
        val lazySerializers = EvreTroChecksResponse.childSerializers
        // When the format promises that every element arrives in descriptor order, the elements
        // can be read straight through without asking for indices.
        val decodeSequentially = composite.decodeSequentially()
        var qId: Long
        var name: String?
        var type: app.pelrarel.response.CheckType?
        var neededQuantity: Int?
        var vehicleTypeIds: List<Int>?
        var localBitMask = 0
        if (decodeSequentially) {
            qId = composite.decodeLongElement(this.descriptor, 0)
            name = composite.decodeStringElement(this.descriptor, 1)
            type = composite.decodeSerializableElement(this.descriptor, 2, lazySerializers[2].value, null) as app.pelrarel.response.CheckType
            neededQuantity = composite.decodeNullableSerializableElement(this.descriptor, 3, Int.serializer(), null)
            vehicleTypeIds = composite.decodeSerializableElement(this.descriptor, 4, lazySerializers[4].value, null) as List<Int>
            // 31 is 1+2+4+8+16, which marks all five elements as read on the sequential path.
            localBitMask = 31
        } else {
            // These are starting values until an element is actually read; qId uses 0L because it
            // is a non-null Long.
            qId = 0L
            name = null
            type = null
            neededQuantity = null
            vehicleTypeIds = null
            var reading = true
            while (reading) {
                // decodeElementIndex returns the index of the next element present in the input,
                // or -1 once the structure is exhausted, which ends the loop.
                when (val element = composite.decodeElementIndex(this.descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        qId = composite.decodeLongElement(this.descriptor, 0)
                        localBitMask = localBitMask or 1
                    }
                    1 -> {
                        name = composite.decodeStringElement(this.descriptor, 1)
                        localBitMask = localBitMask or 2
                    }
                    2 -> {
                        // The current value is passed as the old value, so an element that appears
                        // twice is decoded against what was read first.
                        type = composite.decodeSerializableElement(this.descriptor, 2, lazySerializers[2].value, type) as app.pelrarel.response.CheckType
                        localBitMask = localBitMask or 4
                    }
                    3 -> {
                        neededQuantity = composite.decodeNullableSerializableElement(this.descriptor, 3, Int.serializer(), neededQuantity)
                        localBitMask = localBitMask or 8
                    }
                    4 -> {
                        vehicleTypeIds = composite.decodeSerializableElement(this.descriptor, 4, lazySerializers[4].value, vehicleTypeIds) as List<Int>
                        localBitMask = localBitMask or 16
                    }
                    else -> SerializationErrors.throwUnknownField(element)
                }
            }
        }
        // Closes the structure opened above; it must follow all element reads.
        composite.endStructure(this.descriptor)
        // The mask tells the constructor which of the five elements were present. For example,
        // input without quantity or vehicle_type_ids gives 1|2|4 = 7.
        return EvreTroChecksResponse(localBitMask, qId, name, type, neededQuantity, vehicleTypeIds)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: EvreTroChecksResponse) {
        val composite = encoder.beginStructure(this.descriptor)
        val lazySerializers = EvreTroChecksResponse.childSerializers
        composite.encodeLongElement(this.descriptor, 0, value.id)
        composite.encodeStringElement(this.descriptor, 1, value.name)
        composite.encodeSerializableElement(this.descriptor, 2, lazySerializers[2].value as SerializationStrategy<app.pelrarel.response.CheckType>, value.type)
        // quantity is written when the encoder asks for defaults or when it is non-null. With
        // defaults off, a null quantity is omitted entirely.
        if (composite.shouldEncodeElementDefault(this.descriptor, 3) || value.neededQuantity != null) {
            composite.encodeNullableSerializableElement(this.descriptor, 3, Int.serializer(), value.neededQuantity)
        }
        // The comparison is by list equality, so any empty list counts as the default and is
        // skipped unless the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(this.descriptor, 4) || value.vehicleTypeIds != emptyList<Int>()) {
            composite.encodeSerializableElement(this.descriptor, 4, lazySerializers[4].value as SerializationStrategy<List<Int>>, value.vehicleTypeIds)
        }
        composite.endStructure(this.descriptor)
    }
}
