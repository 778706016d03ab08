/*
 * Converts CreateEvreTroCheckRequest for kotlinx.serialization with three elements. check_id is a
 * required long; value_boolean (Boolean) and value_integer (Integer) are optional and nullable.
 * Decoding takes the in-order fast path or a keyed loop that records the elements it read in a
 * mask, which goes to the constructor with the values. Encoding always writes check_id and writes
 * each optional value only when it is non-null or when the format requests defaults.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateEvreTroCheckRequestSerializer implements GeneratedSerializer {

    /**
     * The one shared instance, returned by the companion and named as the descriptor's owner.
     */
    public static final CreateEvreTroCheckRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateEvreTroCheckRequestSerializer createEvreTroCheckRequestSerializer = new CreateEvreTroCheckRequestSerializer();
        INSTANCE = createEvreTroCheckRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.CreateEvreTroCheckRequest",
                createEvreTroCheckRequestSerializer,
                3
        );
        serialDescriptor.addElement("check_id", false);
        serialDescriptor.addElement("value_boolean", true);
        serialDescriptor.addElement("value_integer", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer Q = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Child serializers follow descriptor order, and both optional values use nullable
        // wrappers so that null can be written and read.
        return new KSerializer[]{LongSerializer.INSTANCE, Q, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long j;
        Integer num;
        Boolean bool;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // In-order fast path: all three elements are read, so the mask is 7.
        if (b.decodeSequentially()) {
            j = b.decodeLongElement(serialDescriptor, 0);
            bool = (Boolean) b.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            num = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            i = 7;
        } else {
            // Keyed path defaults: check_id is 0 and both values are null until their keys appear.
            j = 0;
            int i2 = 0;
            Boolean bool2 = null;
            Integer num2 = null;
            boolean z = true;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    j = b.decodeLongElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (J1 == 1) {
                    bool2 = (Boolean) b.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool2);
                    i2 |= 2;
                } else {
                    if (J1 != 2) {
                        // An index other than 0, 1, 2 or -1 is rejected.
                        throw new UnknownFieldException(J1);
                    }
                    num2 = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
                    i2 |= 4;
                }
            }
            num = num2;
            bool = bool2;
            // Example: input holding check_id and value_integer gives mask 1 | 4 = 5, with bool
            // still null.
            i = i2;
        }
        b.endStructure(serialDescriptor);
        return new CreateEvreTroCheckRequest(i, j, bool, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateEvreTroCheckRequest value = (CreateEvreTroCheckRequest) obj;
        CreateEvreTroCheckRequest createEvreTroCheckRequest = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeLongElement(serialDescriptor, 0, createEvreTroCheckRequest.checkId);
        // Each optional value is written only if present or if defaults are requested, so under a
        // format that skips defaults a request with only check_id encodes to a single element.
        if (b.shouldEncodeElementDefault(serialDescriptor, 1) || createEvreTroCheckRequest.valueBoolean != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, createEvreTroCheckRequest.valueBoolean);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 2) || createEvreTroCheckRequest.valueInteger != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, createEvreTroCheckRequest.valueInteger);
        }
        b.endStructure(serialDescriptor);
    }
}
