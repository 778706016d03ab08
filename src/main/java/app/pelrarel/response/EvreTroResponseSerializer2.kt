/*
 * Encodes and decodes EvreTroResponse against an explicit eight-element descriptor whose indices
 * follow the constructor order. Both directions take the three list serializers from
 * EvreTroResponse.lazySerializers at indices 3, 4 and 5, so that array and the descriptor must
 * keep the same order. Decoding records each element it reads as one bit of a mask, then requires
 * the bits of id, vehicle and created_at. Encoding skips optional elements that still hold their
 * default unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import lt.throwMissingFieldException

object EvreTroResponseSerializer2 : GeneratedSerializer<EvreTroResponse> {

    /**
     * Elements marked optional are the ones with a constructor default, so a format may leave them
     * out; the required ones are enforced by the mask check in deserialize.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.EvreTroResponse", this, 8).apply {
                addElement("id", isOptional = false)
                addElement("vehicle", isOptional = false)
                addElement("remaining_fuel", isOptional = true)
                addElement("act_check_results", isOptional = true)
                addElement("signings", isOptional = true)
                addElement("photos", isOptional = true)
                addElement("created_at", isOptional = false)
                addElement("updated_at", isOptional = true)
            }

   override fun childSerializers(): Array<KSerializer<*>> {

        val s = EvreTroResponse.lazySerializers

        // Order must match the descriptor. Signings is wrapped in nullable because that property
        // may be null, while the other two lists are non-null. The !! on indices 3 to 5 holds
        // because those array entries are set.
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            VehicleInfoSerializer,
            IntSerializer.nullable,
            s[3]!!.value,
            (s[4]!!.value as KSerializer<Any>).nullable,
            s[5]!!.value,
            StringSerializer,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): EvreTroResponse {

        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val s = EvreTroResponse.lazySerializers

        // Bit i is set once element i has been read, for example 0x10 for signings and 0x80 for
        // updated_at.
        var bitMask0 = 0

        var id = 0L
        var vehicle: VehicleInfo? = null
        var fuelRemaining: Int? = null
        var actCheckResults: List<Any>? = null

        var signatures: List<Any>? = null
        var photos: List<Any>? = null
        var dateCreated: String? = null
        var dateUpdated: String? = null

        // Sequential mode means the format supplies every element in index order, so no index
        // lookup is done and the mask is filled at once.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(descriptor, 0)
            vehicle = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                VehicleInfoSerializer,
                null
            )
            fuelRemaining = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                IntSerializer,
                null
            )
            actCheckResults = compositeDecoder.decodeSerializableElement(descriptor, 3, s[3]!!.value as DeserializationStrategy<Any>, null)
            signatures = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, s[4]!!.value as DeserializationStrategy<Any>, null)
            photos = compositeDecoder.decodeSerializableElement(
                descriptor,
                5,
                s[5]!!.value as DeserializationStrategy<Any>,
                null
            )
            dateCreated = compositeDecoder.decodeStringElement(descriptor, 6)
            dateUpdated = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                7,
                StringSerializer,
                null
            )
            // 255 sets all eight element bits, so the required-field check below always passes on
            // this path.
            bitMask0 = 255
        } else {
            var actHasMore = true
            while (actHasMore) {
                // Keys may arrive in any order. Each serializable branch passes the value decoded
                // so far as the previous value, so a repeated key reaches the decoder along with
                // the earlier result.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {

                    // DECODE_DONE ends the loop, and elements never seen keep the null or zero set
                    // above.
                    CompositeDecoder.DECODE_DONE -> actHasMore = false
                    0 -> {
                        id = compositeDecoder.decodeLongElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }

                    1 -> {
                        vehicle = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            VehicleInfoSerializer,
                            vehicle
                        )

                        bitMask0 = bitMask0 or 0x2
                    }

                    2 -> {
                        fuelRemaining = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            IntSerializer,
                            fuelRemaining
                        )
                        bitMask0 = bitMask0 or 0x4
                    }

                    3 -> {
                        actCheckResults =
                            compositeDecoder.decodeSerializableElement(descriptor, 3, s[3]!!.value as DeserializationStrategy<Any>, actCheckResults)

                        bitMask0 = bitMask0 or 0x8
                    }

                    4 -> {
                        signatures =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, 4, s[4]!!.value as DeserializationStrategy<Any>, signatures)

                        bitMask0 = bitMask0 or 0x10
                    }

                    5 -> {
                        photos =
                            compositeDecoder.decodeSerializableElement(descriptor, 5, s[5]!!.value as DeserializationStrategy<Any>, photos)

                        bitMask0 = bitMask0 or 0x20
                    }

                    6 -> {
                        dateCreated = compositeDecoder.decodeStringElement(descriptor, 6)
                        bitMask0 = bitMask0 or 0x40
                    }

                    7 -> {
                        dateUpdated = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            dateUpdated
                        )

                        bitMask0 = bitMask0 or 0x80
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // EndStructure runs before validation, so a missing field is reported only after the whole
        // object has been read.
        compositeDecoder.endStructure(descriptor)

        // id, vehicle and created_at are required
        if (0x43 != (bitMask0 and 0x43)) {
            // 0x43 combines bits 0, 1 and 6. For example, a payload with id and created_at but no
            // vehicle gives a mask of 0x41; 0x41 masked with 0x43 is 0x41, so this throws.
            throwMissingFieldException(bitMask0, 0x43, descriptor)
        }

        // The !! on vehicle and dateCreated cannot fail here because their bits passed the check.
        // Absent lists become empty lists, while signatures stays null when not sent.
        return EvreTroResponse(
            id,
            vehicle!!,
            fuelRemaining,
            (actCheckResults ?: listOf()) as List<EvreTroResponseActCheckResult>,
            signatures as List<EvreTroResponseSignature>?,
            (photos ?: listOf()) as List<EvreTroResponsePhoto>,
            dateCreated!!,
            dateUpdated
        )
    }


    /**
     * Required elements 0, 1 and 6 are always written. Each optional one is written only if it
     * differs from its constructor default or the encoder asks to encode defaults.
     */
    override fun serialize(encoder: Encoder, value: EvreTroResponse) {

        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val s = EvreTroResponse.lazySerializers

        val id = value.id
        val dateUpdated = value.dateUpdated
        val photos = value.photos
        val signings = value.signatures
        val actCheckResults = value.actCheckResults
        val fuelRemaining = value.fuelRemaining
        val dateCreated = value.dateCreated

        output.encodeLongElement(serialDesc, 0, id)
        output.encodeSerializableElement(serialDesc, 1, VehicleInfoSerializer, value.vehicle)
        if (output.shouldEncodeElementDefault(serialDesc, 2) || fuelRemaining != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer, fuelRemaining)
        }

        // Comparison is by list equality, so an empty actCheckResults is left out, matching the
        // default the decoder restores.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || actCheckResults != listOf<Any>()) {
            output.encodeSerializableElement(serialDesc, 3, s[3]!!.value as SerializationStrategy<Any>, actCheckResults)
        }

        // Signings defaults to null rather than to an empty list, so an empty list is still
        // written here.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || signings != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, s[4]!!.value as SerializationStrategy<Any>,  signings)
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || photos != listOf<Any>()) {
            output.encodeSerializableElement(serialDesc, 5, s[5]!!.value as SerializationStrategy<Any>, photos)
        }

        output.encodeStringElement(serialDesc, 6, dateCreated)
        if (output.shouldEncodeElementDefault(serialDesc, 7) || dateUpdated != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer, dateUpdated)
        }

        output.endStructure(serialDesc)
    }
}
