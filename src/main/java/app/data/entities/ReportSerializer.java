/*
 * Reads and writes WaySheetsDetailResponse as a structure of six optional, nullable elements:
 * accrued sum, route id, route name, close date, create date and prileria id, at indices 0 to 5.
 * The static descriptor fixes those indices, and childSerializers, deserialize and serialize must
 * all follow them. Decoding collects the values plus a bitmask of which indices arrived and hands
 * both to the WaySheetsDetailResponse mask constructor. Encoding leaves out null fields unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReportSerializer implements GeneratedSerializer {
    public static final ReportSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReportSerializer reportSerializer = new ReportSerializer();
        INSTANCE = reportSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.WaySheetsDetailResponse", reportSerializer, 6);
        // true makes every element optional, so input may omit any of them, down to an empty
        // object.
        pluginGeneratedSerialDescriptor.addElement("accrued_sum", true);
        pluginGeneratedSerialDescriptor.addElement("route_id", true);
        pluginGeneratedSerialDescriptor.addElement("route_name", true);
        pluginGeneratedSerialDescriptor.addElement("prileria_close_dt", true);
        pluginGeneratedSerialDescriptor.addElement("prileria_create_dt", true);
        pluginGeneratedSerialDescriptor.addElement("prileria_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer types in index order: Double, Long, three Strings, then Long. Changing this
        // order without changing the descriptor would pair elements with the wrong type.
        KSerializer nullableDouble = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableDouble, nullableLong, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean sequential = composite.decodeSequentially();
        // accruedSum starts as null here because the indexed branch assigns it only inside the
        // loop. The other five are reset at the start of that branch.
        Double accruedSum = null;
        String routeName;
        String closeDate;
        String createDate;
        Long prileRiaId;
        Long routeId;
        int mask;
        // Sequential mode supplies every element in order, so mask 63 sets all six bits and keeps
        // each decoded value, including null.
        if (sequential) {
            accruedSum = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, null);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            routeId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            routeName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            closeDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            createDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            prileRiaId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 5, longSerializer, null);
            mask = 63;
        } else {
            boolean reading = true;
            mask = 0;
            routeId = null;
            routeName = null;
            closeDate = null;
            createDate = null;
            prileRiaId = null;
            while (reading) {
                // Each index that is read ORs in the bit 1 << index. For example, input holding
                // only route_id and route_name gives mask 2 | 4 = 6, and the other four fields end
                // up null.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous one, so a repeated key
                        // reaches the decoder together with the earlier value. The later read
                        // replaces it.
                        accruedSum = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, accruedSum);
                        mask |= 1;
                        break;
                    case 1:
                        routeId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, routeId);
                        mask |= 2;
                        break;
                    case 2:
                        routeName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, routeName);
                        mask |= 4;
                        break;
                    case 3:
                        closeDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, closeDate);
                        mask |= 8;
                        break;
                    case 4:
                        createDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, createDate);
                        mask |= 16;
                        break;
                    case 5:
                        prileRiaId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, prileRiaId);
                        mask |= 32;
                        break;
                    // Any index outside 0 to 5, other than the -1 end marker, stops decoding with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // Arguments follow the constructor's order, not element order: prileRiaId, index 5, comes
        // third. The mask bits still follow element indices, so bit 32 is prileria_id.
        return new WaySheetsDetailResponse(mask, accruedSum, routeId, prileRiaId, routeName, closeDate, createDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WaySheetsDetailResponse waySheetsDetailResponse = (WaySheetsDetailResponse) value;
        // getClass works only as a null check on the value being encoded.
        waySheetsDetailResponse.getClass();
        Long prileRiaId = waySheetsDetailResponse.prileRiaId;
        // createDate and closeDate come from prileRiaCreateDt and prileRiaCloseDt. They are
        // written as prileria_create_dt at index 4 and prileria_close_dt at index 3.
        String createDate = waySheetsDetailResponse.prileRiaCreateDt;
        String closeDate = waySheetsDetailResponse.prileRiaCloseDt;
        String routeName = waySheetsDetailResponse.routeName;
        Long routeId = waySheetsDetailResponse.routeId;
        Double accruedSum = waySheetsDetailResponse.accruedSum;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);

        // Each element is written when the format asks for defaults or the value is non-null. For
        // example, a response with only accruedSum 150.0 writes accrued_sum alone.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || accruedSum != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, accruedSum);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || routeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, routeId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || routeName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, routeName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || closeDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, closeDate);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || createDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, createDate);
        }
        // prileria_id is written last to keep element order, even though it was read first above.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || prileRiaId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, prileRiaId);
        }
        // The structure is closed only after all six checks have run.
        composite.endStructure(serialDescriptor);
    }
}
