/*
 * Converts CheckInsResponse objects to and from any kotlinx.serialization format as a structure of
 * two optional, nullable elements: office_id, an Integer, and check_in_at, a String. The static
 * initializer builds one shared INSTANCE and a descriptor that lists both element names.
 * deserialize and serialize each open and close a structure against that same descriptor, so
 * element indices 0 and 1 must stay aligned with the addElement order. Decoding records which
 * elements were present in a bitmask that goes to the CheckInsResponse constructor. Encoding
 * leaves out null values unless the format asks for defaults.
 */
package app.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CheckInsResponseSerializer implements GeneratedSerializer {
    public static final CheckInsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Both element serializers are wrapped with getNullable, matching the nullable decode and
        // encode calls for indices 0 and 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Integer officeId = null;
        String checkInAt = null;
        // When the format reports sequential decoding, both elements are read in index order with
        // no index lookup, and both presence bits are set: bits 1 and 2 give 3.
        if (input.decodeSequentially()) {
            officeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            checkInAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // decodeElementIndex returns the next element present in the input, or -1 when the
                // structure is exhausted.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The prior value is passed in so that a repeated key is decoded against
                        // what was already read. Bit 0 marks office_id as seen; for input holding
                        // only check_in_at, the mask ends as 2 and officeId stays null.
                        officeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, officeId);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 goes to
                        // SerializationErrors.throwUnknownField, and decoding stops here without
                        // endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    } else {
                        checkInAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, checkInAt);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            seen = mask;
        }
        // endStructure must follow the last element read so the decoder can finish the enclosing
        // structure.
        input.endStructure(serialDescriptor);
        return new CheckInsResponse(seen, officeId, checkInAt);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CheckInsResponse checkInsResponse = (CheckInsResponse) obj;
        // getClass() throws NullPointerException on a null argument before any output is begun.
        checkInsResponse.getClass();
        String checkInAt = checkInsResponse.checkInAt;
        Integer officeId = checkInsResponse.officeId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null element is written only when the format asks for default values to be encoded;
        // otherwise its key is left out of the output.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || officeId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, officeId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || checkInAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, checkInAt);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        CheckInsResponseSerializer checkInsResponseSerializer = new CheckInsResponseSerializer();
        INSTANCE = checkInsResponseSerializer;
        // The last argument, 2, is the element count and must equal the number of addElement
        // calls. The serializer is passed so that the descriptor can reach childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.CheckInsResponse", checkInsResponseSerializer, 2);
        // true marks the element optional, so input without it still decodes.
        serialDescriptor.addElement("office_id", true);
        serialDescriptor.addElement("check_in_at", true);
        descriptor = serialDescriptor;
    }
}
