/*
 * Converts CreateViolationsDisputeRequest to and from a two-element structure: a nullable comment
 * string at index 0 and a nullable files list at index 1. The list's serializer is taken lazily
 * from CreateViolationsDisputeRequest.serializers[1], so childSerializers, deserialize and
 * serialize all resolve it through the same array. Decoding records the elements it sees in a bit
 * mask and builds the request from the comment, the mask and the files.
 */
package app.fms.request;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.StringSerializer;

public final class CreateViolationsDisputeRequestSerializer implements GeneratedSerializer {

    public static final CreateViolationsDisputeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CreateViolationsDisputeRequestSerializer();
        // Declares two elements, both flagged not optional. The names comment and files are the
        // keys on the wire, and indexes 0 and 1 follow their order here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.CreateViolationsDisputeRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("comment", false);
        pluginGeneratedSerialDescriptor.addElement("files", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        Lazy[] serializers = CreateViolationsDisputeRequest.serializers;
        // getValue on the lazy entry resolves the list serializer on first use. Both entries are
        // wrapped as nullable so that a null comment or a null files list is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
    }

    public final Object deserialize(Decoder decoder) {
        String comment = null;
        SerialDescriptor descriptor = CreateViolationsDisputeRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = CreateViolationsDisputeRequest.serializers;
        List files;
        // bit mask of the elements that were read
        int seen;
        // In sequential mode both elements are read in order and the mask is set to 3 directly.
        if (compositeDecoder.decodeSequentially()) {
            comment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            files = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            seen = 3;
        } else {
            files = null;
            seen = 0;
            boolean decoding = true;
            // Keyed mode loops until decodeElementIndex returns -1. A comment alone yields seen =
            // 1, files alone yields seen = 2, and both yield seen = 3.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Index 0 and index 1 are the only elements, so any other index stops
                            // decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        files = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), files);
                        seen |= 2;
                    } else {
                        comment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, comment);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // This constructor takes the comment first, then the mask, then the files. Only the mask
        // tells an absent key from an explicit null, since both leave the variable null.
        return new CreateViolationsDisputeRequest(comment, seen, files);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        CreateViolationsDisputeRequest value = (CreateViolationsDisputeRequest) object;
        SerialDescriptor descriptor = CreateViolationsDisputeRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = CreateViolationsDisputeRequest.serializers;
        // The same lazy list serializer used for decoding writes the files, and both values are
        // written even when null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.getComment());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), value.getFiles());
        compositeEncoder.endStructure(descriptor);
    }
}
