/*
 * Converts Owner values to and from a three-element structure of strings for
 * kotlinx.serialization: umId at index 0, firstName at index 1 and lastName at index 2. The shared
 * instance and its static descriptor, which marks every element as required, are created together
 * at class load. Decoding and encoding follow the descriptor's index order. Each element read
 * while decoding sets a bit in a mask that the constructor receives first.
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

public final class OwnerSerializer implements GeneratedSerializer {

    /**
     * This field comes before the static block so the descriptor constructor gets a non-null
     * instance, because static initializers run top to bottom.
     */
    public static final OwnerSerializer INSTANCE = new OwnerSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.Owner", INSTANCE, 3);
        // Positions in this call sequence become the indices 0, 1 and 2. The false flag means the
        // element is not optional.
        pluginDescriptor.addElement("umId", false);
        pluginDescriptor.addElement("firstName", false);
        pluginDescriptor.addElement("lastName", false);
        descriptor = pluginDescriptor;
    }

    public OwnerSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Three string serializers matching the three descriptor indices.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        // In sequential mode the three strings come in declaration order, and the mask becomes 7,
        // which sets bits 0, 1 and 2.
        if (compositeDecoder.decodeSequentially()) {
            umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            umId = null;
            firstName = null;
            lastName = null;
            // The loop reads elements in any order until it gets -1, setting bit 1, 2 or 4 for
            // each one. For example, a structure holding only lastName and umId ends with mask 4|1
            // = 5 and firstName null. An empty structure ends with mask 0.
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
                } else {
                    if (index != 2) {
                        // An index above 2 is not declared by this descriptor, so decoding stops
                        // with an exception.
                        throw new UnknownFieldException(index);
                    }
                    lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
        }
        // Closes the structure after every reported element has been read.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then umId, then the names.
        return new Owner(mask, umId, firstName, lastName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Owner owner = (Owner) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The values are written in descriptor index order inside a single structure.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, owner.umId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, owner.firstName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, owner.lastName);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
