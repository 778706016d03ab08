/*
 * Reads and writes the details of a ticket-assignment event: two strings (category and assignee),
 * a nested employee object, a long ticketId and a nested lastAssignment object, all required. A
 * single shared instance holds a static descriptor, and its element order is the contract between
 * childSerializers, serialize and deserialize. The nested objects go through the
 * EmployeeSerializer and LastAssignmentSerializer singletons. deserialize collects a presence
 * bitmask and hands it to the EventAssignedDetails constructor along with the values.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventAssignedDetailsSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes this instance to the descriptor while static
     * fields initialise in textual order.
     */
    public static final EventAssignedDetailsSerializer INSTANCE = new EventAssignedDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventAssignedDetails", INSTANCE, 5);
        // Index 0; the false flag marks the element as required, and all five elements use that
        // flag.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("assignee", false);
        pluginGeneratedSerialDescriptor.addElement("employee", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        pluginGeneratedSerialDescriptor.addElement("lastAssignment", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the descriptor: both strings first, then employee, ticketId and
        // lastAssignment.
        KSerializer[] kSerializerArr = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = api.helpdesk.serializers.EmployeeSerializer.INSTANCE;
        kSerializerArr[3] = LongSerializer.INSTANCE;
        kSerializerArr[4] = api.helpdesk.serializers.LastAssignmentSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String category;
        long ticketId;
        int i;
        String assignee;
        api.helpdesk.serializers.Employee employee;
        api.helpdesk.serializers.LastAssignment lastAssignment;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats deliver all five elements in order, so the mask is set to 31 (bits 1,
        // 2, 4, 8 and 16) without checking each one.
        if (compositeDecoder.decodeSequentially()) {
            String decodedCategory = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            String decodedAssignee = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            api.helpdesk.serializers.Employee decodedEmployee = (api.helpdesk.serializers.Employee) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, api.helpdesk.serializers.EmployeeSerializer.INSTANCE, null);
            long decodedTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            lastAssignment = (api.helpdesk.serializers.LastAssignment) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, api.helpdesk.serializers.LastAssignmentSerializer.INSTANCE, null);
            category = decodedCategory;
            employee = decodedEmployee;
            i = 31;
            assignee = decodedAssignee;
            ticketId = decodedTicketId;
        } else {
            category = null;
            api.helpdesk.serializers.Employee readEmployee = null;
            api.helpdesk.serializers.LastAssignment readLastAssignment = null;
            String readAssignee = null;
            int mask = 0;
            boolean reading = true;
            // Starts at 0 and stays 0 if ticketId never arrives; only mask bit 8 tells a real 0
            // apart from a missing value.
            long readTicketId = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements; any index above 4 throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    readAssignee = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // A repeated employee key receives the object decoded earlier as its previous
                    // value, and the new result replaces it.
                    readEmployee = (api.helpdesk.serializers.Employee) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, api.helpdesk.serializers.EmployeeSerializer.INSTANCE, readEmployee);
                    mask |= 4;
                } else if (index == 3) {
                    readTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    readLastAssignment = (api.helpdesk.serializers.LastAssignment) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, api.helpdesk.serializers.LastAssignmentSerializer.INSTANCE, readLastAssignment);
                    mask |= 16;
                }
            }
            ticketId = readTicketId;
            // Example: input holding only category, ticketId and lastAssignment gives 1|8|16 = 25.
            i = mask;
            assignee = readAssignee;
            employee = readEmployee;
            lastAssignment = readLastAssignment;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the five values follow descriptor order.
        return new EventAssignedDetails(i, category, assignee, employee, ticketId, lastAssignment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        api.helpdesk.serializers.EventAssignedDetails eventAssignedDetails = (api.helpdesk.serializers.EventAssignedDetails) obj;
        // Acts as a null check: getClass throws NullPointerException before beginStructure opens
        // any output.
        eventAssignedDetails.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, eventAssignedDetails.category);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, eventAssignedDetails.assignee);
        // Nested objects are written through the same serializers the decoder reads them with, so
        // both directions agree on their shape.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, api.helpdesk.serializers.EmployeeSerializer.INSTANCE, eventAssignedDetails.employee);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, eventAssignedDetails.ticketId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, api.helpdesk.serializers.LastAssignmentSerializer.INSTANCE, eventAssignedDetails.lastAssignment);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
