/*
 * Converts CheckOverrunStatusData to and from a structure with one optional, nullable Boolean
 * element, hasOverRun. The descriptor is built once in the static block. Both deserialize and
 * serialize read it through INSTANCE.getDescriptor(), and childSerializers reports a nullable
 * Boolean serializer for index 0.
 */
package logistics.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckOverrunStatusDataSerializer implements GeneratedSerializer {
    public static final CheckOverrunStatusDataSerializer INSTANCE = new CheckOverrunStatusDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.CheckOverrunStatusData", INSTANCE, 1);
        // true marks the element optional, so input without hasOverRun still decodes, ending with
        // null and a seen mask of 0.
        generatedDescriptor.addElement("hasOverRun", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Boolean hasOverrun = null;
        // Bit 0 records that hasOverRun appeared, even as an explicit null.
        int seen = 0;
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // Sequential formats supply every element in index order, so the single element is read
        // directly and marked as seen.
        if (input.decodeSequentially()) {
            hasOverrun = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, (Object) null);
            seen = 1;
        } else {
            while (reading) {
                // Otherwise indices arrive in any order until -1 marks the end of the structure.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        hasOverrun = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, hasOverrun);
                        seen = 1;
                        break;
                    default:
                        // Any other index goes to SerializationErrors.throwUnknownField; the null
                        // return is reached only if that call comes back.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        return new CheckOverrunStatusData(seen, hasOverrun);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckOverrunStatusData self = (CheckOverrunStatusData) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null field matches the element default and is left out unless the format encodes
        // defaults; true and false are always written.
        if (output.shouldEncodeElementDefault(desc, 0) || self.hasOverrun != null) {
            output.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, self.hasOverrun);
        }

        output.endStructure(desc);
    }
}
