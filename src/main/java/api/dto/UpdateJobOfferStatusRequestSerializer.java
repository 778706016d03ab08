/*
 * Encodes and decodes UpdateJobOfferStatusRequest as a structure with one required string element,
 * offer_status. The static block builds the singleton and the descriptor used by both directions.
 * deserialize reads the string, checks its own mask after the structure ends, and only then calls
 * the one-argument constructor. serialize takes the value from getOfferStatus and always writes
 * it.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateJobOfferStatusRequestSerializer implements GeneratedSerializer {

    public static final UpdateJobOfferStatusRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new UpdateJobOfferStatusRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.UpdateJobOfferStatusRequest", INSTANCE, 1);
        // false makes offer_status required.
        pluginGeneratedSerialDescriptor.addElement("offer_status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // A plain, non-nullable string serializer, matching the decodeStringElement and
        // encodeStringElement calls.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Bit 0 records whether offer_status was read.
        int seenMask = 0;
        String offerStatus = null;
        if (sequential) {
            // Elements arrive in declaration order
            offerStatus = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure marker.
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 throws UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key replaces the earlier string.
                    offerStatus = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The check runs here because the constructor receives no mask. Input without offer_status
        // throws MissingFieldException instead of yielding a request with a null status.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, serialDescriptor);
        }
        return new UpdateJobOfferStatusRequest(offerStatus);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        UpdateJobOfferStatusRequest self = (UpdateJobOfferStatusRequest) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        String offerStatus = self.getOfferStatus();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Always written, with no default check, because the element is required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, offerStatus);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
