package helpdesk.response;

/**
 * Serializer for a ticket assignment; all five string fields are nullable and optional.
 */
public final class SupportTicketAssignmentResponseSerializer implements lt.d0_2 {
    public static final SupportTicketAssignmentResponseSerializer instance = new SupportTicketAssignmentResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        lt.r1_2 stringSerializer = lt.r1_2.a;
        // Each string serializer is wrapped with Q so that null is accepted, matching the nullable
        // fields.
        return new gt.b_2[]{ht.a_2.Q(stringSerializer), ht.a_2.Q(stringSerializer), ht.a_2.Q(stringSerializer), ht.a_2.Q(stringSerializer), ht.a_2.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        int mask;
        String umId;
        String firstName;
        String lastName;
        String assignedAt;
        String assignedBy;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        String umIdValue = null;
        if (composite.b1()) {
            lt.r1_2 stringSerializer = lt.r1_2.a;
            // Nullable decoding, so any of these values may come back null even in sequential
            // mode.
            String decodedUmId = (String) composite.U(serialDescriptor, 0, stringSerializer, null);
            String decodedFirstName = (String) composite.U(serialDescriptor, 1, stringSerializer, null);
            String decodedLastName = (String) composite.U(serialDescriptor, 2, stringSerializer, null);
            String decodedAssignedAt = (String) composite.U(serialDescriptor, 3, stringSerializer, null);
            String decodedAssignedBy = (String) composite.U(serialDescriptor, 4, stringSerializer, null);
            // Sequential mode marks all five as present: 31 (binary 11111).
            mask = 31;
            assignedBy = decodedAssignedBy;
            umId = decodedUmId;
            assignedAt = decodedAssignedAt;
            lastName = decodedLastName;
            firstName = decodedFirstName;
        } else {
            boolean reading = true;
            int seen = 0;
            String assignedByValue = null;
            String assignedAtValue = null;
            String lastNameValue = null;
            String firstNameValue = null;
            // A field missing from the input stays null with its bit clear; the constructor may
            // supply its default there.
            while (reading) {
                int index = composite.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    umIdValue = (String) composite.U(serialDescriptor, 0, lt.r1_2.a, umIdValue);
                    seen |= 1;
                } else if (index == 1) {
                    firstNameValue = (String) composite.U(serialDescriptor, 1, lt.r1_2.a, firstNameValue);
                    seen |= 2;
                } else if (index == 2) {
                    lastNameValue = (String) composite.U(serialDescriptor, 2, lt.r1_2.a, lastNameValue);
                    seen |= 4;
                } else if (index == 3) {
                    assignedAtValue = (String) composite.U(serialDescriptor, 3, lt.r1_2.a, assignedAtValue);
                    seen |= 8;
                } else if (index != 4) {
                    // Indexes beyond 4 abort decoding with null.
                    g1.b_2.e(index);
                    return null;
                } else {
                    assignedByValue = (String) composite.U(serialDescriptor, 4, lt.r1_2.a, assignedByValue);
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
        composite.w(serialDescriptor);
        return new SupportTicketAssignmentResponse(mask, umId, firstName, lastName, assignedAt, assignedBy);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        SupportTicketAssignmentResponse supportTicketAssignmentResponse = (SupportTicketAssignmentResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        String assignedBy = supportTicketAssignmentResponse.assignedBy;
        String assignedAt = supportTicketAssignmentResponse.assignedAt;
        String lastName = supportTicketAssignmentResponse.lastName;
        String firstName = supportTicketAssignmentResponse.firstName;
        String umId = supportTicketAssignmentResponse.umId;
        // Each optional field is written only when the format asks for defaults or the value is
        // non-null, so null fields are omitted.
        if (composite.l(serialDescriptor, 0) || umId != null) {
            composite.i(serialDescriptor, 0, lt.r1_2.a, umId);
        }
        if (composite.l(serialDescriptor, 1) || firstName != null) {
            composite.i(serialDescriptor, 1, lt.r1_2.a, firstName);
        }
        if (composite.l(serialDescriptor, 2) || lastName != null) {
            composite.i(serialDescriptor, 2, lt.r1_2.a, lastName);
        }
        if (composite.l(serialDescriptor, 3) || assignedAt != null) {
            composite.i(serialDescriptor, 3, lt.r1_2.a, assignedAt);
        }
        if (composite.l(serialDescriptor, 4) || assignedBy != null) {
            composite.i(serialDescriptor, 4, lt.r1_2.a, assignedBy);
        }
        composite.w(serialDescriptor);
    }

    static {
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.SupportTicketAssignmentResponse", instance, 5);
        // The true flag marks each field optional, which lets input omit it.
        pluginGeneratedSerialDescriptor.d("um_id", true);
        pluginGeneratedSerialDescriptor.d("first_name", true);
        pluginGeneratedSerialDescriptor.d("last_name", true);
        pluginGeneratedSerialDescriptor.d("assigned_at", true);
        pluginGeneratedSerialDescriptor.d("assigned_by", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
