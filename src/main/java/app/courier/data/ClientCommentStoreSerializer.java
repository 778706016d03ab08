/*
 * Converts ClientCommentStore to and from kotlinx.serialization formats as a structure of three
 * required string elements: shipmentId, routePointId and text, at indices 0, 1 and 2. The static
 * descriptor sets those indices, and childSerializers, deserialize and serialize all rely on the
 * same order. Decoding collects the elements it read in a bit mask. The mask goes to the
 * ClientCommentStore constructor as its second argument, between shipmentId and the other two
 * strings. Encoding always writes all three.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClientCommentStoreSerializer implements GeneratedSerializer {
    public static final ClientCommentStoreSerializer INSTANCE = new ClientCommentStoreSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.ClientCommentStore", INSTANCE, 3);
        pluginDescriptor.addElement("shipmentId", false);
        pluginDescriptor.addElement("routePointId", false);
        // Each false flag marks its element as required.
        pluginDescriptor.addElement("text", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order; the same single instance fills
        // all three slots.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Presence mask: bit 0 is shipmentId, bit 1 is routePointId, bit 2 is text.
        int i;
        String shipmentId;
        String routePointId;
        String text;
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            routePointId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            text = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            // The sequential path reads all three in order, so every bit is set: 1|2|4 = 7.
            i = 7;
        } else {
            // Out-of-order input starts with no bits set and all values null. For example, input
            // carrying only shipmentId and text ends with i = 1|4 = 5 and routePointId null.
            i = 0;
            boolean reading = true;
            shipmentId = null;
            routePointId = null;
            text = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 signals that the decoder has no more elements.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index above 2 is reported as an unknown field.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                            text = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        } else {
                            routePointId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        shipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes shipmentId, then the mask, then routePointId and text, which is
        // not descriptor order.
        return new ClientCommentStore(shipmentId, i, routePointId, text);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ClientCommentStore self = (ClientCommentStore) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.shipmentId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.routePointId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, self.text);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
