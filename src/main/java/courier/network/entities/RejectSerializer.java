/*
 * Converts Reject values, a package id and a reason string, to and from kotlinx.serialization
 * formats. Both elements are registered as required, and serialize always writes both, even when
 * null. deserialize collects them along with a two-bit mask and passes the mask to the Reject
 * constructor.
 */
package courier.network.entities;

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
import errors.SerializationErrors;

public final class RejectSerializer implements GeneratedSerializer {
    public static final RejectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RejectSerializer rejectSerializer = new RejectSerializer();
        INSTANCE = rejectSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.courierTask.data.network.entities.Reject", rejectSerializer, 2);
        // false marks package_id, and reason on the next line, as not optional, so the descriptor
        // tells formats that the element is expected in input.
        pluginGeneratedSerialDescriptor.addElement("package_id", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is package_id and index 1 is reason; getNullable lets each carry an explicit
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String packageId;
        String reason;
        int mask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            packageId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
            reason = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            // 3 is binary 11, meaning both elements were read.
            mask = 3;
        } else {
            // Separate locals collect values in the loop and are copied to the outer variables
            // once decoding ends.
            String readPackageId = null;
            String readReason = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readPackageId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, readPackageId);
                    // Bit 1 stands for package_id and bit 2 for reason. Input with only reason
                    // gives mask 2, and the mask is handed to the constructor as it stands.
                    readMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 and 1 goes to SerializationErrors.unknownField,
                        // and the method returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    readReason = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, readReason);
                    readMask |= 2;
                }
            }
            packageId = readPackageId;
            reason = readReason;
            mask = readMask;
        }
        compositeDecoder.endStructure(descriptor2);
        return new Reject(mask, packageId, reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Reject reject = (Reject) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // No shouldEncodeElementDefault check is made here, so a null packageId or reason is still
        // written as an explicit null element.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, reject.packageId);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, reject.reason);
        compositeEncoder.endStructure(descriptor2);
    }
}
