/*
 * Encodes and decodes LatestEvreTroResponse against a six-element descriptor, fetching the two
 * list serializers from that class's lazySerializers at indices 3 and 4. Decoding either reads all
 * elements in order or walks keys as the decoder reports them, setting one mask bit per element.
 * It then demands the bits of act_id, vehicle_id and created_at before building the object, with
 * absent lists replaced by empty ones. Encoding always writes those three and drops optional ones
 * equal to their defaults unless the format asks for defaults.
 */
package app.pelrarel.response

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import lt.throwMissingFieldException

/**
 * Hand-written serializer for LatestEvreTroResponse; element indices 0..5 here must line up
 * with that class's lazySerializers.
 */
public object LatestEvreTroResponseSerializer : GeneratedSerializer<LatestEvreTroResponse> {

    /**
     * Act_id and vehicle_id are read and written as Int here, and only remaining_fuel,
     * photos_defect and act_check_results may be left out of the input.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.LatestEvreTroResponse", this, 6).apply {
            addElement("act_id", isOptional = false)
            addElement("vehicle_id", isOptional = false)
            addElement("remaining_fuel", isOptional = true)
            addElement("photos_defect", isOptional = true)
            addElement("act_check_results", isOptional = true)
            addElement("created_at", isOptional = false)
        }

    /**
     * Order follows the descriptor. Only remaining_fuel is wrapped as nullable, so the two lists
     * are handled as non-null values.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = LatestEvreTroResponse.lazySerializers

        return arrayOf(
            IntSerializer,
            IntSerializer,
            IntSerializer.nullable,
            s[3].value,
            s[4].value,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): LatestEvreTroResponse {
        val descriptor = this.descriptor
        val s = LatestEvreTroResponse.lazySerializers

        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit i marks element i as read: 1 act_id, 2 vehicle_id, 4 remaining_fuel, 8
        // photos_defect, 16 act_check_results, 32 created_at.
        var totalBits = 0
        var actId = 0
        var vehicleId = 0
        var remainingFuel: Int? = null
        var photosDefect: List<Any>? = null
        var actCheckResults: List<Any>? = null
        var createdAt: String? = null
        if (compositeDecoder.decodeSequentially()) {
            // 63 is all six bits, because in sequential mode every element is decoded in index
            // order.
            totalBits = totalBits or 63
            actId = compositeDecoder.decodeIntElement(descriptor, 0)
            vehicleId = compositeDecoder.decodeIntElement(descriptor, 1)
            remainingFuel = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, remainingFuel)
            photosDefect = compositeDecoder.decodeSerializableElement(descriptor, 3, s[3].value as DeserializationStrategy<Any>, photosDefect)
            actCheckResults = compositeDecoder.decodeSerializableElement(descriptor, 4, s[4].value as DeserializationStrategy<Any>, actCheckResults)
            createdAt = compositeDecoder.decodeStringElement(descriptor, 5)
        } else {
            var actHasMore = true
            while (actHasMore) {
                // Each index the descriptor defines decodes its element and sets its bit; a
                // repeated key simply overwrites the Int and String values.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {

                    // Unseen optional elements keep null here and are given defaults when the
                    // object is built.
                    CompositeDecoder.DECODE_DONE -> actHasMore = false
                    0 -> {
                        actId = compositeDecoder.decodeIntElement(descriptor, 0)
                        totalBits = totalBits or 1
                    }

                    1 -> {
                        vehicleId = compositeDecoder.decodeIntElement(descriptor, 1)
                        totalBits = totalBits or 2
                    }

                    2 -> {
                        remainingFuel = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, remainingFuel)
                        totalBits = totalBits or 4
                    }

                    3 -> {
                        photosDefect = compositeDecoder.decodeSerializableElement(descriptor, 3, s[3].value as DeserializationStrategy<Any>, photosDefect)
                        totalBits = totalBits or 8
                    }

                    4 -> {
                        actCheckResults = compositeDecoder.decodeSerializableElement(descriptor, 4, s[4].value as DeserializationStrategy<Any>, actCheckResults)
                        totalBits = totalBits or 16
                    }

                    5 -> {
                        createdAt = compositeDecoder.decodeStringElement(descriptor, 5)
                        totalBits = totalBits or 32
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // act_id, vehicle_id and created_at are required
        if (0x23 != (totalBits and 0x23)) {
            // 0x23 is 1 + 2 + 32. For example, a body holding only act_id and created_at leaves a
            // mask of 0x21; 0x21 masked with 0x23 gives 0x21, so the call throws.
            throwMissingFieldException(totalBits, 0x23, descriptor)
        }
        // CreatedAt!! cannot fail once bit 32 has passed the check. A missing photos_defect or
        // act_check_results becomes an empty list here.
        return LatestEvreTroResponse(
            actId,
            vehicleId,
            remainingFuel,
            photosDefect ?: listOf<Any>(),
            actCheckResults ?: listOf<Any>(),
            createdAt!!,
        )
    }

    /**
     * Nothing here tracks which elements were present on input; whether each optional element is
     * written depends only on its current value.
     */
    override fun serialize(encoder: Encoder, value: LatestEvreTroResponse) {
        val descriptor = this.descriptor
        val kSerializerArray = LatestEvreTroResponse.lazySerializers
        val compositeEncoder = encoder.beginStructure(descriptor)

        val actId = value.actId
        val remainingFuel = value.remainingFuel
        val photosDefect = value.photosDefect
        val actCheckResults = value.actCheckResults
        compositeEncoder.encodeIntElement(descriptor, 0, actId)
        compositeEncoder.encodeIntElement(descriptor, 1, value.vehicleId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || remainingFuel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer, remainingFuel)
        }
        // An empty photos_defect list equals listOf, so it is omitted unless defaults are encoded,
        // and decoding restores the same empty list.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || photosDefect != listOf<Any>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, kSerializerArray[3].value as SerializationStrategy<Any>, photosDefect)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || actCheckResults != listOf<Any>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 4, kSerializerArray[4].value as SerializationStrategy<Any>, actCheckResults)
        }
        // Created_at is written last, after the optional elements, keeping descriptor order.
        compositeEncoder.encodeStringElement(descriptor, 5, value.createdAt)
        compositeEncoder.endStructure(descriptor)
    }
}
