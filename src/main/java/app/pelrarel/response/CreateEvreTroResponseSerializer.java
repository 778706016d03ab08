/*
 * Reads and writes CreateEvreTroResponse as a structure with a single required element, "data",
 * which holds a list. The list's serializer comes from slot 0 of
 * CreateEvreTroResponse.childSerializers, a Lazy array resolved on first use, so childSerializers,
 * deserialize and serialize all share that one instance. Deserialization records whether "data"
 * appeared in a one-bit mask and hands it to the response constructor.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class CreateEvreTroResponseSerializer implements GeneratedSerializer {

    public static final CreateEvreTroResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // getValue forces the lazy serializer, so calling this method also initializes slot 0 if
        // nothing has done so yet.
        return new KSerializer[]{(KSerializer) CreateEvreTroResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CreateEvreTroResponse.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // Preset to 1 for the sequential path, where "data" is always supplied. The other path
        // resets it to 0 and sets it again only when the element is read.
        int bitMask = 1;
        List list = null;
        if (sequential) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            bitMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed as the previous value, so a repeated
                        // "data" key gives the decoder that earlier list. With one element the
                        // mask is simply assigned 1 rather than ORed.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                        bitMask = 1;
                        break;
                    default:
                        // Any index other than 0 or -1 goes to
                        // SerializationErrors.throwUnknownField, and null is returned instead of
                        // an object.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first and the list second.
        return new CreateEvreTroResponse(bitMask, list, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateEvreTroResponse createEvreTroResponse = (CreateEvreTroResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CreateEvreTroResponse.childSerializers;
        // The list is written unconditionally because "data" is declared non-optional in the
        // descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), createEvreTroResponse.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        CreateEvreTroResponseSerializer createEvreTroResponseSerializer = new CreateEvreTroResponseSerializer();
        INSTANCE = createEvreTroResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.CreateEvreTroResponse", createEvreTroResponseSerializer, 1);
        // The sole element takes index 0; false registers it as required.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
