package api.dto;

import app.ui4.MultiTypeDelegate;
import gt.DeserializationStrategy;
import gt.KSerializer;
import gt.SerializationStrategy;
import ht.BuiltinSerializersKt;
import java.util.List;
import jt.SerialDescriptor;
import kt.CompositeDecoder;
import kt.CompositeEncoder;
import kt.Decoder;
import kt.Encoder;
import lt.GeneratedSerializer;
import lt.PluginGeneratedSerialDescriptor;
import ro.Lazy;

/**
 * Serializer for LegalTypeResponse with a single optional nullable list, "legal_types".
 */
public final class LegalTypeResponseSerializer implements GeneratedSerializer {

    public static final LegalTypeResponseSerializer instance = new LegalTypeResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // One element. Its list serializer is resolved lazily from
        // LegalTypeResponse.childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.LegalTypeResponse", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("legal_types", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable wrapper, so an explicit JSON null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) LegalTypeResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LegalTypeResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = LegalTypeResponse.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // bit mask of the decoded fields
        int i = 0;
        int decoding = 1;
        Object legalTypes = null;
        // In sequential mode the one element is read directly and the mask is 1.
        if (sequential) {
            legalTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            i = 1;
        } else {
            // Keyed loop until -1. The mask stays 0 if "legal_types" is absent.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else {
                    if (index != 0) {
                        // Any index other than 0 aborts decoding.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                    legalTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), legalTypes);
                    i |= 1;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The list comes first and the mask second in this constructor.
        return new LegalTypeResponse((List) legalTypes, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegalTypeResponse legalTypeResponse = (LegalTypeResponse) obj;
        List legalTypes = legalTypeResponse.legalTypes;
        SerialDescriptor descriptor = LegalTypeResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = LegalTypeResponse.childSerializers;
        // A null list is omitted unless the encoder writes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || legalTypes != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), legalTypes);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
