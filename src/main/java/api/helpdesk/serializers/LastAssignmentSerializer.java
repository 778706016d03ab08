/*
 * Converts LastAssignment values to and from a five-element structure of strings for
 * kotlinx.serialization: umId, firstName, lastName, assignedAt and assignedBy, at indices 0 to 4.
 * A static descriptor created once with the shared instance declares all five elements as
 * required. childSerializers, deserialize and serialize must keep that index order. Decoding reads
 * the elements either in a fixed sequence or in whatever order the decoder reports, tracking each
 * one in a five-bit mask that is handed to the constructor along with the values.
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

public final class LastAssignmentSerializer implements GeneratedSerializer {

    /**
     * This declaration sits above the static block because static initialization runs in textual
     * order. The descriptor would otherwise be created with a null instance.
     */
    public static final LastAssignmentSerializer INSTANCE = new LastAssignmentSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.LastAssignment", INSTANCE, 5);
        // The order of these calls sets the indices 0 through 4, and false marks each element as
        // required.
        pluginDescriptor.addElement("umId", false);
        pluginDescriptor.addElement("firstName", false);
        pluginDescriptor.addElement("lastName", false);
        pluginDescriptor.addElement("assignedAt", false);
        pluginDescriptor.addElement("assignedBy", false);
        descriptor = pluginDescriptor;
    }

    public LastAssignmentSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Five string serializers, one per element, in descriptor index order.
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
        // In sequential mode all five elements arrive in declaration order, so the mask is set to
        // 31, which is binary 11111 and means every bit is set.
        if (compositeDecoder.decodeSequentially()) {
            umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            assignedAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            assignedBy = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            mask = 31;
        } else {
            // Every local starts as null and is filled only if its element appears.
            mask = 0;
            boolean reading = true;
            umId = null;
            firstName = null;
            lastName = null;
            assignedAt = null;
            assignedBy = null;
            // The loop runs until decodeElementIndex returns -1, and each element sets its own
            // bit: 1, 2, 4, 8 or 16. For example, input with only umId and assignedBy gives mask
            // 1|16 = 17, while firstName, lastName and assignedAt stay null. A repeated index
            // overwrites the earlier value, and the bit is already set.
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
                        // Any index outside 0 to 4 is not an element of this descriptor, so
                        // decoding throws.
                        throw new UnknownFieldException(index);
                    }
                    assignedBy = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
        }
        // Finishes the structure once all reported elements have been consumed, before the object
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The arguments follow the mask with the five values in element order.
        return new LastAssignment(mask, umId, firstName, lastName, assignedAt, assignedBy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LastAssignment assignment = (LastAssignment) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each value is written under the index it has in the descriptor, all inside one
        // structure.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, assignment.umId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, assignment.firstName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, assignment.lastName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, assignment.assignedAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, assignment.assignedBy);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
