/*
 * Converts a ScanUnloadingClientScreen route to and from kotlinx.serialization structures with one
 * required string element, clientAddressId. The static block builds the descriptor once.
 * Deserialize, serialize, childSerializers and getDescriptor share that descriptor, so index 0
 * always refers to clientAddressId. Decoding returns the value together with a one-bit mask that
 * records whether it was present, and both go to the ScanUnloadingClientScreen constructor.
 */
package app.caldarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScanUnloadingClientScreenSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Has to be declared above the static block; static initialization runs in textual order, and
     * the block passes INSTANCE to the descriptor.
     */
    public static final ScanUnloadingClientScreenSerializer INSTANCE = new ScanUnloadingClientScreenSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ScanUnloadingClientScreen",
                INSTANCE, 1);
        // Registered as required, because the optional flag is false.
        pluginDescriptor.addElement("clientAddressId", false);
        descriptor = pluginDescriptor;
    }
    
    @java.lang.Override()
    public final java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = ScanUnloadingClientScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // A sequential decoder guarantees the single element is present, which is why seen can
        // start at 1.
        boolean sequential = compositeDecoder.decodeSequentially();
        // битовая маска прочитанных полей
        int seen = 1;
        String clientAddressId;
        if (sequential) {
            clientAddressId = compositeDecoder.decodeStringElement(descriptor, 0);
        } else {
            clientAddressId = null;
            // In indexed mode the mask restarts at 0, so an input lacking clientAddressId yields
            // seen 0 and a null clientAddressId.
            int reading = 1;
            seen = 0;
            while (reading != 0) {
                // -1 means no elements remain.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        clientAddressId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    // Indexes other than 0 are reported via SerializationErrors.unknownField, and
                    // the method then returns null.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Mask first, then the decoded string.
        return new ScanUnloadingClientScreen(seen, clientAddressId);
    }
    
    @java.lang.Override()
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value) {
        ScanUnloadingClientScreen screen = (ScanUnloadingClientScreen) value;
        SerialDescriptor descriptor = ScanUnloadingClientScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The single element is written at index 0, as declared.
        compositeEncoder.encodeStringElement(descriptor, 0, screen.clientAddressId);
        compositeEncoder.endStructure(descriptor);
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One serializer, for element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
