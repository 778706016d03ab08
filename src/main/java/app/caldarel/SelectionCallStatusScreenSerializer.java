/*
 * Converts a SelectionCallStatusScreen route to and from kotlinx.serialization structures with two
 * required string elements, shipmentId at index 0 and routePointId at index 1. The static block
 * builds the descriptor once, and decoding, encoding and childSerializers all follow its index
 * order. Decoding gathers both strings and a two-bit presence mask and passes them to the
 * SelectionCallStatusScreen constructor.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectionCallStatusScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Kept above the static block, because that block passes INSTANCE to the descriptor and Java
     * initializes static fields top to bottom.
     */
    public static final SelectionCallStatusScreenSerializer INSTANCE = new SelectionCallStatusScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.SelectionCallStatusScreen",
                INSTANCE, 2);
        pluginDescriptor.addElement("shipmentId", false);
        // Both elements are registered as required.
        pluginDescriptor.addElement("routePointId", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = SelectionCallStatusScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String shipmentId;
        String routePointId;
        // битовая маска прочитанных полей
        int seen;
        // Sequential mode guarantees both elements in order, so each is read straight by index.
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(descriptor, 0);
            routePointId = compositeDecoder.decodeStringElement(descriptor, 1);
            // 3 is 1|2, meaning both elements are present.
            seen = 3;
        } else {
            shipmentId = null;
            routePointId = null;
            int reading = 1;
            // Indexed mode starts with no bits set and with both strings null.
            seen = 0;
            while (reading != 0) {
                // -1 ends the loop once every supplied element has been consumed.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Index 1 is tested inside the index-0 miss; a value that is neither 0 nor 1
                    // falls through to the unknown-field path.
                    if (index != 0) {
                        if (index == 1) {
                            routePointId = compositeDecoder.decodeStringElement(descriptor, 1);
                            // Example: input carrying only routePointId finishes with seen 2 and
                            // shipmentId null.
                            seen |= 2;
                            continue;
                        }
                        // The unknown index is passed to SerializationErrors.unknownField, and the
                        // method then returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    shipmentId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, followed by the fields in index order.
        return new SelectionCallStatusScreen(seen, shipmentId, routePointId);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        SelectionCallStatusScreen screen = (SelectionCallStatusScreen) value;
        SerialDescriptor descriptor = SelectionCallStatusScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, screen.shipmentId);
        compositeEncoder.encodeStringElement(descriptor, 1, screen.routePointId);
        // Both elements are written in descriptor order.
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // The chained assignment stores one StringSerializer instance in both slots.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
