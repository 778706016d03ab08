/*
 * Reads and writes ListDefectRejectReasonsResponse as a structure with one optional element,
 * "defects". The list serializer for that element comes from the companion's lazy array. Decoding
 * maps an absent element to an empty list. Encoding leaves the element out when the list is empty
 * and defaults are not forced.
 */
package courier.network.entities

import errors.SerializationErrors
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ListDefectRejectReasonsResponseSerializer : GeneratedSerializer<ListDefectRejectReasonsResponse> {

    /**
     * The serial name must stay as written to match the descriptor name the serializer declares;
     * the element count 1 must equal the number of element calls.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.wb.api.courierTask.data.network.entities.ListDefectRejectReasonsResponse",
    ) {
        // The element is optional, so input without "defects" is still accepted.
        element("defects", childSerializers()[0].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListDefectRejectReasonsResponse.serializers[0].value
    )

    override fun deserialize(decoder: Decoder): ListDefectRejectReasonsResponse {
        val input = decoder.beginStructure(descriptor)
        val functors = ListDefectRejectReasonsResponse.serializers
        // The local starts as null so that a missing element can be told apart during reading. It
        // becomes an empty list only at construction.
        var items: List<DefectRejectReasonItemResponse>? = null
        if (input.decodeSequentially()) {
            // The sequential path assumes the single element is present. The loop below accepts
            // its absence.
            items = input.decodeSerializableElement(descriptor, 0, functors[0].value, items) as List<DefectRejectReasonItemResponse>?
        } else run o@{
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                // Only index 0 is known. A value of -1 ends the loop, and any other index fails
                // through SerializationErrors.throwUnknownField.
                when (index) {
                    -1 -> return@o
                    0 -> items = input.decodeSerializableElement(descriptor, 0, functors[0].value, items) as List<DefectRejectReasonItemResponse>?
                    else -> SerializationErrors.throwUnknownField(index)
                }
            }
        }
        input.endStructure(descriptor)
        // A missing "defects" key gives items = emptyList(), which is the same as the default.
        return ListDefectRejectReasonsResponse(items ?: emptyList())
    }

    override fun serialize(encoder: Encoder, obj: ListDefectRejectReasonsResponse) {
        val output = encoder.beginStructure(descriptor)
        // List equality is structural, so any empty list counts as the default here and is
        // skipped, whatever List class it is.
        if (
            output.shouldEncodeElementDefault(descriptor, 0) ||
            obj.items != emptyList<DefectRejectReasonItemResponse>()
        ) {
            output.encodeSerializableElement(
                descriptor,
                0,
                ListDefectRejectReasonsResponse.serializers[0].value,
                obj.items
            )
        }
        // The structure is closed even when nothing was written, so an empty list encodes as an
        // empty object.
        output.endStructure(descriptor)
    }
}
