/*
 * Reads and writes PackagesRequest. Its shipment_id at index 0 is handled as a plain string, and
 * its value at index 1 goes through StringSerializer.a wrapped the way the response fields are.
 * Unlike the response serializers, both descriptor entries here pass false. serialize writes both
 * fields every time, with no null or l check. Decoding still records which of the two indices
 * appeared in a two-bit mask that goes first to the constructor.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class PackagesRequestSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already assigned when the
     * descriptor constructor receives it.
     */
    public static final PackagesRequestSerializer INSTANCE = new PackagesRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackagesRequest", INSTANCE, 2);
        serialDescriptor.d("shipment_id", false);
        serialDescriptor.d("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Index 0 is StringSerializer.a itself, unwrapped, while index 1 goes through
        // BuiltinSerializersKt.Q. In the same way, deserialize reads index 0 with x1 and index 1
        // with U.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PackagesRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        String shipmentId = null;
        String requestValue = null;
        // bit n is set once field n has been read
        int seenFields = 0;
        if(compositeDecoder.b1()) {
            // sequential input: every field comes in declaration order
            shipmentId = compositeDecoder.x1(serialDescriptor, 0);
            requestValue = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, null);
            // 3 is binary 11, which marks both fields as read.
            seenFields = 3;
        }
        else {
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // x1 takes neither a serializer nor the previous value, so a repeated
                        // index 0 just replaces shipmentId by assignment.
                        shipmentId = compositeDecoder.x1(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        requestValue = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, requestValue);
                        seenFields |= 2;
                        break;
                    }
                    default: {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // If index 1 never appears, requestValue stays null and bit 2 stays clear. For example, an
        // input with only shipment_id gives seenFields 1.
        return new PackagesRequest(seenFields, shipmentId, requestValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PackagesRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PackagesRequest packagesRequest = (PackagesRequest)value;
        // A null value throws NullPointerException here, before anything is written.
        packagesRequest.getClass();
        SerialDescriptor serialDescriptor = PackagesRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        compositeEncoder.c(serialDescriptor, 0, packagesRequest.shipmentId);
        // This write has no guard like the ones in the response serializers, so it runs even when
        // value is null.
        compositeEncoder.i(serialDescriptor, 1, StringSerializer.a, packagesRequest.value);
        compositeEncoder.w(serialDescriptor);
    }
}
