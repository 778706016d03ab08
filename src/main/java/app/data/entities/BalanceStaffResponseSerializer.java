/*
 * Reads and writes BalanceStaffResponse as a structure of seven optional, nullable elements. Six
 * are Double sums or coefficients, and one is a nested detail object handled by
 * BalanceStaffDetailSerializer. The static descriptor fixes element names and positions, and
 * childSerializers, deserialize and serialize all rely on positions 0 to 6. deserialize collects
 * each value with a matching presence bit and passes the mask with the values to the
 * BalanceStaffResponse constructor. serialize reads the object's fields and writes each element
 * that is non-null or that the encoder wants as a default.
 */
package app.data.entities;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BalanceStaffResponseSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, since the descriptor needs a non-null serializer reference
     * when it is created.
     */
    public static final BalanceStaffResponseSerializer INSTANCE = new BalanceStaffResponseSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.BalanceStaffResponse", INSTANCE, 7);
        // Element order here defines the index each name maps to: balance_sum is 0 and details is
        // 6, matching the switch cases and the constructor argument order.
        plugingeneratedserialdescriptor.addElement("balance_sum", true);
        plugingeneratedserialdescriptor.addElement("accrued_sum", true);
        plugingeneratedserialdescriptor.addElement("premium_sum", true);
        plugingeneratedserialdescriptor.addElement("fines_sum", true);
        plugingeneratedserialdescriptor.addElement("subreports_sum", true);
        plugingeneratedserialdescriptor.addElement("bonus_coef", true);
        plugingeneratedserialdescriptor.addElement("details", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleserializer = DoubleSerializer.INSTANCE;
        // Every Double element shares the one DoubleSerializer, wrapped as nullable, so a null sum
        // is accepted rather than rejected.
        KSerializer balanceSumSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer accruedSumSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer premiumSumSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer finesSumSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer subreportsSumSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer bonusCoefSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        // The details element nests a full BalanceStaffDetail structure, which
        // BalanceStaffDetailSerializer decodes with its own presence mask.
        KSerializer detailsSerializer = BuiltinSerializersKt.getNullable(BalanceStaffDetailSerializer.INSTANCE);
        return new KSerializer[] {balanceSumSerializer, accruedSumSerializer, premiumSumSerializer, finesSumSerializer, subreportsSumSerializer, bonusCoefSerializer, detailsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object balanceSum = null;Object accruedSum = null;Object premiumSum = null;Object finesSum = null;Object subreportsSum = null;Object bonusCoef = null;Object details = null;
        CompositeDecoder compositedecoder = decoder.beginStructure(descriptor);
        boolean sequential;
        // i collects one bit per element seen, from 1 for index 0 up to 64 for index 6. Input
        // holding only balance_sum and details leaves i = 1 | 64 = 65.
        int i = 0;
        boolean reading = true;
        sequential = compositedecoder.decodeSequentially();
        // In sequential mode every element is read, so the mask ends as 1 + 2 + ... + 64 = 127,
        // with all seven bits set.
        if(sequential){
            DoubleSerializer doubleserializer = DoubleSerializer.INSTANCE;
            balanceSum = compositedecoder.decodeNullableSerializableElement(descriptor, 0, doubleserializer, null);
            i |= 1;
            accruedSum = compositedecoder.decodeNullableSerializableElement(descriptor, 1, doubleserializer, null);
            i |= 2;
            premiumSum = compositedecoder.decodeNullableSerializableElement(descriptor, 2, doubleserializer, null);
            i |= 4;
            finesSum = compositedecoder.decodeNullableSerializableElement(descriptor, 3, doubleserializer, null);
            i |= 8;
            subreportsSum = compositedecoder.decodeNullableSerializableElement(descriptor, 4, doubleserializer, null);
            i |= 16;
            bonusCoef = compositedecoder.decodeNullableSerializableElement(descriptor, 5, doubleserializer, null);
            i |= 32;
            // The nested detail object is decoded through BalanceStaffDetailSerializer, which
            // opens and closes its own inner structure.
            details = compositedecoder.decodeNullableSerializableElement(descriptor, 6, BalanceStaffDetailSerializer.INSTANCE, null);
            i |= 64;
        } else {
            while(reading){
                int index = compositedecoder.decodeElementIndex(descriptor);
                switch(index){
                    default:
                        // A position the descriptor does not define is treated as an error rather
                        // than skipped.
                        throw new UnknownFieldException(index);
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // In indexed mode the same DoubleSerializer reads each sum, but only
                        // elements present in the input set their bit; the rest of the mask stays
                        // zero.
                        balanceSum = compositedecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, balanceSum);
                        i |= 1;
                        break;
                    case 1:
                        accruedSum = compositedecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, accruedSum);
                        i |= 2;
                        break;
                    case 2:
                        premiumSum = compositedecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, premiumSum);
                        i |= 4;
                        break;
                    case 3:
                        finesSum = compositedecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, finesSum);
                        i |= 8;
                        break;
                    case 4:
                        subreportsSum = compositedecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, subreportsSum);
                        i |= 16;
                        break;
                    case 5:
                        bonusCoef = compositedecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, bonusCoef);
                        i |= 32;
                        break;
                    case 6:
                        // Passing the earlier details value means a repeated details key reaches
                        // the decoder with what was read before, not with null.
                        details = compositedecoder.decodeNullableSerializableElement(descriptor, 6, BalanceStaffDetailSerializer.INSTANCE, details);
                        i |= 64;
                        break;
                }
            }
        }
        compositedecoder.endStructure(descriptor);
        // Each decoded value is already a Double, a BalanceStaffDetail or null, because of the
        // serializer used for that index, so these casts match.
        return new BalanceStaffResponse(i, (Double)balanceSum, (Double)accruedSum, (Double)premiumSum, (Double)finesSum, (Double)subreportsSum, (Double)bonusCoef, (BalanceStaffDetail)details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a BalanceStaffResponse; any other type fails this cast with a
        // ClassCastException.
        BalanceStaffResponse balancestaffresponse = (BalanceStaffResponse)value;

        BalanceStaffDetail details = balancestaffresponse.details;
        Double bonusCoef = balancestaffresponse.bonusCoef;
        Double subreportsSum = balancestaffresponse.subreportsSum;
        Double finesSum = balancestaffresponse.finesSum;
        Double premiumSum = balancestaffresponse.premiumSum;
        Double accruedSum = balancestaffresponse.accruedSum;
        Double balanceSum = balancestaffresponse.balanceSum;
        // All fields are read before the structure opens, and elements are then written strictly
        // in index order 0 to 6.
        CompositeEncoder compositeencoder = encoder.beginStructure(descriptor);

        // When defaults are not requested, a null sum is omitted; when they are requested, it is
        // written as an explicit null.
        boolean encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 0);
        if(encodeDefault || balanceSum != null){
            DoubleSerializer doubleserializer = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 0, doubleserializer, balanceSum);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 1);
        if(encodeDefault || accruedSum != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 1, doubleserializer1, accruedSum);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 2);
        if(encodeDefault || premiumSum != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 2, doubleserializer1, premiumSum);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 3);
        if(encodeDefault || finesSum != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 3, doubleserializer1, finesSum);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 4);
        if(encodeDefault || subreportsSum != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 4, doubleserializer1, subreportsSum);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 5);
        if(encodeDefault || bonusCoef != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 5, doubleserializer1, bonusCoef);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 6);
        // A null details object is left out the same way; otherwise BalanceStaffDetailSerializer
        // writes it as a nested structure.
        if(encodeDefault || details != null){
            compositeencoder.encodeNullableSerializableElement(descriptor, 6, BalanceStaffDetailSerializer.INSTANCE, details);
        }
        // Closing the structure after element 6 lets the format finish the enclosing object.
        compositeencoder.endStructure(descriptor);
    }
}
