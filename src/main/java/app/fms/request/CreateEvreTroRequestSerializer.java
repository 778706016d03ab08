/*
 * Converts CreateEvreTroRequest, a one-element structure holding the required list items. The list
 * serializer comes from the lazily built CreateEvreTroRequest.serializers array at index 0 for
 * child serializers, decoding and encoding alike. Decoding produces the list plus a mask of 1 if
 * items was read and 0 if not, and both go to the constructor. Encoding always writes items.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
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
import kotlin.Lazy;

import java.util.List;

public final class CreateEvreTroRequestSerializer implements GeneratedSerializer {

    public static final CreateEvreTroRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateEvreTroRequestSerializer createEvreTroRequestSerializer = new CreateEvreTroRequestSerializer();
        INSTANCE = createEvreTroRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.CreateEvreTroRequest",
                createEvreTroRequestSerializer,
                1
        );
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer comes lazily from CreateEvreTroRequest, shared with both
        // directions.
        return new KSerializer[]{(KSerializer) CreateEvreTroRequest.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // The lazy array is read once per call; each getValue() builds the serializer on first
        // access and returns the same one afterwards.
        Lazy[] lazyArr = CreateEvreTroRequest.serializers;
        if (b.decodeSequentially()) {
            // The fast path reads items directly, so the mask is 1.
            list = (List) b.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) ((KSerializer) lazyArr[0].getValue()), null);
            i = 1;
        } else {
            int i2 = 0;
            boolean z = true;
            List list2 = null;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                if (J1 == -1) {
                    z = false;
                } else {
                    // Only index 0 is valid here; any other index except -1 throws.
                    if (J1 != 0) {
                        throw new UnknownFieldException(J1);
                    }
                    // The mask is set to 1 rather than or-ed because there is only one element,
                    // and a repeated items key is decoded with the earlier list as its previous
                    // value.
                    list2 = (List) b.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) ((KSerializer) lazyArr[0].getValue()), list2);
                    i2 = 1;
                }
            }
            list = list2;
            i = i2;
        }
        b.endStructure(serialDescriptor);
        // Argument order here is list first and mask second, while the other requests in this
        // package take the mask first.
        return new CreateEvreTroRequest(list, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateEvreTroRequest value = (CreateEvreTroRequest) obj;
        CreateEvreTroRequest createEvreTroRequest = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        // There is no null or default check because items is not optional and is always encoded.
        b.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) CreateEvreTroRequest.serializers[0].getValue(), createEvreTroRequest.items);
        b.endStructure(serialDescriptor);
    }
}
