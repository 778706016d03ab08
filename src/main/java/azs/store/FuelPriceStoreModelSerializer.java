/*
 * Encodes and decodes FuelPriceStoreModel through kotlinx.serialization with one static INSTANCE
 * and a static five-element descriptor whose indices 0 to 4 are price, priceDt, fuelTypeWire,
 * available and updatedAtEpochMs. serialize always writes fuelTypeWire, and writes each other
 * element only when it is non-null or when the encoder's l check returns true for it. deserialize
 * reads the elements either in one fixed pass or one by one in any order, sets bit n of a mask for
 * each element n it reads, and hands the mask and the values to the FuelPriceStoreModel
 * constructor.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class FuelPriceStoreModelSerializer implements GeneratedSerializer {
    public static final FuelPriceStoreModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FuelPriceStoreModelSerializer fuelPriceStoreModelSerializer = new FuelPriceStoreModelSerializer();
        INSTANCE = fuelPriceStoreModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.store.FuelPriceStoreModel", fuelPriceStoreModelSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("priceDt", true);
        pluginGeneratedSerialDescriptor.addElement("fuelTypeWire", false);
        pluginGeneratedSerialDescriptor.addElement("available", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAtEpochMs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.a;
        StringSerializer stringSerializer = StringSerializer.a;
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        LongSerializer longSerializer = LongSerializer.a;
        return new KSerializer[]{
                BuiltinSerializersKt.Q(doubleSerializer),
                BuiltinSerializersKt.Q(stringSerializer),
                stringSerializer,
                BuiltinSerializersKt.Q(booleanSerializer),
                BuiltinSerializersKt.Q(longSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.s(serialDescriptor);
        Double price = null;
        Boolean available;
        Long updatedAt;
        String fuelTypeWire;
        String priceDt;
        // Bit n is set once element n has been read; for input holding only price and fuelTypeWire
        // the loop ends with 1 | 4 = 5.
        int mask;
        if (structure.b1()) {
            // Sequential decoding: every element comes in declaration order
            price = (Double) structure.U(serialDescriptor, 0, DoubleSerializer.a, null);
            priceDt = (String) structure.U(serialDescriptor, 1, StringSerializer.a, null);
            fuelTypeWire = structure.x1(serialDescriptor, 2);
            available = (Boolean) structure.U(serialDescriptor, 3, BooleanSerializer.a, null);
            updatedAt = (Long) structure.U(serialDescriptor, 4, LongSerializer.a, null);
            // 31 is binary 11111: in this branch all five elements count as read.
            mask = 31;
        } else {
            boolean reading = true;
            mask = 0;
            priceDt = null;
            fuelTypeWire = null;
            available = null;
            updatedAt = null;
            while (reading) {
                // An index of -1 ends the loop; 0 to 4 each fill one field, and any other index
                // goes to throwUnknownField.
                int index = structure.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    SerializationErrors.throwUnknownField(index);
                                    // Reached only if throwUnknownField returns; no model is built
                                    // in that case.
                                    return null;
                                }
                                updatedAt = (Long) structure.U(serialDescriptor, 4, LongSerializer.a, updatedAt);
                                mask |= 0x10;
                                continue;
                            }
                            available = (Boolean) structure.U(serialDescriptor, 3, BooleanSerializer.a, available);
                            mask |= 8;
                            continue;
                        }
                        fuelTypeWire = structure.x1(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    }
                    priceDt = (String) structure.U(serialDescriptor, 1, StringSerializer.a, priceDt);
                    mask |= 2;
                    continue;
                }
                price = (Double) structure.U(serialDescriptor, 0, DoubleSerializer.a, price);
                mask |= 1;
            }
        }
        // Called once after either branch and before the constructor, whichever way the elements
        // were read.
        structure.w(serialDescriptor);
        // The mask goes first, so the constructor receives which of the five elements were
        // present; a price absent from the input stays null with bit 0 clear.
        return new FuelPriceStoreModel(mask, price, priceDt, fuelTypeWire, available, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        FuelPriceStoreModel model = (FuelPriceStoreModel) object;
        String priceDt = model.priceDt;
        Double price = model.price;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.s(serialDescriptor);
        // price is written when it is non-null or when l returns true for index 0; with a null
        // price and l false nothing is written, and a later read leaves bit 0 unset.
        if (structure.l(serialDescriptor, 0) || price != null) {
            structure.i(serialDescriptor, 0, DoubleSerializer.a, price);
        }
        if (structure.l(serialDescriptor, 1) || priceDt != null) {
            structure.i(serialDescriptor, 1, StringSerializer.a, priceDt);
        }
        String fuelTypeWire = model.fuelTypeWire;
        Long updatedAt = model.updatedAtEpochMs;
        Boolean available = model.available;
        // fuelTypeWire is written unconditionally, matching its required flag in the descriptor.
        structure.encodeStringElement(serialDescriptor, 2, fuelTypeWire);
        if (structure.l(serialDescriptor, 3) || available != null) {
            structure.i(serialDescriptor, 3, BooleanSerializer.a, available);
        }
        if (structure.l(serialDescriptor, 4) || updatedAt != null) {
            structure.i(serialDescriptor, 4, LongSerializer.a, updatedAt);
        }
        structure.w(serialDescriptor);
    }
}
