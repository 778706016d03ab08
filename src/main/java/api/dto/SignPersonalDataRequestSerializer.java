/*
 * Converts SignPersonalDataRequest to and from a two-element structure: signed_date as a string at
 * index 0 and version as an int at index 1, both required. deserialize collects the values into
 * locals and a two-bit mask, then calls the mask-checking constructor, which rejects input lacking
 * either key. serialize writes both elements every time. The constructor takes version before
 * signedDate even though the descriptor orders them the other way.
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

public final class SignPersonalDataRequestSerializer implements GeneratedSerializer {
    public static final SignPersonalDataRequestSerializer INSTANCE = new SignPersonalDataRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches descriptor indexes: string for 0, int for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = input.decodeSequentially();
        int seen = 0;
        String signedDate = null;
        // Stays 0 when version is absent; the constructor's mask check then throws before the
        // value can be stored.
        int version = 0;
        if (decodeSequentially) {
            signedDate = input.decodeStringElement(serialDescriptor, 0);
            version = input.decodeIntElement(serialDescriptor, 1);
            // 3 sets both bits, since sequential mode delivers every element.
            seen = 3;
        } else {
            boolean running = true;
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    signedDate = input.decodeStringElement(serialDescriptor, 0);
                    // Mask value 1 marks signed_date; value 2 marks version.
                    seen |= 1;
                } else if (index == 1) {
                    version = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Argument order is mask, version, signedDate: the two values are reversed relative to the
        // descriptor.
        return new SignPersonalDataRequest(seen, version, signedDate);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SignPersonalDataRequest request = (SignPersonalDataRequest) obj;
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Both elements are required, so they are written with no default check.
        output.encodeStringElement(serialDescriptor, 0, request.signedDate);
        output.encodeIntElement(serialDescriptor, 1, request.version);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.SignPersonalDataRequest", INSTANCE, 2);
        // false on both elements marks them required.
        pluginGeneratedSerialDescriptor.addElement("signed_date", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
