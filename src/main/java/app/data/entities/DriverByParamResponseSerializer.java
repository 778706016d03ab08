/*
 * Converts DriverByParamResponse to and from any kotlinx.serialization format as one optional
 * element, "data", that holds a nullable list. The static block makes the only instance and its
 * descriptor, and every method hands that descriptor to the encoder or decoder. deserialize reads
 * the element either in fixed order or through an index loop, records in a mask whether it
 * appeared, and passes that mask to the response constructor so that absent data stays null.
 * serialize writes data only when it is non-null or the format asks for defaults.
 */
package app.data.entities;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class DriverByParamResponseSerializer implements GeneratedSerializer {
    public static final DriverByParamResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DriverByParamResponseSerializer serializer = new DriverByParamResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.drivers.data.network.entities.DriverByParamResponse",
                serializer,
                1
        );
        // The true flag marks the element optional, so input without "data" decodes instead of
        // failing.
        descriptor2.addElement("data", true);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // data: List<DriverByParam> (nullable)
        KSerializer<Object> objectSerializer = DriverByParamResponse.serializers[0].getValue();
        // Wrapping it with getNullable lets an explicit null in the input decode rather than fail.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(objectSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object data = null;
        // Starts at 1 because the sequential path always reads element 0; the loop path resets it
        // to 0.
        int mask = 1;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] serializers = DriverByParamResponse.serializers;
        if (compositeDecoder.decodeSequentially()) {
            data = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, serializers[0].getValue(), null);
        } else {
            mask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                // -1 means the structure has ended, and any index other than 0 raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        mask |= 1;
                        // If the key repeats, the value already read is passed to the decoder as
                        // the old value.
                        data = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, serializers[0].getValue(), data);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new DriverByParamResponse((List<app.data.entities.DriverByParam>) data, mask);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DriverByParamResponse value = (DriverByParamResponse) obj;
        Object data = value.data;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] serializers = DriverByParamResponse.serializers;
        // A null list is left out unless the format wants default values written, in which case
        // null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || data != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, serializers[0].getValue(), data);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
