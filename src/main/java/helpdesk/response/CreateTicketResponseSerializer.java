/*
 * Converts CreateTicketResponse to and from a two-element structure: a boolean "success" at index
 * 0 and a nested data object at index 1, which CreateTicketDataResponseSerializer handles. The
 * static block builds the descriptor once. serialize and deserialize both open a structure on that
 * descriptor, work through the elements by index, and call endStructure after the last one.
 * Decoding records which indices arrived in a bit mask and passes that mask, with the values, to
 * the CreateTicketResponse constructor.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

public final class CreateTicketResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared above the static block, so it already exists when the descriptor constructor
     * receives it.
     */
    public static final CreateTicketResponseSerializer instance = new CreateTicketResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Slot order must match the descriptor's indices: slot 0 is the boolean serializer and
        // slot 1 is the nested data serializer.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, CreateTicketDataResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        boolean success;
        int mask;
        CreateTicketDataResponse createTicketDataResponse;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        CreateTicketDataResponse dataValue = null;
        // In sequential mode both elements are read directly by index, with no key lookups, and
        // the mask is set to 3 (bits 1 and 2) because both count as present.
        if (composite.decodeSequentially()) {
            success = composite.decodeBooleanElement(serialDescriptor, 0);
            createTicketDataResponse = (CreateTicketDataResponse) composite.decodeSerializableElement(serialDescriptor, 1, CreateTicketDataResponseSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            boolean successValue = false;
            int seen = 0;
            while (reading) {
                // Index -1 ends the loop. Index 0 adds 1 and index 1 adds 2 to the mask, so input
                // with only "success" yields mask 1 and leaves data null. Any other index throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    successValue = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // The data read so far is passed back as the previous value, so a repeated
                    // "data" key reaches the decoder together with what was already decoded.
                    dataValue = (CreateTicketDataResponse) composite.decodeSerializableElement(serialDescriptor, 1, CreateTicketDataResponseSerializer.INSTANCE, dataValue);
                    seen |= 2;
                }
            }
            success = successValue;
            createTicketDataResponse = dataValue;
            mask = seen;
        }
        composite.endStructure(serialDescriptor);
        return new CreateTicketResponse(mask, success, createTicketDataResponse);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CreateTicketResponse createTicketResponse = (CreateTicketResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean success = createTicketResponse.success;
        CreateTicketDataResponse createTicketDataResponse = createTicketResponse.data;
        composite.encodeBooleanElement(serialDescriptor, 0, success);
        // Both elements are written every time, in index order, with no null or default check.
        composite.encodeSerializableElement(serialDescriptor, 1, CreateTicketDataResponseSerializer.INSTANCE, createTicketDataResponse);
        composite.endStructure(serialDescriptor);
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CreateTicketResponse", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
