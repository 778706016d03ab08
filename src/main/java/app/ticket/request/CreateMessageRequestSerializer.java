/*
 * Serializes CreateMessageRequest through kotlinx.serialization as a structure holding one
 * required string element, message, at index 0. deserialize and serialize both rely on the
 * descriptor from the static block for that index. The decoded value is passed to the constructor
 * together with a one-bit presence mask.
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

public final class CreateMessageRequestSerializer implements GeneratedSerializer {
    public static final CreateMessageRequestSerializer INSTANCE = new CreateMessageRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 1 matches the single element.
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.CreateMessageRequest", INSTANCE, 1);
        df.addElement("message", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        String message;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // In sequential mode the one element is read directly and the mask is 1.
        if (c.decodeSequentially()) {
            message = c.decodeStringElement(serialDescriptor, 0);
            bitMask = 1;
        } else {
            String message2 = null;
            bitMask = 0;
            // bitMask records whether the field was read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    message2 = c.decodeStringElement(serialDescriptor, 0);
                    // Setting the mask to 1 outright is enough because bit 1 is the only bit in
                    // use; a repeated message element overwrites the earlier value.
                    bitMask = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // Empty input leaves message null and the mask at 0 when they reach the constructor.
            message = message2;
        }
        c.endStructure(serialDescriptor);
        return new CreateMessageRequest(bitMask, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        CreateMessageRequest self = (CreateMessageRequest) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.message);
        output.endStructure(serialDescriptor);
    }
}
