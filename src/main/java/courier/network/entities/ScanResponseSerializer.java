/*
 * Converts ScanResponse objects to and from kotlinx.serialization formats as a structure with one
 * optional, nullable long element, package_id. Decoding reads the element through a nullable
 * wrapper of LongSerializer, then passes a mask showing whether it was present to the ScanResponse
 * constructor. Encoding leaves out a null package_id unless the format asks for default values to
 * be written.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class ScanResponseSerializer implements GeneratedSerializer {
    public static final ScanResponseSerializer INSTANCE = new ScanResponseSerializer();
    /**
     * The descriptor is created for one element; the static block then adds package_id with
     * optional true.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ScanResponse", INSTANCE, 1);

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("package_id", true);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets the element carry null as well as a long.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Long packageId;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // mask starts at 1 because the sequential path always reads the element; the by-index path
        // resets it and sets it only if package_id arrives.
        int mask = 1;
        if (input.decodeSequentially()) {
            packageId = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            mask = 0;
            // packageId starts as null. An object without package_id yields mask 0 and null, while
            // an explicit null yields mask 1 and null, so only the mask separates the two cases.
            packageId = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The value decoded so far is passed as the previous value.
                    packageId = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, packageId);
                    mask = 1;
                }
            }
        }

        input.endStructure(serialDesc);
        return new ScanResponse(mask, packageId);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ScanResponse value = (ScanResponse) obj;
        Long packageId = value.packageId;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder out = encoder.beginStructure(serialDesc);
        // When packageId is null, the element is written only if shouldEncodeElementDefault
        // returns true for index 0; a non-null id is always written.
        if (out.shouldEncodeElementDefault(serialDesc, 0) || packageId != null) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            out.encodeNullableSerializableElement(serialDesc, 0, longSerializer, packageId);
        }

        out.endStructure(serialDesc);
    }
}
