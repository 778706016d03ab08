/*
 * Converts the chat issuer record, which has three required string elements (umId, firstName and
 * lastName), to and from any kotlinx.serialization format. serialize writes all three in
 * descriptor order. deserialize reads them in order or by index, builds a three-bit presence mask,
 * and passes it with the strings to the SupportChatIssuer constructor.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupportChatIssuerSerializer implements GeneratedSerializer {
    /**
     * Placed before the static block so that the descriptor receives a non-null instance.
     */
    public static final SupportChatIssuerSerializer INSTANCE = new SupportChatIssuerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatIssuer", INSTANCE, 3);
        // umId is a required string at index 0, like the two name elements after it.
        pluginGeneratedSerialDescriptor.addElement("umId", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three slots share the single StringSerializer instance.
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String umId;
        String firstName;
        String lastName;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format guarantees order, all three strings are read and the mask is 7 = 1|2|4.
        if (compositeDecoder.decodeSequentially()) {
            String decodedUmId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            String decodedFirstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            umId = decodedUmId;
            firstName = decodedFirstName;
            lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            i = 7;
        } else {
            umId = null;
            String readFirstName = null;
            String readLastName = null;
            // Bits 1, 2 and 4 mark umId, firstName and lastName; if only lastName is present, the
            // mask ends as 4 and the other two stay null.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends reading; an index above 2 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    readFirstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    readLastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            i = mask;
            firstName = readFirstName;
            lastName = readLastName;
        }
        // Closes the structure opened above before the issuer is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, like the other serializers here.
        return new SupportChatIssuer(i, umId, firstName, lastName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        api.helpdesk.serializers.SupportChatIssuer supportChatIssuer = (api.helpdesk.serializers.SupportChatIssuer) obj;
        // A null object throws NullPointerException here, before the encoder opens the structure.
        supportChatIssuer.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written on every call, in index order 0 to 2.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, supportChatIssuer.umId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, supportChatIssuer.firstName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, supportChatIssuer.lastName);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
