package helpdesk.response;

/**
 * Serializer for the ticket creation reply: a success flag and a nested data object.
 */
public final class CreateTicketResponseSerializer implements lt.d0_2 {
    public static final CreateTicketResponseSerializer instance = new CreateTicketResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        return new gt.b_2[]{lt.g_2.a, CreateTicketDataResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        boolean success;
        int mask;
        CreateTicketDataResponse createTicketDataResponse;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        CreateTicketDataResponse dataValue = null;
        // Sequential mode reads the flag and then the data, so the mask is 3.
        if (composite.b1()) {
            success = composite.A1(serialDescriptor, 0);
            createTicketDataResponse = (CreateTicketDataResponse) composite.O(serialDescriptor, 1, CreateTicketDataResponseSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            // When success is absent it stays false, and its bit stays clear so the two cases can
            // be told apart.
            boolean successValue = false;
            int seen = 0;
            while (reading) {
                int index = composite.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    successValue = composite.A1(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    g1.b_2.e(index);
                    return null;
                } else {
                    // A repeated data key passes the earlier object in for merging.
                    dataValue = (CreateTicketDataResponse) composite.O(serialDescriptor, 1, CreateTicketDataResponseSerializer.INSTANCE, dataValue);
                    seen |= 2;
                }
            }
            success = successValue;
            createTicketDataResponse = dataValue;
            mask = seen;
        }
        composite.w(serialDescriptor);
        return new CreateTicketResponse(mask, success, createTicketDataResponse);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        CreateTicketResponse createTicketResponse = (CreateTicketResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        boolean success = createTicketResponse.success;
        CreateTicketDataResponse createTicketDataResponse = createTicketResponse.data;
        // Both fields are always written, because neither is optional.
        composite.j(serialDescriptor, 0, success);
        composite.k(serialDescriptor, 1, CreateTicketDataResponseSerializer.INSTANCE, createTicketDataResponse);
        composite.w(serialDescriptor);
    }

    static {
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.CreateTicketResponse", instance, 2);
        pluginGeneratedSerialDescriptor.d("success", false);
        pluginGeneratedSerialDescriptor.d("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
