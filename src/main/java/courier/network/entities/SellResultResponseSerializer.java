/*
 * Converts SellResultResponse to and from kotlinx.serialization formats as one required element,
 * "is_access", holding a nullable Boolean. Decoding reads it sequentially or by index and passes a
 * one-bit presence mask with the value to the SellResultResponse constructor. Encoding always
 * writes the element, null included.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellResultResponseSerializer implements GeneratedSerializer<SellResultResponse> {
    public static final SellResultResponseSerializer INSTANCE = new SellResultResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.SellResultResponse", INSTANCE, 1);
        // false marks the key as required even though its value may be null. Input can carry an
        // explicit null, but the key itself is expected.
        generatedDescriptor.addElement("is_access", false);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        // The nullable wrapper lets an explicit null in the input decode to a null Boolean.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }
    
    @Override()
    public SellResultResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SellResultResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        // Starts at 1 for the sequential path, which always reads the element. The loop path
        // resets it to 0 and sets it back to 1 only when index 0 appears.
        int presentMask = 1;
        Boolean isAccess = null;
        if (sequential) {
            isAccess = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            presentMask = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    // Without index 0 in the input, the constructor gets mask 0 and a null
                    // isAccess.
                    case 0:
                        isAccess = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isAccess);
                        presentMask = 1;
                        continue;
                    default:
                        SerializationErrors.unknownField(index);
                        // Any index other than 0 leaves through unknownField before endStructure.
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new SellResultResponse(presentMask, isAccess);
    }
    
    @Override()
    public void serialize(Encoder encoder, SellResultResponse value) {
        SerialDescriptor descriptor = SellResultResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // There is no null check here, unlike the optional elements in the other serializers, so a
        // null isAccess is encoded as an explicit null.
        composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.isAccess);
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
