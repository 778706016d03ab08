/*
 * Converts TicketFromReviewMetaData through kotlinx.serialization to and from a structure of three
 * required strings: app_version, platform and language, at indices 0 to 2. The static descriptor
 * fixes the indices, and childSerializers, deserialize and serialize address fields by the same
 * numbers, so they must change together. Decoding hands a presence mask with the values to the
 * constructor, and encoding always writes all three.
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

public final class TicketFromReviewMetaDataSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block, so the descriptor can refer to it.
     */
    public static final TicketFromReviewMetaDataSerializer INSTANCE = new TicketFromReviewMetaDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls, and each element is required.
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.TicketFromReviewMetaData", INSTANCE, 3);
        df.addElement("app_version", false);
        df.addElement("platform", false);
        df.addElement("language", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same string serializer is used for each of the three elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        String appVersion;
        String platform;
        String language;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // A sequential decoder delivers all elements in order, so the mask is 7.
        if (c.decodeSequentially()) {
            appVersion = c.decodeStringElement(serialDescriptor, 0);
            platform = c.decodeStringElement(serialDescriptor, 1);
            language = c.decodeStringElement(serialDescriptor, 2);
            bitMask = 7;
        } else {
            appVersion = null;
            platform = null;
            language = null;
            bitMask = 0;
            // fields may come in any order; bitMask records which ones were read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                // -1 ends the loop and any index beyond 2 throws; input with only platform gives
                // mask 2 and leaves appVersion and language null.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    appVersion = c.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    platform = c.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    language = c.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        c.endStructure(serialDescriptor);
        // The mask comes first, then the values in descriptor order.
        return new TicketFromReviewMetaData(bitMask, appVersion, platform, language);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        TicketFromReviewMetaData self = (TicketFromReviewMetaData) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.appVersion);
        output.encodeStringElement(serialDescriptor, 1, self.platform);
        output.encodeStringElement(serialDescriptor, 2, self.language);
        output.endStructure(serialDescriptor);
    }
}
