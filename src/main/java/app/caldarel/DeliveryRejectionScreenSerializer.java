/*
 * Converts a DeliveryRejectionScreen route to and from kotlinx.serialization structures with three
 * required elements: shipmentId, routePointId and isCodeNeeded. The descriptor built in the static
 * block fixes their indexes as 0, 1 and 2. deserialize, serialize and childSerializers all follow
 * that order. Decoding accepts either sequential input or input indexed in any order. It collects
 * the values together with a bitmask of the indexes seen and passes both to the
 * DeliveryRejectionScreen constructor.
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

public final class DeliveryRejectionScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must precede the static block, which hands INSTANCE to the descriptor; static fields
     * initialize in textual order, so a later declaration would pass null.
     */
    public static final DeliveryRejectionScreenSerializer INSTANCE = new DeliveryRejectionScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.DeliveryRejectionScreen",
                INSTANCE, 3);
        pluginDescriptor.addElement("shipmentId", false);
        pluginDescriptor.addElement("routePointId", false);
        // All three elements are registered as required, since each flag is false.
        pluginDescriptor.addElement("isCodeNeeded", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = DeliveryRejectionScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String shipmentId;
        String routePointId;
        boolean isCodeNeeded;
        // битовая маска прочитанных полей
        int seen;
        // In sequential mode the format supplies every element in declaration order, so each is
        // read directly by index.
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(descriptor, 0);
            routePointId = compositeDecoder.decodeStringElement(descriptor, 1);
            isCodeNeeded = compositeDecoder.decodeBooleanElement(descriptor, 2);
            // 7 is 1|2|4, meaning all three elements are present.
            seen = 7;
        } else {
            shipmentId = null;
            routePointId = null;
            int reading = 1;
            // Fallbacks for elements that never arrive are null for the strings and false for
            // isCodeNeeded.
            isCodeNeeded = false;
            seen = 0;
            while (reading != 0) {
                // -1 signals that the structure has no more elements and stops the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    // The nested checks handle index 2 innermost, then fall out to index 1, then
                    // to index 0; anything else counts as unknown.
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                isCodeNeeded = compositeDecoder.decodeBooleanElement(descriptor, 2);
                                // Each index sets bit 1 shifted by that index. For example, input
                                // carrying only shipmentId and isCodeNeeded ends with seen = 1|4 =
                                // 5.
                                seen |= 4;
                                continue;
                            }
                            // An unrecognized index is passed to SerializationErrors.unknownField,
                            // and the method then returns null.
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
        // The mask goes in first, ahead of the three field values.
        return new DeliveryRejectionScreen(seen, shipmentId, routePointId, isCodeNeeded);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        DeliveryRejectionScreen screen = (DeliveryRejectionScreen) value;
        SerialDescriptor descriptor = DeliveryRejectionScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, screen.shipmentId);
        compositeEncoder.encodeStringElement(descriptor, 1, screen.routePointId);
        // Elements are written in index order 0, 1, 2, matching the descriptor.
        compositeEncoder.encodeBooleanElement(descriptor, 2, screen.isCodeNeeded);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // The chained assignment gives both string slots the same StringSerializer instance.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
