/*
 * Reads and writes SignPersonalDataResponse objects as two elements under the SignOfferRequest
 * descriptor: signed_date as a string and version as an int. Both elements are plain, non-null
 * values, read with decodeStringElement and decodeIntElement and always written by serialize.
 * Decoding records the elements it reads in a two-bit mask and passes the mask, version and date
 * to the SignPersonalDataResponse constructor, in that order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SignOfferRequestSerializer implements GeneratedSerializer {
    public static final SignOfferRequestSerializer instance = new SignOfferRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.SignOfferRequest", instance, 2);
        // The false flag marks these elements as not optional, unlike the elements of the other
        // serializers here.
        pluginGeneratedSerialDescriptor.addElement("signed_date", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // There is no getNullable wrapper here, unlike the other serializers in this package.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int version;
        int seenMask;
        SerialDescriptor descriptor = SignOfferRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String signedDate = null;
        if (sequential) {
            signedDate = compositeDecoder.decodeStringElement(descriptor, 0);
            version = compositeDecoder.decodeIntElement(descriptor, 1);
            // Both bits are set (1 | 2 = 3), since a sequential format delivers both elements.
            seenMask = 3;
        } else {
            // If version never appears, it stays 0 and bit 2 stays clear; for input with only
            // signed_date, seenMask ends as 1.
            version = 0;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    signedDate = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    version = compositeDecoder.decodeIntElement(descriptor, 1);
                    seen |= 2;
                }
            }
            seenMask = seen;
        }
        compositeDecoder.endStructure(descriptor);
        // The argument order is mask, version, then date, which is not the descriptor order.
        return new SignPersonalDataResponse(seenMask, version, signedDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SignPersonalDataResponse signPersonalDataResponse = (SignPersonalDataResponse) obj;
        SerialDescriptor descriptor = SignOfferRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both fields are written unconditionally, with no null or default check.
        compositeEncoder.encodeStringElement(descriptor, 0, signPersonalDataResponse.signedDate);
        compositeEncoder.encodeIntElement(descriptor, 1, signPersonalDataResponse.version);
        compositeEncoder.endStructure(descriptor);
    }
}
