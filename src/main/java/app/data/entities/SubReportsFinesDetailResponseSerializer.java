/*
 * Reads and writes SubReportsFinesDetailResponse through kotlinx.serialization using an
 * eight-element descriptor in which every key is optional and every value nullable. The
 * descriptor, childSerializers, both decode paths and serialize share one index order: 0 comment,
 * 1 dt, 2 and 3 int ids, 4 and 5 long ids, 6 a string, and 7 sum as a double. Decoding builds a
 * presence mask with one bit per index and passes it, with the values, to the response
 * constructor. Encoding skips null fields unless the format requests defaults.
 */
package app.data.entities;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class SubReportsFinesDetailResponseSerializer implements GeneratedSerializer {
    /**
     * This field initializer runs before the static block below, so INSTANCE is already set when
     * the descriptor receives it. Moving the block above this line would hand the descriptor null.
     */
    public static final SubReportsFinesDetailResponseSerializer INSTANCE = new SubReportsFinesDetailResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must equal the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.SubReportsFinesDetailResponse", INSTANCE, 8);
        // Each true marks the key optional, so missing keys do not fail decoding.
        d.addElement("comment", true);
        d.addElement("dt", true);
        d.addElement("fine_type_id", true);
        d.addElement("fine_type_status_id", true);
        d.addElement("fine_prileria_id", true);
        d.addElement("id", true);
        d.addElement("subreport_responsible_fio", true);
        d.addElement("sum", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow index order, and swapping two would pair a value with the wrong
        // serializer. For example, index 7 must stay the nullable double for sum, and indexes 4
        // and 5 the nullable longs.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer stringOptional = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer intOptional = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer longOptional = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return new KSerializer[]{
                stringOptional,
                BuiltinSerializersKt.getNullable(stringSerializer),
                intOptional,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                longOptional,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // When the decoder cannot promise declaration order, keys are taken one at a time in
        // whatever order decodeElementIndex reports them.
        if (!input.decodeSequentially()) {
            String comment = null;
            String dt = null;
            // bit n is set once element n has been read
            int flags = 0;
            Integer fineTypeId = null;
            Integer fineTypeStatusId = null;
            Long finePrileriaId = null;
            Long id = null;
            String subReportResponsibleFio = null;
            Double sum = null;
            boolean done = false;
            while (!done) {
                // A value of -1 ends the loop, and an index outside 0 to 7 throws
                // UnknownFieldException. The mask bit for index n is 1 shifted left by n: input
                // holding only comment and sum gives flags = 1 | 128 = 129.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // The value read so far is passed back as the old value for that element.
                        comment = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, comment);
                        flags |= 1;
                        break;
                    case 1:
                        dt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dt);
                        flags |= 2;
                        break;
                    case 2:
                        fineTypeId = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, fineTypeId);
                        flags |= 4;
                        break;
                    case 3:
                        fineTypeStatusId = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, fineTypeStatusId);
                        flags |= 8;
                        break;
                    case 4:
                        finePrileriaId = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, finePrileriaId);
                        flags |= 16;
                        break;
                    case 5:
                        id = (Long) input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, id);
                        flags |= 32;
                        break;
                    case 6:
                        subReportResponsibleFio = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, subReportResponsibleFio);
                        flags |= 64;
                        break;
                    case 7:
                        sum = (Double) input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, sum);
                        flags |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Fields never seen stay null and their mask bits stay clear.
            return new SubReportsFinesDetailResponse(flags, comment, dt, fineTypeId, fineTypeStatusId, finePrileriaId, id, subReportResponsibleFio, sum);
        } else {
            // elements arrive in declaration order, so all eight are read directly
            String comment = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            String dt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            Integer fineTypeId = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            Integer fineTypeStatusId = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
            Long finePrileriaId = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, null);
            Long id = (Long) input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, null);
            String subReportResponsibleFio = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            Double sum = (Double) input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, null);
            input.endStructure(descriptor);
            // 255 sets all eight bits, because this branch reads every element.
            return new SubReportsFinesDetailResponse(255, comment, dt, fineTypeId, fineTypeStatusId, finePrileriaId, id, subReportResponsibleFio, sum);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubReportsFinesDetailResponse obj = (SubReportsFinesDetailResponse) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);

        // Each element is written when shouldEncodeElementDefault is true for its index or the
        // value is non-null. A response with only sum set normally emits just the sum key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.comment != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, obj.comment);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || obj.dt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, obj.dt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || obj.fineTypeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, obj.fineTypeId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || obj.fineTypeStatusId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, obj.fineTypeStatusId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || obj.finePrileriaId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, obj.finePrileriaId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || obj.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, obj.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || obj.subReportResponsibleFio != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, obj.subReportResponsibleFio);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || obj.sum != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, obj.sum);
        }
        output.endStructure(serialDesc);
    }
}
