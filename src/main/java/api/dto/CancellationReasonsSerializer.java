/*
 * Converts CancellationReasons to and from any kotlinx.serialization format through one optional,
 * nullable element named Reasons. The list serializer for Reasons comes from the lazy
 * CancellationReasons.childSerializers array. The static descriptor is built once when the class
 * loads and is shared by deserialize, serialize and getDescriptor. Decoding fills a one-bit mask
 * that records whether Reasons was read, then hands the mask and the list to the
 * CancellationReasons constructor. Encoding leaves the element out when it is null, unless the
 * format asks for defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class CancellationReasonsSerializer implements GeneratedSerializer {

    /**
     * Static fields initialise in textual order, so this must stay above the static block, which
     * passes it to the descriptor; moved below, the descriptor would receive null.
     */
    public static final CancellationReasonsSerializer instance = new CancellationReasonsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.CancellationReasons", instance, 1);
        // The true flag marks Reasons optional, so input without it still decodes, leaving the
        // list null and bit 0 clear.
        pluginGeneratedSerialDescriptor.addElement("Reasons", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wraps the lazily held list serializer so that null is accepted; index 0 here must match
        // the descriptor's only element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) CancellationReasons.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CancellationReasonsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = CancellationReasons.childSerializers;
        // When the format promises every element in order, Reasons is read once and the mask set
        // to 1, with no index loop.
        boolean sequential = compositeDecoder.decodeSequentially();
        // bit mask of the decoded fields
        int i = 0;
        int decoding = 1;
        Object reasons = null;
        if (sequential) {
            reasons = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            i = 1;
        } else {
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The value read so far is passed as the previous value, so on a repeated key
                    // the child serializer decides how the two combine.
                    reasons = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), reasons);
                    i |= 1;
                }
            }
        }
        // endStructure must follow every element read so the decoder can close the structure
        // before the object is built.
        compositeDecoder.endStructure(descriptor);
        // The constructor takes the mask first and the list second, like the other DTOs here.
        return new CancellationReasons(i, (List) reasons);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CancellationReasons cancellationReasons = (CancellationReasons) obj;
        List reasons = cancellationReasons.reasons;
        SerialDescriptor descriptor = CancellationReasonsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = CancellationReasons.childSerializers;
        // Null counts as the default here, so it is written only when the format asks for
        // defaults, and a null list normally produces no Reasons key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || reasons != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), reasons);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
