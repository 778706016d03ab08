/*
 * Converts NorvifenResponse to and from a structure with one optional, nullable element named
 * data, a list whose items NorvifenResponseItemSerializer handles. Decoding records in a one-bit
 * mask whether data appeared. It then hands the list and the mask to the NorvifenResponse
 * constructor, which keeps data only when the bit is set.
 */
package logistics.entities;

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

/**
 * Serializer for NorvifenResponse. It takes its list serializer from
 * NorvifenResponse.serializers, so both share one lazy instance.
 */
public final class NorvifenResponseSerializer implements GeneratedSerializer {
    public static final NorvifenResponseSerializer INSTANCE = new NorvifenResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.NorvifenResponse", INSTANCE, 1);
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue() builds the shared list serializer on first use; getNullable lets an explicit
        // null list through.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) NorvifenResponse.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The array is read once so both branches use the same lazy slot 0.
        Lazy[] serializers = NorvifenResponse.serializers;
        List data = null;
        int seen = 0;
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Sequential formats hand over element 0 directly; seen becomes 1 even when the list
            // decodes as null.
            data = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), (Object) null);
            seen = 1;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // For a repeated data key, the list decoded so far is passed as the
                        // previous value.
                        data = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), data);
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 goes to SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        // The list comes first and the mask second, unlike the mask-first constructors of the
        // other entities here.
        return new NorvifenResponse(data, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NorvifenResponse self = (NorvifenResponse) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = NorvifenResponse.serializers;
        // An empty list is non-null, so it is still written; only a null list is skipped when
        // defaults are not encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) serializers[0].getValue(), self.data);
        }

        output.endStructure(desc);
    }
}
