/*
 * Reads and writes TareDefectInfosResponse as a structure with one optional nullable list element,
 * "defect_infos". The list serializer comes from the first Lazy in
 * TareDefectInfosResponse.serializers and is resolved on first getValue; childSerializers,
 * decoding and encoding all use it. Decoding records presence in a one-bit mask passed to the
 * TareDefectInfosResponse constructor. Encoding omits a null list unless the format asks for
 * defaults.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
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
import org.jetbrains.annotations.NotNull;

public final class TareDefectInfosResponseSerializer implements GeneratedSerializer {

    @NotNull
    public static final TareDefectInfosResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TareDefectInfosResponseSerializer tareDefectInfosResponseSerializer = new TareDefectInfosResponseSerializer();
        INSTANCE = tareDefectInfosResponseSerializer;
        // The count 1 must match the single addElement call, and the true flag lets input without
        // "defect_infos" decode.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.TareDefectInfosResponse", tareDefectInfosResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("defect_infos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        // Wrapped nullable so an explicit null list is accepted at index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) TareDefectInfosResponse.serializers[0].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Lazy[] lazyArr;
        int seenMask;
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        lazyArr = TareDefectInfosResponse.serializers;
        // Sequential formats read the element directly and mark it seen with mask 1.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            seenMask = 1;
        } else {
            boolean reading = true;
            int readMask = 0;
            List readList = null;
            while (reading) {
                // -1 ends the loop. Index 0 is the only known element, so the mask ends as 1 if
                // the list appeared and 0 otherwise.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any other index goes to SerializationErrors.throwUnknownField, and the
                        // method returns before endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The list read so far is passed as previousValue, so a repeated key reaches
                    // the decoder together with the earlier result.
                    readList = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), readList);
                    readMask = 1;
                }
            }
            list = readList;
            seenMask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the list before the mask.
        return new TareDefectInfosResponse(list, seenMask);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        TareDefectInfosResponse tareDefectInfosResponse = (TareDefectInfosResponse) value;
        // getClass dereferences value, so a null argument fails with a NullPointerException before
        // encoding.
        tareDefectInfosResponse.getClass();
        List defectInfos = tareDefectInfosResponse.defectInfos;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TareDefectInfosResponse.serializers;
        // A null list is written only when the encoder requests defaults. A non-null list, even an
        // empty one, is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || defectInfos != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), defectInfos);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
