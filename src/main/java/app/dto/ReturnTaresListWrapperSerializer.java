/*
 * Serializes a ReturnTaresList as an object with one optional, nullable element named data, whose
 * list serializer comes from slot 0 of ReturnTaresList.lazySerializers. The static block builds
 * INSTANCE and the one-element descriptor. deserialize records in a one-bit mask whether data was
 * read and passes the list and the mask to the ReturnTaresList constructor. serialize writes data
 * when it is non-null or when the format asks for defaults.
 */
package app.dto;

import java.util.List;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ReturnTaresListWrapperSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ReturnTaresListWrapperSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Created first because the descriptor constructor receives it; the count 1 matches the
        // single addElement call.
        ReturnTaresListWrapperSerializer taresSerializer = new ReturnTaresListWrapperSerializer();
        INSTANCE = taresSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.ReturnTaresListWrapper", taresSerializer, 1);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The only entry is the list serializer from lazy slot 0, wrapped so an explicit null is
        // accepted.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) ReturnTaresList.lazySerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        int n;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = ReturnTaresList.lazySerializers;
        boolean reading = true;
        List list = null;
        // Sequential mode reads element 0 directly and sets the mask to 1.
        if (composite.decodeSequentially()) {
            list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (kotlinx.serialization.DeserializationStrategy) lazyArr[0].getValue(), (Void) null);
            n = 1;
        } else {
            // Index 0 sets the mask to 1, and a repeat leaves it at 1; -1 ends the loop, and any
            // other index goes to throwUnknownField.
            int n2 = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    errors.SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (kotlinx.serialization.DeserializationStrategy) lazyArr[0].getValue(), list);
                    n2 = 1;
                }
            }
            n = n2;
        }
        composite.endStructure(descriptor2);
        // The list comes before the mask here, unlike the other constructors in these files, which
        // take the mask first.
        return new app.dto.ReturnTaresList(list, n);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnTaresList returnTaresList = (ReturnTaresList) obj;
        List list = returnTaresList.data;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = ReturnTaresList.lazySerializers;
        // data is written when it is non-null, or as null when shouldEncodeElementDefault is true
        // for index 0; otherwise it is left out.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || list != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, (kotlinx.serialization.SerializationStrategy) lazyArr[0].getValue(), list);
        }
        composite.endStructure(descriptor2);
    }
}
