/*
 * Converts CancellationRequest values to and from a four-element structure named cancelled_by,
 * driver_id, reason and supplier_id, all marked required. One singleton holds a descriptor built
 * once at class load. Deserialize, serialize and childSerializers all address elements by the
 * index each was added under, so the four must stay in the same order everywhere. Decoding fills
 * locals and a presence bitmask, then hands both to the CancellationRequest constructor, while
 * encoding writes every element unconditionally. The list serializer for reason comes lazily from
 * CancellationRequest.childSerializers.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CancellationRequestSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block below runs, so the descriptor constructor receives a
     * non-null serializer reference.
     */
    public static final CancellationRequestSerializer INSTANCE = new CancellationRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Four is the element count, and the addElement calls must add exactly that many. The
        // second argument false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.CancellationRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("cancelled_by", false);
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        pluginGeneratedSerialDescriptor.addElement("supplier_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 of the lazy array supplies the serializer for the reason list; getValue builds it
        // on first access and reuses it after that.
        Lazy[] typeDeserializers = CancellationRequest.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) typeDeserializers[2].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit i of mask is set once element i has been read, from bit 0 for cancelled_by through
        // bit 3 for supplier_id.
        int mask;
        String cancelledBy;
        long supplierId;
        List reason;
        long driverId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] typeDeserializers = CancellationRequest.childSerializers;
        // In sequential mode the format delivers all elements in index order, so each is read
        // directly, and mask 15 (binary 1111) marks all four present.
        if (beginStructure.decodeSequentially()) {
            cancelledBy = beginStructure.decodeStringElement(serialDescriptor, 0);
            driverId = beginStructure.decodeLongElement(serialDescriptor, 1);
            reason = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) typeDeserializers[2].getValue(), null);
            supplierId = beginStructure.decodeLongElement(serialDescriptor, 3);
            mask = 15;
        } else {
            // Otherwise elements arrive in any order until decodeElementIndex returns -1. The
            // longs start at 0 and the references at null, so an absent element still has a value.
            // For example, input holding only driver_id and reason leaves mask at 2|4 = 6.
            boolean reading = true;
            supplierId = 0;
            cancelledBy = null;
            reason = null;
            mask = 0;
            driverId = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    cancelledBy = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    driverId = beginStructure.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The reason read so far is passed as the previous value, and it is null
                    // unless the element appeared earlier in the same input.
                    reason = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) typeDeserializers[2].getValue(), reason);
                    mask |= 4;
                } else if (index != 3) {
                    // Any index other than -1 through 3 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                } else {
                    supplierId = beginStructure.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                }
            }
        }
        // endStructure must follow the last element read, so the decoder finishes the enclosing
        // structure before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new CancellationRequest(mask, cancelledBy, driverId, reason, supplierId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CancellationRequest cancellationRequest = (CancellationRequest) obj;
        // getClass() throws NullPointerException on a null input before any output is started.
        cancellationRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] typeDeserializers = CancellationRequest.childSerializers;
        // All four elements are written in descriptor order with no default check, since none is
        // optional.
        beginStructure.encodeStringElement(serialDescriptor, 0, cancellationRequest.cancelledBy);
        beginStructure.encodeLongElement(serialDescriptor, 1, cancellationRequest.driverId);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) typeDeserializers[2].getValue(), cancellationRequest.reason);
        beginStructure.encodeLongElement(serialDescriptor, 3, cancellationRequest.supplierId);
        beginStructure.endStructure(serialDescriptor);
    }
}
