/*
 * Encodes and decodes SetReturnResultRequest by hand as a structure of two optional elements:
 * index 0 is rejected_return_packages and index 1 is return_packages. The descriptor fixes these
 * names and indices, and childSerializers, serialize and deserialize all fetch the list
 * serializers from the request's serializers array by the same index. serialize leaves out an
 * empty list unless the encoder asks for defaults. deserialize reads the elements either in
 * sequence or by index, records the ones it saw in a bit mask and passes that mask to the
 * request's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package courier.network.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SetReturnResultRequestSerializer : GeneratedSerializer<SetReturnResultRequest> {
    /**
     * The element count 2 must match the two addElement calls, whose order sets the indices used
     * everywhere below.
     */
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "ru.wb.api.courierTask.data.network.entities.SetReturnResultRequest",
            SetReturnResultRequestSerializer,
            2
        )
        // true marks the element optional, so input without it still decodes.
        descriptor.addElement("rejected_return_packages", true)
        descriptor.addElement("return_packages", true)
        descriptor
    }

    /**
     * The order must follow the descriptor: rejected packages first, then return packages.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SetReturnResultRequest.serializers[0].value,
            SetReturnResultRequest.serializers[1].value
        )
    }

    override fun serialize(encoder: Encoder, value: SetReturnResultRequest) {
        val returnPackages = value.returnPackages
        val rejectedReturnPackages = value.rejectedReturnPackages
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = SetReturnResultRequest.serializers
        // Empty lists are the defaults and are only written when defaults must be encoded
        if (output.shouldEncodeElementDefault(descriptor, 0) || rejectedReturnPackages != emptyList<Any?>()) {
            output.encodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as SerializationStrategy<Any?>,
                rejectedReturnPackages
            )
        }
        // The same rule applies to return_packages: an empty list is skipped unless defaults are
        // encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || returnPackages != emptyList<Any?>()) {
            output.encodeSerializableElement(
                descriptor,
                1,
                serializers[1].value as SerializationStrategy<Any?>,
                returnPackages
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SetReturnResultRequest {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = SetReturnResultRequest.serializers

        // Both lists start as null, so an element that is never read reaches the constructor as
        // null with its mask bit clear.
        var rejectedReturnPackages: List<RejectedReturnPackage?>? = null
        var returnPackages: List<ReturnPackageNetwork?>?
        val mask: Int
        // Sequential formats supply every element in order with no indices, so each list is read
        // once and both count as seen.
        if (input.decodeSequentially()) {
            rejectedReturnPackages = input.decodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as DeserializationStrategy<List<RejectedReturnPackage?>?>,
                null
            )
            returnPackages = input.decodeSerializableElement(
                descriptor,
                1,
                serializers[1].value as DeserializationStrategy<List<ReturnPackageNetwork?>?>,
                null
            )
            // 3 is binary 11, meaning bits 0 and 1 are set and both elements were read.
            mask = 3
        } else {
            var reading = true
            // Bit 0 is set when rejected_return_packages is read and bit 1 for return_packages;
            // input holding only return_packages ends with readMask 2.
            var readMask = 0
            returnPackages = null

            while (reading) {
                // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // The value read so far is passed as the previous value, which matters
                        // when the same key appears twice.
                        rejectedReturnPackages = input.decodeSerializableElement(
                            descriptor,
                            0,
                            serializers[0].value as DeserializationStrategy<List<RejectedReturnPackage?>?>,
                            rejectedReturnPackages
                        )
                        readMask = readMask or 1
                    }

                    1 -> {
                        returnPackages = input.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value as DeserializationStrategy<List<ReturnPackageNetwork?>?>,
                            returnPackages
                        )
                        readMask = readMask or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            mask = readMask
        }

        // endStructure has to come after the last element is read and before the result is built.
        input.endStructure(descriptor)
        // The mask goes first, followed by both lists, either of which is null if it was absent
        // from the input.
        return SetReturnResultRequest(mask, rejectedReturnPackages, returnPackages)
    }
}
