/*
 * Converts a DeliveryRescheduleScreen route to and from kotlinx.serialization structures with
 * three required elements: shipmentId, routePointId and isCodeNeeded. The layout is the same as in
 * the rejection screen serializer. A descriptor built once in the static block fixes the indexes
 * 0, 1 and 2, and decoding, encoding and childSerializers all rely on that order. Decoded values
 * travel with a bitmask of seen indexes into the DeliveryRescheduleScreen constructor.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeliveryRescheduleScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block so that the descriptor receives a non-null reference; Java
     * initializes static members top to bottom.
     */
    public static final DeliveryRescheduleScreenSerializer INSTANCE = new DeliveryRescheduleScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.DeliveryRescheduleScreen",
                INSTANCE, 3);
        pluginDescriptor.addElement("shipmentId", false);
        pluginDescriptor.addElement("routePointId", false);
        // The false argument marks isCodeNeeded, like the other two elements, as required.
        pluginDescriptor.addElement("isCodeNeeded", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = DeliveryRescheduleScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String shipmentId;
        String routePointId;
        boolean isCodeNeeded;
        // битовая маска прочитанных полей
        int seen;
        // Sequential decoding means the format delivers every element in order, so no index lookup
        // is needed.
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(descriptor, 0);
            routePointId = compositeDecoder.decodeStringElement(descriptor, 1);
            isCodeNeeded = compositeDecoder.decodeBooleanElement(descriptor, 2);
            // All three presence bits are set: 1 for shipmentId, 2 for routePointId and 4 for
            // isCodeNeeded.
            seen = 7;
        } else {
            shipmentId = null;
            routePointId = null;
            int reading = 1;
            // If isCodeNeeded never arrives in indexed mode, it stays false and bit 4 stays clear.
            isCodeNeeded = false;
            seen = 0;
            while (reading != 0) {
                // A return of -1 marks the end of the structure.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Dispatch runs from the innermost check outward: index 2, then 1, then 0; any
                    // other value is treated as unknown.
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                isCodeNeeded = compositeDecoder.decodeBooleanElement(descriptor, 2);
                                // Example: routePointId followed by isCodeNeeded gives seen = 2|4
                                // = 6, with shipmentId left null.
                                seen |= 4;
                                continue;
                            }
                            // An index outside 0 to 2 is reported to
                            // SerializationErrors.unknownField, and the method then returns null.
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
        // The constructor receives the mask first, then the fields in descriptor order.
        return new DeliveryRescheduleScreen(seen, shipmentId, routePointId, isCodeNeeded);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        DeliveryRescheduleScreen screen = (DeliveryRescheduleScreen) value;
        SerialDescriptor descriptor = DeliveryRescheduleScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, screen.shipmentId);
        compositeEncoder.encodeStringElement(descriptor, 1, screen.routePointId);
        // Encoding always writes all three elements, so serialized output always carries each
        // field.
        compositeEncoder.encodeBooleanElement(descriptor, 2, screen.isCodeNeeded);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // Slots 0 and 1 share one StringSerializer instance through the chained assignment.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
