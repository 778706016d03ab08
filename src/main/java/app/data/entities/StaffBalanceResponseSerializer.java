/*
 * Converts StaffBalanceResponse to and from kotlinx.serialization formats as seven optional,
 * nullable elements: six doubles, plus a nested StaffBalanceDetails at index 3 that is handed to
 * StaffBalanceDetailsSerializer.INSTANCE. The static block creates the single instance and the
 * descriptor that every method uses, and element indexes 0 to 6 must line up across the
 * descriptor, childSerializers, deserialize and serialize. deserialize builds a seven-bit presence
 * mask and passes it, with the values in element order, to the StaffBalanceResponse constructor.
 * serialize omits null fields unless the format asks for defaults.
 */
package app.data.entities;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class StaffBalanceResponseSerializer implements GeneratedSerializer {
    public static final StaffBalanceResponseSerializer INSTANCE;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StaffBalanceResponse staffBalanceResponse = (StaffBalanceResponse) obj;
        // Throws NullPointerException for a null argument before any output begins.
        staffBalanceResponse.getClass();

        Double subReportsSum = staffBalanceResponse.subReportsSum;
        Double premiumSum = staffBalanceResponse.premiumSum;
        Double finesSum = staffBalanceResponse.finesSum;
        StaffBalanceDetails staffBalanceDetails = staffBalanceResponse.details;
        Double bonusCoef = staffBalanceResponse.bonusCoef;
        Double balanceSum = staffBalanceResponse.balanceSum;
        Double accruedSum = staffBalanceResponse.accruedSum;
        SerialDescriptor descriptor2 = descriptor;
        // Each element below is written in index order, matching the descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A null sum is left out unless the format wants defaults, in which case null is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || accruedSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, accruedSum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || balanceSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, balanceSum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || bonusCoef != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, bonusCoef);
        }
        // The nested details object is written through its own serializer, which opens its own
        // structure inside this one.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || staffBalanceDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StaffBalanceDetailsSerializer.INSTANCE, staffBalanceDetails);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || finesSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, DoubleSerializer.INSTANCE, finesSum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || premiumSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, premiumSum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || subReportsSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, subReportsSum);
        }
        // Closes the object after all seven checks, however many elements were written.
        compositeEncoder.endStructure(descriptor2);
    }

    private static final SerialDescriptor descriptor;

    static {
        // Runs once when the class initializes, so INSTANCE and descriptor are set before any
        // caller reaches serialize, even though that method appears earlier in the class.
        StaffBalanceResponseSerializer staffBalanceResponseSerializer = new StaffBalanceResponseSerializer();
        INSTANCE = staffBalanceResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.drivers.data.network.entities.StaffBalanceResponse",
                staffBalanceResponseSerializer,
                7
        );
        // Each true flag marks its element optional, and the order of these calls fixes indexes 0
        // to 6.
        pluginGeneratedSerialDescriptor.addElement("accrued_sum", true);
        pluginGeneratedSerialDescriptor.addElement("balance_sum", true);
        pluginGeneratedSerialDescriptor.addElement("bonus_coef", true);
        pluginGeneratedSerialDescriptor.addElement("details", true);
        pluginGeneratedSerialDescriptor.addElement("fines_sum", true);
        pluginGeneratedSerialDescriptor.addElement("premium_sum", true);
        pluginGeneratedSerialDescriptor.addElement("subreports_sum", true);
        // Stored only after all seven elements have been added.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Same order as the descriptor; the details entry is the only one that is not a double.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(StaffBalanceDetailsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Each value passed to the constructor is assigned in both branches before it is used.
        Double subReportsSum;
        Double premiumSum;
        Double decodedFinesSum;
        StaffBalanceDetails staffBalanceDetails;
        Double finesSum;
        Double bonusCoef;
        Double balanceSum;
        Double accruedSum;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // The format decides whether elements come in fixed order or keyed by index.
        boolean sequential = compositeDecoder.decodeSequentially();
        Double decodedAccruedSum = null;
        // i is the presence mask, with bit k for element k: 1 accrued_sum, 2 balance_sum, 4
        // bonus_coef, 8 details, 16 fines_sum, 32 premium_sum, 64 subreports_sum.
        int i = 0;
        if (sequential) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            accruedSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, doubleSerializer, null);
            balanceSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, doubleSerializer, null);
            bonusCoef = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, doubleSerializer, null);
            staffBalanceDetails = (StaffBalanceDetails) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StaffBalanceDetailsSerializer.INSTANCE, null);
            finesSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, doubleSerializer, null);
            premiumSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, doubleSerializer, null);
            subReportsSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, doubleSerializer, null);
            // 127 sets all seven bits, since every element was read in order.
            i = 127;
        } else {
            // Values read in the loop mostly go into separate locals, which are copied into the
            // final variables after the loop ends.
            boolean decoding = true;
            Double decodedBonusCoef = null;
            subReportsSum = null;
            premiumSum = null;
            decodedFinesSum = null;
            StaffBalanceDetails decodedDetails = null;
            Double decodedBalanceSum = null;
            while (decoding) {
                // Keys may arrive in any order; input with only accrued_sum and details ends with
                // i = 1 | 8 = 9 and every other value null.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 marks the end of the object and stops the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // If the key repeats, the value already held is passed as the old value.
                        decodedAccruedSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, decodedAccruedSum);
                        i |= 1;
                        break;
                    case 1:
                        decodedBalanceSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, decodedBalanceSum);
                        i |= 2;
                        break;
                    case 2:
                        decodedBonusCoef = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, decodedBonusCoef);
                        i |= 4;
                        break;
                    case 3:
                        // The nested object is decoded by the details serializer, which reads its
                        // own inner structure.
                        decodedDetails = (StaffBalanceDetails) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StaffBalanceDetailsSerializer.INSTANCE, decodedDetails);
                        i |= 8;
                        break;
                    case 4:
                        decodedFinesSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, DoubleSerializer.INSTANCE, decodedFinesSum);
                        i |= 16;
                        break;
                    case 5:
                        premiumSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, premiumSum);
                        i |= 32;
                        break;
                    case 6:
                        subReportsSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, subReportsSum);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 aborts the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
            // Copies the loop results into the variables the constructor call uses; premiumSum and
            // subReportsSum were decoded into them directly.
            finesSum = decodedFinesSum;
            staffBalanceDetails = decodedDetails;
            bonusCoef = decodedBonusCoef;
            balanceSum = decodedBalanceSum;
            accruedSum = decodedAccruedSum;
        }
        // Ends the structure after every element has been read, on either path.
        compositeDecoder.endStructure(descriptor2);
        // The mask comes first, then the values in descriptor order, with details fourth.
        return new StaffBalanceResponse(i, accruedSum, balanceSum, bonusCoef, staffBalanceDetails, finesSum, premiumSum, subReportsSum);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
