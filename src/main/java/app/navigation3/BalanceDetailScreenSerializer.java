/*
 * Turns a BalanceDetailScreen into kotlinx.serialization structured output and back, element by
 * element at fixed indices 0 to 4. Decoding gathers each field into locals plus a bit mask and
 * passes both to the BalanceDetailScreen constructor that takes the mask. Encoding always writes
 * the id and type, and writes each nullable amount only when it is non-null or the format wants
 * defaults. The descriptor element order, the childSerializers order and the index branches in
 * both methods must stay in step, since each relies on the same index numbering.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the balance detail route: prileRiaId and type are required, and the three
 * nullable Double amounts are optional.
 */
public final class BalanceDetailScreenSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as owner.
     */
    public static final BalanceDetailScreenSerializer INSTANCE = new BalanceDetailScreenSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.BalanceDetailScreen", INSTANCE, 5);
        // The order of adding fixes the indices: 0 prileRiaId, 1 type, 2 totalPrice, 3 sumOffice,
        // 4 fineSum.
        serialDescriptor.addElement("prileRiaId", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("totalPrice", true);
        serialDescriptor.addElement("sumOffice", true);
        serialDescriptor.addElement("fineSum", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The nullable wrapper lets an explicit null decode and encode for each amount.
        KSerializer totalPriceSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer sumOfficeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer fineSumSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, totalPriceSerializer, sumOfficeSerializer, fineSumSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BalanceDetailScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String type = null;
        Double sumOffice;
        Double fineSum;
        Double totalPrice;
        // bit mask of the fields that were read
        int seen;
        long prileRiaId;
        // Sequential formats deliver every element in index order, so all five are read straight
        // through and seen is 31, with all five bits set.
        if (input.decodeSequentially()) {
            prileRiaId = input.decodeLongElement(descriptor, 0);
            type = input.decodeStringElement(descriptor, 1);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // A previous value of null means nothing earlier is merged into the result.
            totalPrice = (Double) input.decodeNullableSerializableElement(descriptor, 2, doubleSerializer, null);
            sumOffice = (Double) input.decodeNullableSerializableElement(descriptor, 3, doubleSerializer, null);
            fineSum = (Double) input.decodeNullableSerializableElement(descriptor, 4, doubleSerializer, null);
            seen = 31;
        } else {
            boolean reading = true;
            // The bits are 1 prileRiaId, 2 type, 4 totalPrice, 8 sumOffice and 16 fineSum; for
            // example, only the id and type give 3.
            seen = 0;
            fineSum = null;
            prileRiaId = 0L;
            totalPrice = null;
            sumOffice = null;

            // Loops until decodeElementIndex returns -1 for the end of the structure. Elements may
            // come in any order, and absent ones keep the defaults set above.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Any index other than 0 to 4 goes to throwUnknownField.
                                        SerializationErrors.throwUnknownField(index);
                                        return null;
                                    }

                                    // A repeated index reads again and sets the same bit, so the
                                    // last value read is kept.
                                    fineSum = (Double) input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, fineSum);
                                    seen |= 16;
                                } else {
                                    sumOffice = (Double) input.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, sumOffice);
                                    seen |= 8;
                                }
                            } else {
                                totalPrice = (Double) input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, totalPrice);
                                seen |= 4;
                            }
                        } else {
                            type = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        // A missing id stays 0 here, but bit 1 stays clear, so the constructor can
                        // tell absence from a real 0.
                        prileRiaId = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        // Closes the structure only after every element has been consumed, and before the route is
        // built.
        input.endStructure(descriptor);
        // Example: input with type, prileRiaId and fineSum gives seen 1|2|16 = 19, with totalPrice
        // and sumOffice null.
        return new BalanceDetailScreen(seen, prileRiaId, type, totalPrice, sumOffice, fineSum);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BalanceDetailScreen screen = (BalanceDetailScreen) value;
        SerialDescriptor descriptor = BalanceDetailScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long prileRiaId = screen.prileRiaId;
        Double fineSum = screen.fineSum;
        Double sumOffice = screen.sumOffice;
        Double totalPrice = screen.totalPrice;
        // Required elements are written unconditionally, in index order.
        output.encodeLongElement(descriptor, 0, prileRiaId);
        output.encodeStringElement(descriptor, 1, screen.type);
        // A null amount is left out unless shouldEncodeElementDefault asks for it. Any non-null
        // amount is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || totalPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, totalPrice);
        }

        // Same rule for sumOffice at index 3.
        if (output.shouldEncodeElementDefault(descriptor, 3) || sumOffice != null) {
            output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, sumOffice);
        }

        // Same rule for fineSum at index 4.
        if (output.shouldEncodeElementDefault(descriptor, 4) || fineSum != null) {
            output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, fineSum);
        }

        output.endStructure(descriptor);
    }
}
