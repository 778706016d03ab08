/*
 * Converts SoldPackage to and from kotlinx.serialization formats as a structure with one nullable
 * string, package_id, at index 0. The static block creates the single instance and its descriptor,
 * which every method shares. Decoding passes a one-bit seen mask and the string to the SoldPackage
 * constructor. Encoding always writes the element, null included.
 */
package courier.network.entities;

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
import kotlinx.serialization.internal.StringSerializer;

public final class SoldSerializer implements GeneratedSerializer {
    public static final SoldSerializer instance;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable lets package_id hold null even though the descriptor marks it required.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public SoldPackage deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        String packageId = null;
        // Bit 0 is set once package_id is read; input without it leaves the mask at 0.
        int mask = 0;
        // Sequential mode reads the one element directly and sets the mask to 1.
        if (input.decodeSequentially()) {
            packageId = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            mask = 1;
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        // Other indices go to SerializationErrors.throwUnknownField; the return
                        // null after it runs only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    packageId = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, packageId);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(desc);
        return new SoldPackage(mask, packageId);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        SoldPackage that = (SoldPackage)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // There is no default check here, so a null packageId is still encoded as a null element.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, that.packageId);
        output.endStructure(desc);
    }

    static {
        SoldSerializer serializer = new SoldSerializer();
        instance = serializer;
        // instance must exist before the descriptor, which takes it; 1 is the element count.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.Sold", serializer, 1);
        // false makes package_id required, so it must be present in input even when its value is
        // null.
        serialDescriptor.addElement("package_id", false);
        descriptor = serialDescriptor;
    }
}
