/*
 * Reads and writes GetEvreTroChecksResponse as a structure with one required element, "data", a
 * list whose serializer comes lazily from slot 0 of GetEvreTroChecksResponse.childSerializers. The
 * static block creates the shared instance and a one-element descriptor. Deserialize records in a
 * one-bit mask whether "data" was seen and passes it with the list to the response constructor.
 * Serialize always writes the list.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetEvreTroChecksResponseSerializer implements GeneratedSerializer {

    public static final GetEvreTroChecksResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // getValue resolves the lazy slot, so this shares the very serializer instance used by
        // deserialize and serialize.
        return new KSerializer[]{(KSerializer) GetEvreTroChecksResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = GetEvreTroChecksResponse.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // Starts at 1 for sequential decoding, where the element is guaranteed. Non-sequential
        // decoding restarts at 0, so input without "data" yields mask 0 and a null list.
        int bitMask = 1;
        List list = null;
        if (sequential) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            bitMask = 0;
            while (reading) {
                // The loop ends on -1. Index 0 reads the list, passing the current value as
                // previousValue; any other index goes to throwUnknownField, after which null is
                // returned.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                        bitMask = 1;
                        break;
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // This constructor takes the list first and the mask second, the reverse of the
        // CreateEvreTroResponse call, so keep the order when editing.
        return new GetEvreTroChecksResponse(list, bitMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetEvreTroChecksResponse getEvreTroChecksResponse = (GetEvreTroChecksResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = GetEvreTroChecksResponse.childSerializers;
        // Written with no default check, since "data" is registered as non-optional.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), getEvreTroChecksResponse.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        GetEvreTroChecksResponseSerializer getEvreTroChecksResponseSerializer = new GetEvreTroChecksResponseSerializer();
        INSTANCE = getEvreTroChecksResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetEvreTroChecksResponse", getEvreTroChecksResponseSerializer, 1);
        // The sole element takes index 0; false marks it required, which is why serialize never
        // skips it.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
