/*
 * Converts SupportTicketAssignment values to and from a five-element string structure for
 * kotlinx.serialization: umId, firstName, lastName, assignedAt and assignedBy, at indices 0
 * through 4. One shared instance and a static descriptor, which declares every element as
 * required, are set up together when the class loads. childSerializers, deserialize and serialize
 * all address elements by those indices. Decoding gathers the values plus a bit mask of the
 * elements actually seen, and passes both to the constructor.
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

public final class SupportTicketAssignmentSerializer implements GeneratedSerializer {

    /**
     * This instance must be assigned before the static block runs, because the block passes it to
     * the descriptor and static initializers run in textual order.
     */
    public static final SupportTicketAssignmentSerializer INSTANCE = new SupportTicketAssignmentSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportTicketAssignment", INSTANCE, 5);
        // Call order fixes the element indices: umId is 0 and assignedBy is 4. The false flag
        // makes each element required.
        pluginDescriptor.addElement("umId", false);
        pluginDescriptor.addElement("firstName", false);
        pluginDescriptor.addElement("lastName", false);
        pluginDescriptor.addElement("assignedAt", false);
        pluginDescriptor.addElement("assignedBy", false);
        descriptor = pluginDescriptor;
    }

    public SupportTicketAssignmentSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Five string serializers in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        String assignedAt;
        String assignedBy;
        // In sequential mode every element arrives in declaration order, so all five are read
        // directly and the mask is 31, with bits 0 to 4 set.
        if (compositeDecoder.decodeSequentially()) {
            umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            assignedAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            assignedBy = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            mask = 31;
        } else {
            // The mask starts empty and the strings start null. Only the elements the decoder
            // reports are filled in.
            mask = 0;
            boolean reading = true;
            umId = null;
            firstName = null;
            lastName = null;
            assignedAt = null;
            assignedBy = null;
            // The loop runs until -1 and maps each index to its field and bit: 0→1, 1→2, 2→4, 3→8,
            // 4→16. For example, firstName, lastName and assignedAt alone give 2|4|8 = 14, and
            // umId and assignedBy stay null. If an index repeats, the later value wins.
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
                    assignedAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // An index outside 0 to 4 has no element in this descriptor, so decoding
                        // throws.
                        throw new UnknownFieldException(index);
                    }
                    assignedBy = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
        }
        // Ends the structure only after the last element has been read, before the value is
        // constructed.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the five values in element order.
        return new SupportTicketAssignment(mask, umId, firstName, lastName, assignedAt, assignedBy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SupportTicketAssignment assignment = (SupportTicketAssignment) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes all five strings under their descriptor indices inside one structure.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, assignment.umId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, assignment.firstName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, assignment.lastName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, assignment.assignedAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, assignment.assignedBy);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
