/*
 * Encodes SingOffer as a structure with one required element, step, at index 0, and decodes it
 * back. The step's serializer is not fixed here. It is the first entry of
 * SingOffer.lazySerializers, a Lazy array, resolved through getValue in childSerializers,
 * serialize and deserialize. Decoding records presence in a bit mask, which is passed to the
 * SingOffer constructor together with the decoded OfferType.
 */
package app.welnovan;

import errors.SerializationErrors;
import app.quatalio.flow.OfferType;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SingOfferSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SingOfferSerializer INSTANCE = new SingOfferSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // getValue creates the element serializer on first access and returns the same one
        // afterward.
        return new KSerializer[]{(KSerializer) SingOffer.lazySerializers[0].getValue()};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.SingOffer", INSTANCE, 1);
        // The false flag marks step as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("step", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SingOffer value = (SingOffer) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) SingOffer.lazySerializers[0].getValue(), value.step);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        OfferType offerType;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The array is read once and reused by both decode branches.
        Lazy[] serializers = SingOffer.lazySerializers;
        if (!input.decodeSequentially()) {
            offerType = null;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    bitMask0 |= 1;
                    // The current offerType goes in as the previous value, so a repeated index
                    // lets the element serializer replace or merge it.
                    offerType = (OfferType) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), offerType);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        } else {
            int bitMask02 = 1;
            // Sequential input always has the element, so it is read with no previous value and
            // the mask is set to 1.
            OfferType decodedOfferType = (OfferType) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            bitMask0 = bitMask02;
            offerType = decodedOfferType;
        }
        input.endStructure(serialDesc);
        // Example: input lacking step gives mask 0 and a null offerType, and both are passed on
        // unchanged.
        return new SingOffer(bitMask0, offerType);
    }
}
