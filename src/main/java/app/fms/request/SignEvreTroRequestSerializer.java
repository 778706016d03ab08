/*
 * Reads and writes SignEvreTroRequest as a one-element structure whose only key, action, is
 * handled by the serializer in SignEvreTroRequest.serializers[0]. deserialize collects the action
 * and a presence flag and passes both to the two-argument constructor, which rejects a missing
 * action. serialize writes the public action field back out.
 */
package app.fms.request;

import app.signature.SignatureAction;
import kotlinx.serialization.UnknownFieldException;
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

/**
 * Serializer for SignEvreTroRequest with one required, non-nullable action element.
 */
public final class SignEvreTroRequestSerializer implements GeneratedSerializer {

    public static final SignEvreTroRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SignEvreTroRequestSerializer();
        // Declares a single element, the key action at index 0, flagged not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.SignEvreTroRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) SignEvreTroRequest.serializers[0].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        SignatureAction action = null;
        SerialDescriptor descriptor = SignEvreTroRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = SignEvreTroRequest.serializers;
        // bit mask of the elements that were read
        int seen = 1;
        if (compositeDecoder.decodeSequentially()) {
            action = (SignatureAction) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean decoding = true;
            seen = 0;
            // In keyed mode, seen becomes 1 only once the action key appears. An empty structure
            // leaves seen at 0 and action null, and the constructor then raises the missing-field
            // error.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 0 is the only element, so any other index except -1 throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    action = (SignatureAction) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), action);
                    seen = 1;
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new SignEvreTroRequest(seen, action);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        SignEvreTroRequest value = (SignEvreTroRequest) object;
        SerialDescriptor descriptor = SignEvreTroRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes the only element with the non-nullable call, using the same lazy serializer as
        // decoding.
        compositeEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) SignEvreTroRequest.serializers[0].getValue(), value.action);
        compositeEncoder.endStructure(descriptor);
    }
}
