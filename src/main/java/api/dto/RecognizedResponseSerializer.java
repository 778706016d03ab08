/*
 * Encodes and decodes RecognizedResponse as a structure with two optional nullable elements. The
 * first is data, a RecognizedData handled by RecognizedDataSerializer; the second is success, a
 * Boolean. The static block creates the singleton and its descriptor, shared by both directions.
 * Decoding reads the two values and a bit mask of which ones appeared, then hands all three to the
 * RecognizedResponse constructor. Encoding reads the values through the getters and writes each
 * only when it is non-null or the encoder asks for default values.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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

public final class RecognizedResponseSerializer implements GeneratedSerializer {

    public static final RecognizedResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RecognizedResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.RecognizedResponse", INSTANCE, 2);
        // true marks both data and success as optional, so either may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("success", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Nullable wrappers match the nested object at index 0 and the Boolean at index 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(RecognizedDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        RecognizedData recognizedData = null;
        Boolean success = null;
        // Bit 0 marks data and bit 1 marks success. Input holding data alone yields mask 1.
        int seenMask = 0;
        if (sequential) {
            // Elements arrive in declaration order
            recognizedData = (RecognizedData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, RecognizedDataSerializer.INSTANCE, null);
            success = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            // 3 sets both bits, because this mode reads every element.
            seenMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop when the structure is exhausted.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The nested object is decoded by RecognizedDataSerializer. The earlier value
                    // is passed as the previous value for a repeated key.
                    recognizedData = (RecognizedData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, RecognizedDataSerializer.INSTANCE, recognizedData);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    success = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, success);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RecognizedResponse(seenMask, recognizedData, success);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        RecognizedResponse self = (RecognizedResponse) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        Boolean success = self.getSuccess();
        RecognizedData recognizedData = self.getData();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Null data is omitted unless the encoder writes default values. The same rule applies to
        // success below.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || recognizedData != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, RecognizedDataSerializer.INSTANCE, recognizedData);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || success != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, success);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
