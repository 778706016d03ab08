/*
 * Converts CheckOverrunStatusResponse to and from a structure with one optional, nullable element,
 * data, whose content CheckOverrunStatusDataSerializer.INSTANCE encodes and decodes. Both
 * directions read the descriptor built once in the static block. Decoding passes a one-bit
 * presence mask along with the value to the CheckOverrunStatusResponse constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckOverrunStatusResponseSerializer implements GeneratedSerializer {
    public static final CheckOverrunStatusResponseSerializer INSTANCE = new CheckOverrunStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.CheckOverrunStatusResponse", INSTANCE, 1);
        // Optional, so a body without a data key decodes to null with seen left at 0.
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the nested serializer so data may be an explicit null as well as
        // absent.
        KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) CheckOverrunStatusDataSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckOverrunStatusData data = null;
        int seen = 0;
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // Sequential formats give element 0 directly, so it is read once and marked as seen.
        if (input.decodeSequentially()) {
            data = (CheckOverrunStatusData) input.decodeNullableSerializableElement(desc, 0, CheckOverrunStatusDataSerializer.INSTANCE, (Object) null);
            seen = 1;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        data = (CheckOverrunStatusData) input.decodeNullableSerializableElement(desc, 0, CheckOverrunStatusDataSerializer.INSTANCE, data);
                        // seen becomes 1 whether data held an object or an explicit null.
                        seen = 1;
                        break;
                    default:
                        // Indices other than 0 go to SerializationErrors.throwUnknownField; the
                        // null return runs only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        return new CheckOverrunStatusResponse(seen, data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckOverrunStatusResponse self = (CheckOverrunStatusResponse) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null data is skipped unless the format encodes defaults; any non-null object is
        // written through the nested serializer.
        if (output.shouldEncodeElementDefault(desc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(desc, 0, CheckOverrunStatusDataSerializer.INSTANCE, self.data);
        }

        output.endStructure(desc);
    }
}
