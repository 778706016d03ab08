/*
 * Converts GetViolationsUploadFileUrlRequest, which has a single required element, count_files,
 * holding a nullable Integer. Decoding returns the value plus a mask of 1 when the key was read
 * and 0 otherwise, and passes the mask first to the constructor. Encoding always writes
 * count_files, read through getCountFiles(), and writes an explicit null when the value is null.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetViolationsUploadFileUrlRequestSerializer implements GeneratedSerializer {

    public static final GetViolationsUploadFileUrlRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetViolationsUploadFileUrlRequestSerializer getViolationsUploadFileUrlRequestSerializer = new GetViolationsUploadFileUrlRequestSerializer();
        INSTANCE = getViolationsUploadFileUrlRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.GetViolationsUploadFileUrlRequest",
                getViolationsUploadFileUrlRequestSerializer,
                1
        );
        // A required key: it is not marked optional, yet its value may still be null.
        serialDescriptor.addElement("count_files", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer num;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // The fast path reads the single element, so the mask is 1.
        if (b.decodeSequentially()) {
            num = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            i = 1;
        } else {
            int i2 = 0;
            boolean z = true;
            Integer num2 = null;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                if (J1 == -1) {
                    z = false;
                } else {
                    // Only index 0 is accepted; any other index except -1 throws.
                    if (J1 != 0) {
                        throw new UnknownFieldException(J1);
                    }
                    num2 = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num2);
                    // The mask is assigned rather than or-ed because there is only one bit; a
                    // repeated key keeps it at 1 and is decoded with the prior value.
                    i2 = 1;
                }
            }
            num = num2;
            // Example: empty input gives num null and mask 0, while input with count_files 3 gives
            // num 3 and mask 1.
            i = i2;
        }
        b.endStructure(serialDescriptor);
        return new GetViolationsUploadFileUrlRequest(i, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetViolationsUploadFileUrlRequest value = (GetViolationsUploadFileUrlRequest) obj;
        GetViolationsUploadFileUrlRequest getViolationsUploadFileUrlRequest = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        // There is no default check: as a required element, count_files is written even when it is
        // null.
        b.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, getViolationsUploadFileUrlRequest.getCountFiles());
        b.endStructure(serialDescriptor);
    }
}
