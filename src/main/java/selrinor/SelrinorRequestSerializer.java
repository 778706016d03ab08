/*
 * Maps SelrinorRequest to and from kotlinx.serialization formats as a one-element structure whose
 * context is handled by SelrinorContextSerializer. deserialize produces a one-bit mask alongside
 * the context and passes both to the SelrinorRequest constructor. serialize writes the context
 * unconditionally through the same nested serializer.
 */
package selrinor;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SelrinorRequest, whose single required element is an SelrinorContext.
 */
public final class SelrinorRequestSerializer implements GeneratedSerializer {
    public static final SelrinorRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelrinorRequestSerializer it = new SelrinorRequestSerializer();
        INSTANCE = it;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.remoteConfig.data.network.entities.selrinor.SelrinorRequest", (GeneratedSerializer)it, 1);
        // context is required, so the decoded mask must have bit 1 set, and SelrinorRequest receives
        // that mask.
        serialDescriptor.addElement("context", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is not wrapped with getNullable, so the element is typed as a
        // non-null SelrinorContext.
        return new KSerializer[]{SelrinorContextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // mask starts at 1 because sequential decoding reads the single element; the other path
        // resets it to 0.
        int mask = 1;
        SelrinorContext context = null;
        if (sequential) {
            // decodeSerializableElement runs SelrinorContextSerializer's deserialize for the
            // nested object, with null as the previous value.
            context = (SelrinorContext) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SelrinorContextSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            mask = 0;
            // The loop reads context until index -1. If the key is absent, mask stays 0 and
            // context stays null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    context = (SelrinorContext) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SelrinorContextSerializer.INSTANCE, context);
                    // mask is assigned rather than ORed because bit 1 is the only bit. A repeated
                    // context key passes the earlier context in as the previous value.
                    mask = 1;
                } else {
                    // Any index other than 0 goes to throwUnknownField.
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SelrinorRequest(mask, context);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SelrinorRequest request = (SelrinorRequest) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // request.context is handed directly to the nested serializer, which opens and closes its
        // own inner structure.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SelrinorContextSerializer.INSTANCE, request.context);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
