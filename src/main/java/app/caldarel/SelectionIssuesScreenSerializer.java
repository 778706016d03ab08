/*
 * Converts a SelectionIssuesScreen route to and from kotlinx.serialization structures with three
 * required string elements: shipmentId, routePointId and address, at indexes 0, 1 and 2. The
 * static block builds the descriptor once, and all four overrides depend on that index order.
 * Decoding collects the three strings and a bitmask of seen indexes and builds a
 * SelectionIssuesScreen. That constructor takes the mask in the second position rather than the
 * first.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectionIssuesScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared ahead of the static block so that the descriptor is created with a non-null
     * reference, given Java's textual static initialization order.
     */
    public static final SelectionIssuesScreenSerializer INSTANCE = new SelectionIssuesScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.SelectionIssuesScreen",
                INSTANCE, 3);
        pluginDescriptor.addElement("shipmentId", false);
        pluginDescriptor.addElement("routePointId", false);
        // address is element 2; like the others, it is marked not optional.
        pluginDescriptor.addElement("address", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = SelectionIssuesScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String shipmentId;
        String routePointId;
        String address;
        // битовая маска прочитанных полей
        int seen;
        // Sequential mode supplies all three strings in order, so no index loop runs.
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(descriptor, 0);
            routePointId = compositeDecoder.decodeStringElement(descriptor, 1);
            address = compositeDecoder.decodeStringElement(descriptor, 2);
            // 7 is 1|2|4, so every element is marked as read.
            seen = 7;
        } else {
            shipmentId = null;
            address = null;
            routePointId = null;
            int reading = 1;
            // In indexed mode the mask starts at 0 and every string starts as null until its index
            // appears.
            seen = 0;
            while (reading != 0) {
                // -1 is returned once the structure has no further elements.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    // The innermost branch handles index 2, the next handles 1, and the outermost
                    // handles 0; any other index is unknown.
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                address = compositeDecoder.decodeStringElement(descriptor, 2);
                                // Example: shipmentId and address without routePointId give seen =
                                // 1|4 = 5.
                                seen |= 4;
                                continue;
                            }
                            // An unrecognized index goes to SerializationErrors.unknownField, and
                            // the method then returns null.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        routePointId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    shipmentId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Argument order here is shipmentId, then the mask, then routePointId and address, which
        // differs from the other route constructors.
        return new SelectionIssuesScreen(shipmentId, seen, routePointId, address);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        SelectionIssuesScreen screen = (SelectionIssuesScreen) value;
        SerialDescriptor descriptor = SelectionIssuesScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, screen.shipmentId);
        compositeEncoder.encodeStringElement(descriptor, 1, screen.routePointId);
        // All three strings are written in index order.
        compositeEncoder.encodeStringElement(descriptor, 2, screen.address);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // A single StringSerializer instance fills all three slots, one per string element.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
