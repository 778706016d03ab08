/*
 * Converts a SelectionSellerLoadingStatusScreen route to and from kotlinx.serialization structures
 * with one required string element, warehouseId. The static block builds the descriptor once, and
 * deserialize, serialize, childSerializers and getDescriptor all read it, so index 0 consistently
 * means warehouseId. Decoding produces the string and a presence mask, and both are forwarded to
 * the SelectionSellerLoadingStatusScreen constructor.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectionSellerLoadingStatusScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must stay above the static block; the block passes INSTANCE into the descriptor, and static
     * fields are set in the order they appear.
     */
    public static final SelectionSellerLoadingStatusScreenSerializer INSTANCE = new SelectionSellerLoadingStatusScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.SelectionSellerLoadingStatusScreen",
                INSTANCE, 1);
        // Registered with the optional flag false, so the element is required.
        pluginDescriptor.addElement("warehouseId", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = SelectionSellerLoadingStatusScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // If the decoder is sequential, warehouseId is guaranteed in place and the initial mask of
        // 1 is kept.
        boolean sequential = compositeDecoder.decodeSequentially();
        // битовая маска прочитанных полей
        int seen = 1;
        String warehouseId;
        if (sequential) {
            warehouseId = compositeDecoder.decodeStringElement(descriptor, 0);
        } else {
            warehouseId = null;
            int reading = 1;
            // The indexed path resets the mask. Example: input without warehouseId ends with seen
            // 0 and warehouseId null.
            seen = 0;
            while (reading != 0) {
                // The loop stops when this returns -1.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        warehouseId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    // Any index but 0 is handed to SerializationErrors.unknownField, and the
                    // method then returns null.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask is passed ahead of the decoded value.
        return new SelectionSellerLoadingStatusScreen(seen, warehouseId);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        SelectionSellerLoadingStatusScreen screen = (SelectionSellerLoadingStatusScreen) value;
        SerialDescriptor descriptor = SelectionSellerLoadingStatusScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes warehouseId at index 0, matching the descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, screen.warehouseId);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // A single entry, for the descriptor's one string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
