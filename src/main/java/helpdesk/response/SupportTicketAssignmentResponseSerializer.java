/*
 * Reads and writes SupportTicketAssignmentResponse as five nullable strings at indices 0 to 4:
 * um_id, first_name, last_name, assigned_at and assigned_by. The descriptor marks all five as
 * optional. Every element goes through a nullable string serializer, so null is a valid value in
 * both directions. deserialize gathers the values and a five-bit presence mask for the
 * constructor. serialize skips each null element unless the encoder asks for defaults.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

public final class SupportTicketAssignmentResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor receives it non-null.
     */
    public static final SupportTicketAssignmentResponseSerializer instance = new SupportTicketAssignmentResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One string serializer is wrapped with getNullable five times, once per element, in index
        // order.
        lt.r1_2 stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        int mask;
        String umId;
        String firstName;
        String lastName;
        String assignedAt;
        String assignedBy;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String umIdValue = null;
        // Sequential mode decodes all five elements by index through the nullable path and sets
        // mask 31 (binary 11111).
        if (composite.decodeSequentially()) {
            lt.r1_2 stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            String decodedUmId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            String decodedFirstName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            String decodedLastName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            String decodedAssignedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            String decodedAssignedBy = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            mask = 31;
            assignedBy = decodedAssignedBy;
            umId = decodedUmId;
            assignedAt = decodedAssignedAt;
            lastName = decodedLastName;
            firstName = decodedFirstName;
        } else {
            boolean reading = true;
            // Every value starts null, so a missing key and an explicit null give the same field
            // value; only the mask tells them apart. Input with first_name set to null gives mask
            // 2, while an empty input gives mask 0, and all fields are null in both cases.
            int seen = 0;
            String assignedByValue = null;
            String assignedAtValue = null;
            String lastNameValue = null;
            String firstNameValue = null;
            while (reading) {
                // Indices 0 to 4 add 1, 2, 4, 8 and 16 to the mask. Index -1 ends the loop, and
                // any other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Each branch passes the value read so far as the previous value, so a
                    // repeated key is decoded with that value in hand.
                    umIdValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, umIdValue);
                    seen |= 1;
                } else if (index == 1) {
                    firstNameValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, firstNameValue);
                    seen |= 2;
                } else if (index == 2) {
                    lastNameValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, lastNameValue);
                    seen |= 4;
                } else if (index == 3) {
                    assignedAtValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, assignedAtValue);
                    seen |= 8;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    assignedByValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, assignedByValue);
                    seen |= 16;
                }
            }
            mask = seen;
            umId = umIdValue;
            firstName = firstNameValue;
            lastName = lastNameValue;
            assignedAt = assignedAtValue;
            assignedBy = assignedByValue;
        }
        // endStructure runs only after the loop has consumed every element, and before the
        // instance is built.
        composite.endStructure(serialDescriptor);
        // The constructor arguments follow descriptor order: mask, umId, firstName, lastName,
        // assignedAt, assignedBy.
        return new SupportTicketAssignmentResponse(mask, umId, firstName, lastName, assignedAt, assignedBy);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SupportTicketAssignmentResponse supportTicketAssignmentResponse = (SupportTicketAssignmentResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The fields are read into locals in reverse order, but the writes below still go in index
        // order 0 to 4.
        String assignedBy = supportTicketAssignmentResponse.assignedBy;
        String assignedAt = supportTicketAssignmentResponse.assignedAt;
        String lastName = supportTicketAssignmentResponse.lastName;
        String firstName = supportTicketAssignmentResponse.firstName;
        String umId = supportTicketAssignmentResponse.umId;
        // Each element is written when it is non-null, or when it is null and
        // shouldEncodeElementDefault returns true. If the encoder returns false for every index,
        // an assignment with only um_id set produces a single key.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || umId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, umId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || firstName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, firstName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || lastName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, lastName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || assignedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, assignedAt);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || assignedBy != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, assignedBy);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportTicketAssignmentResponse", instance, 5);
        // Passing true for each element marks all five as optional, in line with the null checks
        // in serialize.
        pluginGeneratedSerialDescriptor.addElement("um_id", true);
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("assigned_at", true);
        pluginGeneratedSerialDescriptor.addElement("assigned_by", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
