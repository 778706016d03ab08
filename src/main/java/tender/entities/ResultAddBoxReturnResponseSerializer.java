/*
 * Converts ResultAddBoxReturnResponse to and from two optional, nullable list elements,
 * correct_tare and error_tare. The list serializers are not built here. They come from the Lazy
 * array ResultAddBoxReturnResponse.serializers, and entries 0 and 1 serve the element with the
 * same index in childSerializers, deserialize and serialize. Decoding gathers both lists and a
 * presence mask for the ResultAddBoxReturnResponse constructor. Encoding skips a null list unless
 * the format asks for defaults.
 */
package tender.entities;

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

public final class ResultAddBoxReturnResponseSerializer implements GeneratedSerializer {
    public static final ResultAddBoxReturnResponseSerializer INSTANCE = new ResultAddBoxReturnResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ResultAddBoxReturnResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("correct_tare", true);
        pluginGeneratedSerialDescriptor.addElement("error_tare", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ResultAddBoxReturnResponse.serializers;
        // getValue resolves each Lazy on its first call and returns the same serializer
        // afterwards. Wrapping it in getNullable lets the element hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The array is fetched once, before branching, so both decoding paths use the same
        // serializers.
        lazyArr = ResultAddBoxReturnResponse.serializers;
        List list = null;
        List list2;
        int mask;
        // Sequential formats deliver both lists in order, giving mask 3.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            list2 = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            // A list that never appears stays null; for example, when only correct_tare is present
            // the mask is 1 and the second list is null.
            list2 = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far is passed as previousValue, so the decoder receives it
                    // if correct_tare occurs again.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    mask |= 1;
                } else {
                    // Any index other than 0 or 1 is handed to SerializationErrors.unknownField,
                    // and no object is built.
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    list2 = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list2);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ResultAddBoxReturnResponse(mask, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResultAddBoxReturnResponse resultAddBoxReturnResponse = (ResultAddBoxReturnResponse) obj;
        List errorTare = resultAddBoxReturnResponse.errorTare;
        List correctTare = resultAddBoxReturnResponse.correctTare;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ResultAddBoxReturnResponse.serializers;
        // A null list is written only when shouldEncodeElementDefault says the format writes
        // defaults; a non-null list is always written. The same rule applies to error_tare below.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || correctTare != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), correctTare);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || errorTare != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), errorTare);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
