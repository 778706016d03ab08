/*
 * Encodes and decodes SwitchPartnershipRequest as a structure with one required long element,
 * partnership_id. The static block builds the singleton and the descriptor that both directions
 * use. deserialize reads the long and a one-bit mask and passes both to the request's mask
 * constructor, which throws when the bit is unset. serialize always writes the id.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SwitchPartnershipRequestSerializer implements GeneratedSerializer {

    public static final SwitchPartnershipRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SwitchPartnershipRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.SwitchPartnershipRequest", INSTANCE, 1);
        // false makes partnership_id required.
        pluginGeneratedSerialDescriptor.addElement("partnership_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // A non-nullable long serializer, matching the primitive decodeLongElement and
        // encodeLongElement calls.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // 0 is only a starting value. If the bit stays unset, the constructor throws rather than
        // keeping it.
        long partnershipId = 0;
        int seenMask = 0;
        if (sequential) {
            // Elements arrive in declaration order
            partnershipId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure.
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists, so other indices throw UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key overwrites the earlier id, because primitive reads take no
                    // previous value.
                    partnershipId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SwitchPartnershipRequest(seenMask, partnershipId);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SwitchPartnershipRequest self = (SwitchPartnershipRequest) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written unconditionally, because the element is required and a long cannot be null.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, self.partnershipId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
