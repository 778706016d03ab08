/*
 * Converts a ScanUnloadingWarehouseScreen route to and from kotlinx.serialization structures with
 * one required string element, warehouseId. A descriptor is built once in the static block and
 * shared by deserialize, serialize, childSerializers and getDescriptor, keeping index 0 bound to
 * warehouseId. Decoding collects the string and a presence mask and hands both to the
 * ScanUnloadingWarehouseScreen constructor.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScanUnloadingWarehouseScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must come before the static block, which passes this reference into the descriptor while
     * static fields are still being initialized in order.
     */
    public static final ScanUnloadingWarehouseScreenSerializer INSTANCE = new ScanUnloadingWarehouseScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ScanUnloadingWarehouseScreen",
                INSTANCE, 1);
        // The false flag makes warehouseId a required element.
        pluginDescriptor.addElement("warehouseId", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = ScanUnloadingWarehouseScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // A true result means the format will supply warehouseId in order, so the preset mask of 1
        // stands.
        boolean sequential = compositeDecoder.decodeSequentially();
        // битовая маска прочитанных полей
        int seen = 1;
        String warehouseId;
        if (sequential) {
            warehouseId = compositeDecoder.decodeStringElement(descriptor, 0);
        } else {
            warehouseId = null;
            // Indexed decoding clears the mask first. Example: an empty structure ends the loop
            // immediately, with seen 0 and warehouseId null.
            int reading = 1;
            seen = 0;
            while (reading != 0) {
                // Yields -1 when the structure is exhausted.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        warehouseId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    // An unexpected index goes to SerializationErrors.unknownField, and the method
                    // then returns null.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor takes the mask before the value.
        return new ScanUnloadingWarehouseScreen(seen, warehouseId);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        ScanUnloadingWarehouseScreen screen = (ScanUnloadingWarehouseScreen) value;
        SerialDescriptor descriptor = ScanUnloadingWarehouseScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Written at index 0, the only element the descriptor defines.
        compositeEncoder.encodeStringElement(descriptor, 0, screen.warehouseId);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Matches the descriptor's single string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
