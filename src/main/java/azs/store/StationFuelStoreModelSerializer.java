/*
 * Encodes and decodes StationFuelStoreModel through kotlinx.serialization with one static INSTANCE
 * and a three-element descriptor holding fuelTypeWire, available and updatedAtEpochMs at indices
 * 0, 1 and 2. serialize always writes fuelTypeWire and writes the other two only when non-null or
 * when l returns true for them. deserialize reads either in a fixed pass or by index in any order,
 * records each element read as a mask bit, and passes the mask and the values to the constructor.
 */
package azs.store;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class StationFuelStoreModelSerializer implements GeneratedSerializer {
    public static final StationFuelStoreModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StationFuelStoreModelSerializer stationFuelStoreModelSerializer = new StationFuelStoreModelSerializer();
        INSTANCE = stationFuelStoreModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.store.StationFuelStoreModel", stationFuelStoreModelSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("fuelTypeWire", false);
        pluginGeneratedSerialDescriptor.addElement("available", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAtEpochMs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableBoolean = BuiltinSerializersKt.Q(BooleanSerializer.a);
        KSerializer nullableLong = BuiltinSerializersKt.Q(LongSerializer.a);
        return new KSerializer[]{StringSerializer.a, nullableBoolean, nullableLong};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.s(serialDescriptor);
        String fuelTypeWire = null;
        Boolean available;
        Long updatedAt;
        // Bit 0 is fuelTypeWire, bit 1 available and bit 2 updatedAtEpochMs; input holding just
        // fuelTypeWire and updatedAtEpochMs ends at 1 | 4 = 5.
        int mask;
        if (structure.b1()) {
            // Sequential decoding: every element comes in declaration order
            fuelTypeWire = structure.x1(serialDescriptor, 0);
            available = (Boolean) structure.U(serialDescriptor, 1, BooleanSerializer.a, null);
            updatedAt = (Long) structure.U(serialDescriptor, 2, LongSerializer.a, null);
            // 7 is binary 111, marking all three elements as read.
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            available = null;
            updatedAt = null;
            while (reading) {
                // -1 ends the loop; an index above 2 goes to throwUnknownField and, if that
                // returns, the method returns null.
                int index = structure.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index == 0) {
                    fuelTypeWire = structure.x1(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                if (index == 1) {
                    available = (Boolean) structure.U(serialDescriptor, 1, BooleanSerializer.a, available);
                    mask |= 2;
                    continue;
                }
                if (index == 2) {
                    updatedAt = (Long) structure.U(serialDescriptor, 2, LongSerializer.a, updatedAt);
                    mask |= 4;
                    continue;
                }
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        structure.w(serialDescriptor);
        // Argument order differs from the descriptor: fuelTypeWire comes last here, after
        // available and updatedAt.
        return new StationFuelStoreModel(mask, available, updatedAt, fuelTypeWire);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast fails with ClassCastException for any object that is not a
        // StationFuelStoreModel.
        StationFuelStoreModel model = (StationFuelStoreModel) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.s(serialDescriptor);
        String fuelTypeWire = model.fuelTypeWire;
        Long updatedAt = model.updatedAtEpochMs;
        Boolean available = model.available;
        // The required fuelTypeWire is always written first; available and updatedAtEpochMs follow
        // only when non-null or when l returns true for their index, so a null available with l
        // false is left out.
        structure.encodeStringElement(serialDescriptor, 0, fuelTypeWire);
        if (structure.l(serialDescriptor, 1) || available != null) {
            structure.i(serialDescriptor, 1, BooleanSerializer.a, available);
        }
        if (structure.l(serialDescriptor, 2) || updatedAt != null) {
            structure.i(serialDescriptor, 2, LongSerializer.a, updatedAt);
        }
        structure.w(serialDescriptor);
    }
}
