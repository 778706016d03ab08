/*
 * Converts RejectedReturnPackageNetwork to and from kotlinx.serialization formats as two required,
 * non-null strings, "package_id" at index 0 and "reject_reason" at index 1. Decoding fills both
 * through decodeStringElement, either in order or by index, and collects a presence mask. The
 * RejectedReturnPackageNetwork constructor receives that mask with the values. Encoding writes
 * both elements unconditionally.
 */
package courier.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RejectedReturnPackageNetworkSerializer implements GeneratedSerializer<RejectedReturnPackageNetwork> {
    /**
     * Must be initialized before the static block hands it to the descriptor.
     */
    public static final RejectedReturnPackageNetworkSerializer INSTANCE = new RejectedReturnPackageNetworkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RejectedReturnPackageNetwork", INSTANCE, 2);
        // false on both elements marks them required, so nothing in this structure is optional.
        generatedDescriptor.addElement("package_id", false);
        generatedDescriptor.addElement("reject_reason", false);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializers = new KSerializer<?>[2];
        // The same non-null string serializer serves both indices. There is no nullable wrapping
        // because both values are plain strings.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }
    
    @Override()
    public RejectedReturnPackageNetwork deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RejectedReturnPackageNetworkSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String packageId;
        String rejectReason;
        int presentMask;
        if (composite.decodeSequentially()) {
            packageId = composite.decodeStringElement(descriptor, 0);
            rejectReason = composite.decodeStringElement(descriptor, 1);
            // Both elements are read in order, which sets bits 0 and 1 for a mask of 3.
            presentMask = 3;
        } else {
            packageId = null;
            rejectReason = null;
            boolean decoding = true;
            presentMask = 0;
            while (decoding) {
                // Keys may arrive in any order, and each case sets its own bit. Input with only
                // "package_id" ends with mask 1 and a null rejectReason.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        packageId = composite.decodeStringElement(descriptor, 0);
                        presentMask |= 1;
                        continue;
                    case 1:
                        rejectReason = composite.decodeStringElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    default:
                        // An index beyond 1 exits through unknownField, skipping endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new RejectedReturnPackageNetwork(presentMask, packageId, rejectReason);
    }
    
    @Override()
    public void serialize(Encoder encoder, RejectedReturnPackageNetwork value) {
        SerialDescriptor descriptor = RejectedReturnPackageNetworkSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // These two calls follow the element indices, an order that sequential formats rely on.
        composite.encodeStringElement(descriptor, 0, value.packageId);
        composite.encodeStringElement(descriptor, 1, value.rejectReason);
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
