package app.dto;

import java.util.List;
import kt.Decoder;
import kt.Encoder;

/**
 * Serializer for a wrapper holding a single optional list element named "data". The list
 * serializer comes from ReturnTaresList.lazySerializers[0].
 */
public final class ReturnTaresListWrapperSerializer implements lt.GeneratedSerializer {
    public static final ReturnTaresListWrapperSerializer INSTANCE;
    private static final jt.SerialDescriptor descriptor;

    static {
        ReturnTaresListWrapperSerializer taresSerializer = new ReturnTaresListWrapperSerializer();
        INSTANCE = taresSerializer;
        lt.PluginGeneratedSerialDescriptor serialDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.ReturnTaresListWrapper", taresSerializer, 1);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final gt.KSerializer[] childSerializers() {
        // Slot 0 of the lazy array is resolved the first time it is requested here.
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.getNullable((gt.KSerializer) ReturnTaresList.lazySerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        int n;
        jt.SerialDescriptor descriptor2 = descriptor;
        kt.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        ro.Lazy[] lazyArr = ReturnTaresList.lazySerializers;
        boolean reading = true;
        List list = null;
        if (composite.decodeSequentially()) {
            // In sequential mode the single element counts as present, so the mask is 1.
            list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (gt.DeserializationStrategy) lazyArr[0].getValue(), (Void) null);
            n = 1;
        } else {
            int n2 = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    app.ui4.MultiTypeDelegate.throwUnknownField(index);
                    return null;
                } else {
                    list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (gt.DeserializationStrategy) lazyArr[0].getValue(), list);
                    n2 = 1;
                }
            }
            n = n2;
        }
        composite.endStructure(descriptor2);
        // Note the argument order: the list comes first and the mask second, unlike the other DTOs
        // here.
        return new app.dto.ReturnTaresList(list, n);
    }

    @Override
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnTaresList returnTaresList = (ReturnTaresList) obj;
        List list = returnTaresList.data;
        jt.SerialDescriptor descriptor2 = descriptor;
        kt.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ro.Lazy[] lazyArr = ReturnTaresList.lazySerializers;
        // A null list is left out unless the format asks for defaults to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || list != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, (gt.SerializationStrategy) lazyArr[0].getValue(), list);
        }
        composite.endStructure(descriptor2);
    }
}
