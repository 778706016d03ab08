/*
 * Reads and writes CreateQrResponse by hand as a structure of three optional elements: session,
 * reserve_result and gate_name. The descriptor, childSerializers, deserialize and serialize all
 * use the same index for each element: 0, 1 and 2. Decoding starts every field at its default and
 * overwrites only the elements that are present. Encoding skips any element that still equals its
 * default unless the format asks for defaults, so a decode after an encode gives back an equal
 * object.
 */
package courier.network.entities

import errors.SerializationErrors
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateQrResponseSerializer : GeneratedSerializer<CreateQrResponse> {

    /**
     * The order of the three element calls must match the constructor order used in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "ru.wb.api.courierTask.data.network.entities.CreateQrResponse",
        ) {
            // Each element's descriptor is taken from the child serializer at the same index, so
            // this array and the element calls must stay aligned.
            val children = childSerializers()
            element("session", children[0].descriptor, isOptional = true)
            element("reserve_result", children[1].descriptor, isOptional = true)
            // The serial name is "gate_name", but the value is stored in the property gateNumber.
            element("gate_name", children[2].descriptor, isOptional = true)
        }

    /**
     * The two object fields are wrapped as nullable because null is their default. gateNumber uses
     * the plain String serializer because it is never null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SessionQrResponse.serializer().nullable,
        ReserveResultResponse.serializer().nullable,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): CreateQrResponse {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        // These locals start at the same defaults as the constructor, so an absent element ends as
        // null, null or "".
        var session: SessionQrResponse? = null
        var reserveResult: ReserveResultResponse? = null
        var gateNumber = ""
        // This branch is taken only when the format promises all elements in descriptor order. It
        // reads all three without asking for indexes.
        if (input.decodeSequentially()) {
            session = input.decodeNullableSerializableElement(descriptor, 0, SessionQrResponse.serializer(), session) as SessionQrResponse?
            reserveResult = input.decodeNullableSerializableElement(descriptor, 1, ReserveResultResponse.serializer(), reserveResult) as ReserveResultResponse?
            gateNumber = input.decodeStringElement(descriptor, 2)
        } else run o@{
            while (true) {
                // A value of -1 means no elements are left. An index above 2 is passed to
                // SerializationErrors.throwUnknownField.
                index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> return@o
                    // If the same key appears twice, the later read replaces the local, because
                    // each one is a plain assignment.
                    0 -> session = input.decodeNullableSerializableElement(descriptor, 0, SessionQrResponse.serializer(), session) as SessionQrResponse?
                    1 -> reserveResult = input.decodeNullableSerializableElement(descriptor, 1, ReserveResultResponse.serializer(), reserveResult) as ReserveResultResponse?
                    2 -> gateNumber = input.decodeStringElement(descriptor, 2)
                    else -> SerializationErrors.throwUnknownField(index)
                }
            }
        }
        // The structure is closed before the object is built, so that the decoder can finish its
        // checks on the input first.
        input.endStructure(descriptor)
        return CreateQrResponse(session, reserveResult, gateNumber)
    }

    /**
     * Each element is written only when the format wants defaults or the value differs from its
     * default. For example, gateNumber "" with defaults off leaves out gate_name, while "A3"
     * writes it.
     */
    override fun serialize(encoder: Encoder, obj: CreateQrResponse) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.session != null) {
            output.encodeNullableSerializableElement(descriptor, 0, SessionQrResponse.serializer(), obj.session)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.reserveResult != null) {
            output.encodeNullableSerializableElement(descriptor, 1, ReserveResultResponse.serializer(), obj.reserveResult)
        }
        // The comparison with "" matches the default in the constructor. If that default changes,
        // this line must change with it.
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.gateNumber != "") {
            output.encodeStringElement(descriptor, 2, obj.gateNumber)
        }
        output.endStructure(descriptor)
    }
}
