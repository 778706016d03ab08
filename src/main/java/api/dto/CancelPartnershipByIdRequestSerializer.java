/*
 * Converts CancelPartnershipByIdRequest to and from any kotlinx.serialization format as a
 * structure with one required list element, reasons. A static block builds the single instance and
 * its descriptor. deserialize and serialize both fetch the list serializer from the request
 * class's lazy childSerializers array, so encoding and decoding use the same element serializer.
 * Decoding records in a bit mask whether reasons appeared and hands that mask to the request
 * constructor.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CancelPartnershipByIdRequestSerializer implements GeneratedSerializer {

    /**
     * Single shared instance. The descriptor refers back to it, so it is assigned before the
     * descriptor is built.
     */
    public static final CancelPartnershipByIdRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CancelPartnershipByIdRequestSerializer();
        // One element. Its index 0 is the index that every encode and decode call below uses.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.CancelPartnershipByIdRequest", INSTANCE, 1);
        // false marks reasons as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("reasons", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // getValue forces the lazy list serializer on first use, and later calls get the same
        // instance.
        return new KSerializer[]{(KSerializer) CancelPartnershipByIdRequest.childSerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CancelPartnershipByIdRequest.childSerializers;
        // Chooses between reading the single element directly and looping over the indices the
        // decoder reports.
        boolean sequential = compositeDecoder.decodeSequentially();
        List reasons = null;
        // Bit 0 is set once reasons has been read. It stays 0 if the input has no reasons key, and
        // reasons then stays null.
        int seenMask = 0;
        if (sequential) {
            // Elements arrive in declaration order
            reasons = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker.
                if (index == -1) {
                    reading = false;
                } else {
                    // The descriptor has only index 0, so any other index throws
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded with it.
                    reasons = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), reasons);
                    seenMask = 1;
                }
            }
        }
        // Must come after the last element is read so the decoder can finish the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first and then the list.
        return new CancelPartnershipByIdRequest(seenMask, reasons);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CancelPartnershipByIdRequest self = (CancelPartnershipByIdRequest) value;
        // Throws NullPointerException when value is null, before any output is started.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Always written, with no default check, because the element is required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) CancelPartnershipByIdRequest.childSerializers[0].getValue(), self.reasons);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
