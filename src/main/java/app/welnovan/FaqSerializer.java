/*
 * Encodes Faq as a structure with one required boolean element, isAuthorized, and decodes it back.
 * Decoding records in mask whether the element was present and passes mask and value to the
 * Faq(mask, isAuthorized) constructor, which throws when bit 1 is clear. The static INSTANCE and
 * descriptor are shared by every call.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FaqSerializer implements GeneratedSerializer {

    public static final FaqSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FaqSerializer faqSerializer = new FaqSerializer();
        INSTANCE = faqSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.Faq", faqSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("isAuthorized", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one child serializer per element in index order. Only index 0, a boolean, exists.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean isAuthorized;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        // In sequential mode the single element is read straight away and marked present with mask
        // 1.
        if (compositeDecoder.decodeSequentially()) {
            isAuthorized = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            mask = 1;
        } else {
            boolean reading = true;
            // This false only fills the slot. If index 0 never arrives, mask stays 0 and the Faq
            // constructor rejects the input instead of using it.
            isAuthorized = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    isAuthorized = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    // Any other index is passed to unknownIndex, and decoding returns null instead
                    // of a Faq.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new Faq(mask, isAuthorized);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Faq faq = (Faq) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // isAuthorized is always written, whether true or false.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, faq.isAuthorized);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
