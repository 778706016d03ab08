/*
 * Converts LastActiveOriginResponse objects to and from kotlinx.serialization formats with a
 * two-element descriptor: a nullable int at index 0 and a nullable long at index 1, both optional.
 * Decoding fills the two values either in order or by looping over the reported indices. It sets
 * bit 0 or 1 of a mask for each element read and passes the mask and values to the
 * LastActiveOriginResponse constructor. Encoding writes an element only when it is non-null or the
 * encoder asks for defaults, so an object with both fields null can encode as an empty structure.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LastActiveOriginResponseSerializer implements GeneratedSerializer {
    /**
     * Shared serializer instance, created before the descriptor that refers to it.
     */
    public static final LastActiveOriginResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LastActiveOriginResponseSerializer lastActiveOriginResponseSerializer = new LastActiveOriginResponseSerializer();
        INSTANCE = lastActiveOriginResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.LastActiveOriginResponse", lastActiveOriginResponseSerializer, 2);
        // The true flag marks both elements optional, so inputs may omit either one or both.
        pluginGeneratedSerialDescriptor.addElement("origin_type", true);
        pluginGeneratedSerialDescriptor.addElement("origin_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = LastActiveOriginResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Locals start as null with mask 0, so an element absent from the input stays null and
        // leaves its bit clear.
        boolean sequential = compositeDecoder.decodeSequentially();
        Integer originType = null;
        Long originId = null;
        int mask = 0;
        if(sequential) {
            originType = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            originId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            // In-order decoding reads both elements, so both bits are set: 3 is 1 + 2.
            mask = 3;
        }
        else {
            boolean decoding = true;
            while(decoding) {
                // -1 ends the loop. Example: input with only origin_id gives mask 2 and leaves
                // originType null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    decoding = false;
                }
                else if(index == 0) {
                    // The current value is passed as the previous value, so a repeated element
                    // replaces the earlier one.
                    originType = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, originType);
                    mask |= 1;
                }
                else if(index == 1) {
                    originId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, originId);
                    mask |= 2;
                }
                else {
                    // Indices other than 0, 1 and -1 go to SerializationErrors.unknownField, and
                    // the method returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LastActiveOriginResponse(mask, originType, originId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LastActiveOriginResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LastActiveOriginResponse lastActiveOriginResponse = (LastActiveOriginResponse)value;
        Long originId = lastActiveOriginResponse.originId;
        Integer originType = lastActiveOriginResponse.originType;
        SerialDescriptor serialDescriptor = LastActiveOriginResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Optional elements are written only when non-null or when defaults must be encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || originType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, originType);
        }
        // Example: with originType 5, originId null and defaults not requested, only element 0 is
        // written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || originId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, originId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
