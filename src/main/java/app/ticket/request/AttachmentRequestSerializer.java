/*
 * Converts AttachmentRequest objects to and from a structure of three required strings (filename,
 * content_type, payload_b64) through kotlinx.serialization. The static descriptor fixes their
 * indices 0 to 2. childSerializers, deserialize and serialize all address fields by those same
 * indices, so the descriptor, the child array and the encode calls must change together. Callers
 * reach the single INSTANCE through AttachmentRequestCompanion.serializer().
 */
package app.ticket.request;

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

public final class AttachmentRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block below runs, so the descriptor can hold a
     * reference to this same object.
     */
    public static final AttachmentRequestSerializer INSTANCE = new AttachmentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must equal the number of addElement calls, and each false flag marks
        // that element as required rather than optional.
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.AttachmentRequest", INSTANCE, 3);
        df.addElement("filename", false);
        df.addElement("content_type", false);
        df.addElement("payload_b64", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one string serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        String fileName;
        String contentType;
        String payload;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // A sequential decoder delivers every element in index order, so all three are read
        // directly and the mask is 7 (bits 1, 2 and 4).
        if (c.decodeSequentially()) {
            fileName = c.decodeStringElement(serialDescriptor, 0);
            contentType = c.decodeStringElement(serialDescriptor, 1);
            payload = c.decodeStringElement(serialDescriptor, 2);
            bitMask = 7;
        } else {
            fileName = null;
            contentType = null;
            payload = null;
            bitMask = 0;
            // fields may come in any order; bitMask records which ones were read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                // -1 ends the structure, and any index other than 0, 1 or 2 fails with
                // UnknownFieldException.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    fileName = c.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    contentType = c.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    payload = c.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        c.endStructure(serialDescriptor);
        // The constructor receives the mask with the values; for example, input with only filename
        // gives mask 1 and leaves contentType and payload null.
        return new AttachmentRequest(bitMask, fileName, contentType, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        AttachmentRequest self = (AttachmentRequest) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.fileName);
        output.encodeStringElement(serialDescriptor, 1, self.contentType);
        output.encodeStringElement(serialDescriptor, 2, self.payload);
        output.endStructure(serialDescriptor);
    }
}
