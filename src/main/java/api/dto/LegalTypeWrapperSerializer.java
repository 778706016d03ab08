/*
 * Maps LegalTypeWrapper to a structure with exactly one required element, legal_type, whose value
 * is delegated to LegalTypeInfoSerializer.instance. Unlike the nullable single-field serializers
 * beside it, both directions use the non-nullable element calls, and encoding writes the value
 * with no default check. deserialize records in a one-bit mask whether legal_type was seen and
 * hands mask and value to LegalTypeWrapper's constructor.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LegalTypeWrapperSerializer implements GeneratedSerializer {
    public static final LegalTypeWrapperSerializer INSTANCE = new LegalTypeWrapperSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Not wrapped with getNullable, matching the non-nullable decodeSerializableElement and
        // encodeSerializableElement calls below.
        return new KSerializer[]{LegalTypeInfoSerializer.instance};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Starts at 1 because sequential decoding reads element 0 unconditionally; the polling
        // path resets it to 0 so a missing legal_type leaves the bit clear for the constructor.
        int seen = 1;
        LegalTypeInfo legalTypeInfo = null;
        if (beginStructure.decodeSequentially()) {
            legalTypeInfo = (LegalTypeInfo) beginStructure.decodeSerializableElement(serialDescriptor, 0, LegalTypeInfoSerializer.instance, null);
        } else {
            boolean running = true;
            seen = 0;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The earlier value is handed in when the key repeats in the input.
                        legalTypeInfo = (LegalTypeInfo) beginStructure.decodeSerializableElement(serialDescriptor, 0, LegalTypeInfoSerializer.instance, legalTypeInfo);
                        seen = 1;
                    } else {
                        // Any index but 0 is outside this descriptor and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    running = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new LegalTypeWrapper(seen, legalTypeInfo);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegalTypeWrapper wrapper = (LegalTypeWrapper) obj;
        wrapper.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written unconditionally: the element is required, so there is no
        // shouldEncodeElementDefault check.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, LegalTypeInfoSerializer.instance, wrapper.legalTypeInfo);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.LegalTypeWrapper", INSTANCE, 1);
        // false registers legal_type as a required element.
        pluginGeneratedSerialDescriptor.addElement("legal_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
