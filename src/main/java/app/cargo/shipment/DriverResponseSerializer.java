/*
 * Converts DriverResponse to and from kotlinx.serialization encoders and decoders as two string
 * elements, id at index 0 and status at index 1. One static descriptor serves getDescriptor,
 * deserialize and serialize, and its indices are the ones used in every read and write call.
 * deserialize passes a two-bit presence mask and both values to the DriverResponse constructor.
 * serialize emits each field whose value is non-null, or whose index l accepts.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import errors.SerializationErrors;

public final class DriverResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, because the descriptor constructor below
     * takes it as an argument.
     */
    public static final DriverResponseSerializer INSTANCE = new DriverResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 has to match the two addElement calls. Each is flagged true, meaning
        // optional, so either may be absent from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.DriverResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order follows descriptor indices: id first, then status.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        // one bit per field that was read
        int mask;
        String status;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // When b1 holds, id and status are read directly as indices 0 and 1, and mask is set to 3
        // to mark both as read.
        if (compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
            status = (String) compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            mask = 3;
        } else {
            id = null;
            status = null;
            mask = 0;
            boolean reading = true;
            // The loop asks J1 for indices until -1, so either field may be missing or out of
            // order. Input containing only status gives id null and mask 2, and input with just id
            // gives mask 1.
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = (String) compositeDecoder.U(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                } else {
                    // Indices beyond 1 are handed to SerializationErrors.throwUnknownField. If
                    // that call returns, deserialize yields null and w is not called.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    status = (String) compositeDecoder.U(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // The mask precedes id and status in the constructor arguments.
        return new DriverResponse(mask, id, status);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        DriverResponse driverResponse = (DriverResponse) obj;
        // A null obj throws NullPointerException here, before s is called on the encoder.
        driverResponse.getClass();
        String status = driverResponse.status;
        String id = driverResponse.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // The id field is skipped only when it is null and l returns false for index 0; the same
        // rule applies to status at index 1.
        if (compositeEncoder.l(serialDescriptor, 0) || id != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || status != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, status);
        }
        // This closes the composite encoder after index 1, the last element.
        compositeEncoder.w(serialDescriptor);
    }
}
