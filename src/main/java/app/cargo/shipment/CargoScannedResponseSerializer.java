/*
 * Converts CargoScannedResponse to and from kotlinx.serialization form for its single list field,
 * containers, at index 0. A static descriptor built once at class load is shared by getDescriptor,
 * deserialize and serialize. The list serializer comes lazily from slot 0 of
 * CargoScannedResponse.serializers. Decoding records whether the field appeared in a one-bit mask
 * that goes to the model constructor. Encoding leaves out a null list unless the encoder's l check
 * returns true for index 0.
 */
package app.cargo.shipment;

import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class CargoScannedResponseSerializer implements GeneratedSerializer {
    /**
     * This field is declared above the static block, so it is already assigned when that block
     * passes it to the descriptor constructor. Java runs static initializers in text order, so
     * moving this line below the block would hand the descriptor null.
     */
    public static final CargoScannedResponseSerializer INSTANCE = new CargoScannedResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoScannedResponse", INSTANCE, 1);
        serialDescriptor.d("containers", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one entry stands for index 0. getValue on the kotlin.Lazy computes the list
        // serializer on first use and returns the same one afterwards.
        return new KSerializer[]{BuiltinSerializersKt.Q(((KSerializer)CargoScannedResponse.serializers[0].getValue()))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CargoScannedResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        List containers = null;
        // bit 0 is set once the field has been read
        int seenFields = 1;
        if(compositeDecoder.b1()) {
            // sequential input: the field comes first
            containers = (List)compositeDecoder.U(serialDescriptor, 0, ((DeserializationStrategy)CargoScannedResponse.serializers[0].getValue()), null);
        }
        else {
            // The mask starts at 1 only for the branch above and is cleared here. An input that
            // ends with -1 before index 0 appears therefore gives mask 0 with containers still
            // null.
            seenFields = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        // The list read so far is passed back in, rather than the null used above,
                        // so a repeated index 0 is handed the earlier value. The mask simply stays
                        // 1.
                        containers = (List)compositeDecoder.U(serialDescriptor, 0, ((DeserializationStrategy)CargoScannedResponse.serializers[0].getValue()), containers);
                        seenFields = 1;
                        continue;
                    }
                    default: {
                        // On this path the method returns null without reaching
                        // compositeDecoder.w.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // As in the other models, the mask is passed before the value.
        return new CargoScannedResponse(seenFields, containers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CargoScannedResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CargoScannedResponse cargoScannedResponse = (CargoScannedResponse)value;
        // A null value throws NullPointerException here, before anything is written.
        cargoScannedResponse.getClass();
        List containers = cargoScannedResponse.containers;
        SerialDescriptor serialDescriptor = CargoScannedResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // Example: with containers null and l false, index 0 is skipped and only the closing w
        // call reaches the encoder.
        if(compositeEncoder.l(serialDescriptor, 0) || containers != null) {
            compositeEncoder.i(serialDescriptor, 0, ((SerializationStrategy)CargoScannedResponse.serializers[0].getValue()), containers);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
