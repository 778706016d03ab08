/*
 * Reads and writes DeleteFileRequest as a two-element structure, with file_path as a string at
 * index 0 and ticket_id as a long at index 1. The static block creates the shared instance and
 * descriptor. serialize writes both elements in index order. deserialize accepts them either
 * sequentially or keyed by index, records which ones arrived in a bit mask, and passes that mask
 * to the DeleteFileRequest constructor.
 */
package app.ticket.request;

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
import kotlinx.serialization.UnknownFieldException;

public final class DeleteFileRequestSerializer implements GeneratedSerializer {
    public static final DeleteFileRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeleteFileRequestSerializer deleteFileRequestSerializer = new DeleteFileRequestSerializer();
        INSTANCE = deleteFileRequestSerializer;
        // Capacity 2 matches the two addElement calls below, and both elements are marked
        // required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.DeleteFileRequest", deleteFileRequestSerializer, 2);
        pluginDescriptor.addElement("file_path", false);
        pluginDescriptor.addElement("ticket_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions match descriptor indices: a string for file_path and a long for ticket_id.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long ticketId;
        int seen;
        String filePath;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            filePath = input.decodeStringElement(desc, 0);
            ticketId = input.decodeLongElement(desc, 1);
            // Both bits are set (binary 11) because sequential decoding delivers every element.
            seen = 3;
        } else {
            boolean reading = true;
            // bitmask of the elements that were read
            seen = 0;
            // These defaults remain when an element never arrives. For input with only ticket_id
            // 42, the loop ends with seen 2, ticketId 42 and filePath null.
            long ticketIdValue = 0;
            String filePathValue = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 marks the end of the structure and stops the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    filePathValue = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ticketIdValue = input.decodeLongElement(desc, 1);
                    seen |= 2;
                } else {
                    // No element exists beyond index 1.
                    throw new UnknownFieldException(index);
                }
            }
            ticketId = ticketIdValue;
            filePath = filePathValue;
        }
        input.endStructure(desc);
        // The mask comes first, then the path and the ticket id.
        return new DeleteFileRequest(seen, filePath, ticketId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteFileRequest deleteFileRequest = (DeleteFileRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, deleteFileRequest.filePath);
        output.encodeLongElement(desc, 1, deleteFileRequest.ticketId);
        output.endStructure(desc);
    }
}
