/*
 * Converts a ClientReturnScreen route to and from kotlinx.serialization structures with one
 * required string element, routePointId. The static block builds the descriptor once. deserialize,
 * serialize, childSerializers and getDescriptor all use that same descriptor, so element index 0
 * means routePointId in every one of them. Decoding yields the string plus a mask recording
 * whether it arrived, and both are passed to the ClientReturnScreen constructor.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClientReturnScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must stay declared above the static block, because the block passes INSTANCE to the
     * descriptor and Java runs static initializers in textual order; declared later, it would
     * still be null there.
     */
    public static final ClientReturnScreenSerializer INSTANCE = new ClientReturnScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ClientReturnScreen",
                INSTANCE, 1);
        // The false flag marks routePointId as not optional.
        pluginDescriptor.addElement("routePointId", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = ClientReturnScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // When true, the format guarantees every element in declaration order, so the index loop
        // below is not needed.
        boolean sequential = compositeDecoder.decodeSequentially();
        // битовая маска прочитанных полей
        int seen = 1;
        String routePointId;
        if (sequential) {
            routePointId = compositeDecoder.decodeStringElement(descriptor, 0);
        } else {
            routePointId = null;
            // Example: input without routePointId leaves this loop with seen 0 and routePointId
            // null, and both still reach the constructor.
            int reading = 1;
            seen = 0;
            while (reading != 0) {
                // Returns -1 once no elements remain, which ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        routePointId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 goes to SerializationErrors.unknownField, and the
                    // method then returns null.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // seen is 1 if routePointId was read and 0 otherwise.
        return new ClientReturnScreen(seen, routePointId);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        ClientReturnScreen screen = (ClientReturnScreen) value;
        SerialDescriptor descriptor = ClientReturnScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes the field at index 0, the position the descriptor assigns to it.
        compositeEncoder.encodeStringElement(descriptor, 0, screen.routePointId);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Holds one entry per descriptor element, in index order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
