/*
 * Converts ReturnTaresListResponse objects to and from a structure with two optional elements:
 * data, a nullable list at index 0, and data_time, a nullable string at index 1. The list
 * serializer comes from entry 0 of the Lazy array ReturnTaresListResponse.serializers, read both
 * when decoding and when encoding. Decoding collects the two values and a presence mask and builds
 * the object. Encoding writes each element unless it is null and the format does not ask for
 * defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReturnTaresListResponseSerializer implements GeneratedSerializer {

    /**
     * Declared ahead of the static block so the descriptor receives a non-null owner.
     */
    public static final ReturnTaresListResponseSerializer INSTANCE = new ReturnTaresListResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ReturnTaresListResponse", INSTANCE, 2);
        // Index 0 is data and index 1 is data_time, matching the order of these calls.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("data_time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The first entry resolves the lazy list serializer; the second is a plain string
        // serializer, both made nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ReturnTaresListResponse.serializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields;
        Object dataTime;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = ReturnTaresListResponse.serializers;
        // Declared before the branch because both paths assign it, and the loop passes it back as
        // the previous value on a repeated key.
        Object data = null;
        if (composite.decodeSequentially()) {
            data = composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            dataTime = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            // Mask 3 marks both elements as present, which sequential mode guarantees.
            seenFields = 3;
        } else {
            boolean decoding = true;
            Object decodedDataTime = null;
            seenFields = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    data = composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), data);
                    // Bit 1 is data, bit 2 is data_time; example: only data_time in the input
                    // gives mask 2 and a null list.
                    seenFields |= 1;
                } else if (index != 1) {
                    // Indexes other than -1, 0 and 1 go to throwUnknownField; the return null is
                    // reached only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    decodedDataTime = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedDataTime);
                    seenFields |= 2;
                }
            }
            dataTime = decodedDataTime;
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes dataTime first, then the mask, then the list, unlike the element
        // order; swapping arguments would not compile only where the types differ.
        return new ReturnTaresListResponse((String) dataTime, seenFields, (List) data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnTaresListResponse returnTaresListResponse = (ReturnTaresListResponse) obj;
        // A null obj throws NullPointerException here.
        returnTaresListResponse.getClass();
        String dataTime = returnTaresListResponse.dataTime;
        List data = returnTaresListResponse.data;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null list is written only when the format asks to encode defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) ReturnTaresListResponse.serializers[0].getValue(), data);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || dataTime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dataTime);
        }
        composite.endStructure(serialDescriptor);
    }
}
