/*
 * Converts SupportTicketAuthor values to and from a five-element structure for
 * kotlinx.serialization: four strings, umId, firstName, lastName and phone, at indices 0 to 3, and
 * an int freelancerId at index 4. A static descriptor built once with the shared instance marks
 * every element as required. The child serializers, decoding and encoding all follow that index
 * order. While decoding, each element read sets one bit of a mask that goes to the constructor
 * with the values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupportTicketAuthorSerializer implements GeneratedSerializer {

    /**
     * This field is declared above the static block so that it is already assigned when the
     * descriptor is built. Static initialization follows textual order.
     */
    public static final SupportTicketAuthorSerializer INSTANCE = new SupportTicketAuthorSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportTicketAuthor", INSTANCE, 5);
        // The order of these calls sets the indices, and false marks each element as required.
        // freelancerId ends up at index 4.
        pluginDescriptor.addElement("umId", false);
        pluginDescriptor.addElement("firstName", false);
        pluginDescriptor.addElement("lastName", false);
        pluginDescriptor.addElement("phone", false);
        pluginDescriptor.addElement("freelancerId", false);
        descriptor = pluginDescriptor;
    }

    public SupportTicketAuthorSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Four string serializers and then an int serializer, matching indices 0 to 4.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bits of the elements that were read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String umId;
        String firstName;
        String lastName;
        String phone;
        int freelancerId;
        // In sequential mode all five elements arrive in declaration order, so the mask is 31,
        // with every bit set.
        if (compositeDecoder.decodeSequentially()) {
            umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            phone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            freelancerId = compositeDecoder.decodeIntElement(serialDescriptor, 4);
            mask = 31;
        } else {
            boolean reading = true;
            mask = 0;
            // freelancerId is a primitive, so it starts at 0 rather than null. If it never arrives
            // it stays 0, and only the missing bit 16 shows that.
            freelancerId = 0;
            umId = null;
            firstName = null;
            lastName = null;
            phone = null;
            // The loop reads elements until -1, and bits 1, 2, 4, 8 and 16 mark indices 0 to 4.
            // For example, umId, phone and freelancerId alone give 1|8|16 = 25, and firstName and
            // lastName stay null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    phone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // Any index other than 0 to 4 is not in this descriptor, so decoding
                        // throws.
                        throw new UnknownFieldException(index);
                    }
                    freelancerId = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
        }
        // Closes the structure after the last element is read, before the object is created.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, then the fields in element order.
        return new SupportTicketAuthor(mask, umId, firstName, lastName, phone, freelancerId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SupportTicketAuthor author = (SupportTicketAuthor) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The strings are written first and the int last, each under its descriptor index, all
        // inside one structure.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, author.umId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, author.firstName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, author.lastName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, author.phone);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, author.freelancerId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
