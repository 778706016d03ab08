/*
 * Converts ScanRequest objects to and from kotlinx.serialization formats as a structure with one
 * required string element, sticker. serialize writes it from the sticker field. deserialize reads
 * it, either in order or by index, and hands the value plus a one-bit mask showing whether it was
 * seen to the ScanRequest constructor.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ScanRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before descriptor, which is created with this instance.
     */
    public static final ScanRequestSerializer INSTANCE = new ScanRequestSerializer();
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ScanRequest", INSTANCE, 1);

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("sticker", false);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String sticker;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // mask starts at 1 for the sequential path; the index loop resets it to 0 and sets it only
        // when sticker is read, so an empty object yields mask 0 and a null sticker.
        int mask = 1;
        if (input.decodeSequentially()) {
            sticker = input.decodeStringElement(serialDesc, 0);
        } else {
            sticker = null;
            boolean decoding = true;
            mask = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // An index other than 0 goes to SerializationErrors.throwUnknownField, and
                        // null is returned without building a request.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    sticker = input.decodeStringElement(serialDesc, 0);
                    mask = 1;
                }
            }
        }
        input.endStructure(serialDesc);
        // The mask comes first, then the sticker value.
        return new ScanRequest(mask, sticker);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ScanRequest value = (ScanRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // sticker is written every time, with no default check.
        output.encodeStringElement(serialDesc, 0, value.sticker);
        output.endStructure(serialDesc);
    }
}
