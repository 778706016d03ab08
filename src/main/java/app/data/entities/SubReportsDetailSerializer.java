/*
 * Converts SubReportsDetail to and from kotlinx.serialization formats as five optional, nullable
 * elements: subreport_id as a long, sum as a double, and comment, dt and responsible_fio as
 * strings. The static block creates the single instance and the descriptor that every method
 * shares, and indexes 0 to 4 must line up across the descriptor, childSerializers, deserialize and
 * serialize. deserialize collects a presence mask and passes it with the values to the
 * SubReportsDetail constructor, which nulls any field whose bit is clear. serialize omits null
 * fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SubReportsDetailSerializer implements GeneratedSerializer {
    public static final SubReportsDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubReportsDetailSerializer serializer = new SubReportsDetailSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.drivers.data.network.entities.SubReportsDetail",
                serializer,
                5
        );
        // The true flags make every element optional, and the call order fixes the indexes.
        descriptor2.addElement("subreport_id", true);
        descriptor2.addElement("sum", true);
        descriptor2.addElement("comment", true);
        descriptor2.addElement("dt", true);
        descriptor2.addElement("responsible_fio", true);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in index order, each wrapped as nullable so that explicit nulls decode.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // Every element read happens between beginStructure and endStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Long subreportId = null;
        // The format decides between reading in fixed order and the index loop.
        boolean sequential = compositeDecoder.decodeSequentially();
        // Bit k marks element k as read: 1 subreport_id, 2 sum, 4 comment, 8 dt, 16
        // responsible_fio.
        int presenceMask = 0;
        Double sum = null;
        String comment = null;
        String dt = null;
        String responsibleFio = null;
        if (sequential) {
            Long decodedSubreportId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, null);
            // Elements are read strictly in index order here, and no index is requested.
            Double decodedSum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The sequential results are staged in locals and then moved into the variables the
            // constructor call uses.
            sum = decodedSum;
            comment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            dt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            responsibleFio = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            subreportId = decodedSubreportId;
            // 31 sets all five bits, since every element was read.
            presenceMask = 31;
        } else {
            boolean decoding = true;
            String decodedDt = null;
            String decodedResponsibleFio = null;
            while (decoding) {
                // Keys may come in any order; input with only sum and dt ends with mask 2 | 8 =
                // 10, and the constructor then nulls the other three fields.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 ends the object and stops the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // If the key repeats, the value already held goes in as the old value.
                        subreportId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, subreportId);
                        presenceMask |= 1;
                        break;
                    case 1:
                        sum = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, sum);
                        presenceMask |= 2;
                        break;
                    case 2:
                        comment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, comment);
                        presenceMask |= 4;
                        break;
                    case 3:
                        decodedDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, decodedDt);
                        presenceMask |= 8;
                        break;
                    case 4:
                        decodedResponsibleFio = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, decodedResponsibleFio);
                        presenceMask |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 aborts the decode.
                        throw new UnknownFieldException(index);
                }
            }
            // dt and responsibleFio were decoded into separate locals and are copied out here,
            // while the other three were decoded in place.
            responsibleFio = decodedResponsibleFio;
            dt = decodedDt;
        }
        // Ends the structure only after all elements have been read.
        compositeDecoder.endStructure(descriptor2);
        // The mask comes first, then the values in element order.
        return new SubReportsDetail(presenceMask, subreportId, sum, comment, dt, responsibleFio);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SubReportsDetail subReportsDetail = (SubReportsDetail) obj;
        // Throws NullPointerException for a null argument before the structure begins.
        subReportsDetail.getClass();

        String responsibleFio = subReportsDetail.responsibleFio;
        String dt = subReportsDetail.dt;
        String comment = subReportsDetail.comment;
        Double sum = subReportsDetail.sum;
        Long subreportId = subReportsDetail.subreportId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A null field is left out unless the format wants defaults, in which case null is
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || subreportId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, subreportId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || sum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, DoubleSerializer.INSTANCE, sum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || comment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, comment);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || dt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, dt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || responsibleFio != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, responsibleFio);
        }
        // Closes the object however many of the five elements were written.
        compositeEncoder.endStructure(descriptor2);
    }
}
