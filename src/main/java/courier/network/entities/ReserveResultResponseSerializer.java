/*
 * Converts ReserveResultResponse objects to and from kotlinx.serialization formats as four
 * required elements: expire_seconds and gate_id as ints, and expire_timeout and gate_name as
 * strings. The descriptor, filled in the static block, fixes their indexes 0 to 3, and
 * childSerializers, deserialize and serialize all follow that order. deserialize records each
 * element it sees as a bit in a mask, then hands the mask and the four values to the
 * ReserveResultResponse constructor. serialize writes all four elements every time.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ReserveResultResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised first so the descriptor on the next line can be created with it.
     */
    public static final ReserveResultResponseSerializer INSTANCE = new ReserveResultResponseSerializer();
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ReserveResultResponse", INSTANCE, 4);

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        // All four elements are added with optional false, so none is marked optional.
        pluginDescriptor.addElement("expire_seconds", false);
        pluginDescriptor.addElement("expire_timeout", false);
        pluginDescriptor.addElement("gate_id", false);
        pluginDescriptor.addElement("gate_name", false);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: int, string, int, string.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int mask;
        int gateId;
        int expireSeconds;
        String expireTimeout;
        String gateName;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Sequential mode reads the four elements in index order and sets mask to 15 (binary
        // 1111).
        if (input.decodeSequentially()) {
            expireSeconds = input.decodeIntElement(serialDesc, 0);
            expireTimeout = input.decodeStringElement(serialDesc, 1);
            gateId = input.decodeIntElement(serialDesc, 2);
            gateName = input.decodeStringElement(serialDesc, 3);
            mask = 15;
        } else {
            expireTimeout = null;
            gateName = null;
            // The int values start at 0, so an element that never arrives leaves 0 in its value
            // and its bit clear. For example, input with only gate_id and gate_name gives mask 4|8
            // = 12 and expireSeconds 0.
            gateId = 0;
            expireSeconds = 0;
            mask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    expireSeconds = input.decodeIntElement(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    expireTimeout = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    gateId = input.decodeIntElement(serialDesc, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 goes to SerializationErrors.throwUnknownField,
                        // and no response is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    gateName = input.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                }
            }
        }
        input.endStructure(serialDesc);
        // The constructor takes the mask first, then the values in index order.
        return new ReserveResultResponse(mask, expireSeconds, expireTimeout, gateId, gateName);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ReserveResultResponse value = (ReserveResultResponse) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder out = encoder.beginStructure(serialDesc);
        // Each element is written unconditionally in index order, with no check for default
        // values.
        out.encodeIntElement(serialDesc, 0, value.expireSeconds);
        out.encodeStringElement(serialDesc, 1, value.expireTimeout);
        out.encodeIntElement(serialDesc, 2, value.gateId);
        out.encodeStringElement(serialDesc, 3, value.gateName);
        out.endStructure(serialDesc);
    }
}
