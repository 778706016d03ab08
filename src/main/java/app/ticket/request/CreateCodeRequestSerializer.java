/*
 * Reads and writes CreateCodeRequest as a structure of two required strings through
 * kotlinx.serialization, with message at index 0 and subcategory at index 1. The descriptor built
 * in the static block defines those indices, and childSerializers, deserialize and serialize use
 * the same numbers. Deserializing returns the values along with a mask of which elements were
 * present, and serializing always writes both.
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

public final class CreateCodeRequestSerializer implements GeneratedSerializer {
    public static final CreateCodeRequestSerializer INSTANCE = new CreateCodeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls, and both elements are required.
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.CreateCodeRequest", INSTANCE, 2);
        df.addElement("message", false);
        df.addElement("subcategory", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        String message;
        String subcategory;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // A sequential decoder supplies both elements in order, so the mask is 3.
        if (c.decodeSequentially()) {
            message = c.decodeStringElement(serialDescriptor, 0);
            subcategory = c.decodeStringElement(serialDescriptor, 1);
            bitMask = 3;
        } else {
            String subcategory2 = null;
            String message2 = null;
            bitMask = 0;
            // fields may come in any order; bitMask records which ones were read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                // -1 ends the loop and any other unknown index throws; input with only subcategory
                // leaves message null and the mask at 2.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    message2 = c.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    subcategory2 = c.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            subcategory = subcategory2;
            message = message2;
        }
        c.endStructure(serialDescriptor);
        // The constructor receives the mask with both values, and an absent element is null here
        // with its bit clear.
        return new CreateCodeRequest(bitMask, message, subcategory);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        CreateCodeRequest self = (CreateCodeRequest) value;
        // getClass() throws NullPointerException on a null value before encoding starts.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.message);
        output.encodeStringElement(serialDescriptor, 1, self.subcategory);
        output.endStructure(serialDescriptor);
    }
}
