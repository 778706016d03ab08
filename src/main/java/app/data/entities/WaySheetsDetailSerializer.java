/*
 * Converts WaySheetsDetail objects to and from an encoded form under the kotlinx.serialization
 * GeneratedSerializer interface, using six optional elements registered once in a static
 * descriptor. Decoding either reads all six elements in fixed order or loops on indexes supplied
 * by the decoder. It records which elements arrived in a seen mask and passes the mask and the
 * values to the WaySheetsDetail constructor in that constructor's own argument order. Encoding
 * writes each element when its value is non-null or the format asks for defaults. Index positions
 * tie all three methods to the descriptor, so adding or moving an element needs matching changes
 * in each of them.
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
import errors.SerializationErrors;

public final class WaySheetsDetailSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final WaySheetsDetailSerializer INSTANCE = new WaySheetsDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six must equal the number of addElement calls; positions 0 to 5 give prileria_id through
        // accrued_sum their indexes, and true marks each of them optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.WaySheetsDetail", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("prileria_id", true);
        pluginGeneratedSerialDescriptor.addElement("prileria_create_dt", true);
        pluginGeneratedSerialDescriptor.addElement("prileria_close_dt", true);
        pluginGeneratedSerialDescriptor.addElement("route_id", true);
        pluginGeneratedSerialDescriptor.addElement("route_name", true);
        pluginGeneratedSerialDescriptor.addElement("accrued_sum", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the addElement calls: prileria id, create dt, close dt, route id,
        // route name, accrued sum.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    /**
     * Slot types by index: 0 and 3 Long, 1, 2 and 4 String, 5 Double; the cast after each decode
     * relies on this pairing, which matches childSerializers.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WaySheetsDetailSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // prileriaId starts as null here, outside the branch. Both branches then leave it null
        // unless element 0 is read.
        Long prileriaId = null;
        Long routeId;
        Double accruedSum;
        String routeName;
        // Bit n is set when element n was read from the input.
        int seen;
        String prileriaCloseDt;
        String prileriaCreateDt;
        // True only when the format promises all six elements in declaration order, so no index
        // loop runs on this path.
        if(compositeDecoder.decodeSequentially()) {
            // All elements come in declaration order.
            prileriaId = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            prileriaCreateDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            prileriaCloseDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            routeId = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
            routeName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            accruedSum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, null);
            // 63 is binary 111111, bits 0 through 5, one for each element, because all six were
            // read on this path.
            seen = 63;
        }
        else {
            // Each remaining variable is set to null here, so an element the decoder never names
            // stays null and its bit stays clear.
            boolean decoding = true;
            seen = 0;
            prileriaCreateDt = null;
            prileriaCloseDt = null;
            routeId = null;
            routeName = null;
            accruedSum = null;
            while(decoding) {
                // -1 ends the loop. Keys may come in any order, and a repeated key is read again
                // with the current value as the previous value, then replaces it.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        prileriaId = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, prileriaId);
                        // The bit for index n is 1 shifted left by n, so route_name gives 16 and
                        // accrued_sum gives 0x20. Input holding only route_id and accrued_sum ends
                        // with seen = 8 | 0x20 = 40.
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        prileriaCreateDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, prileriaCreateDt);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        prileriaCloseDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, prileriaCloseDt);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        routeId = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, routeId);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        routeName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, routeName);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        accruedSum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, accruedSum);
                        seen |= 0x20;
                        break;
                    }
                    // Any other index, including negative codes other than -1, throws
                    // UnknownFieldException naming that index.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // Closes the structure after either path and before the object is built; an exception
        // raised in the loop means this call is never reached.
        compositeDecoder.endStructure(descriptor);
        // The constructor's argument order is seen, accruedSum, prileriaId, routeId, then the
        // three strings, which is not descriptor order. A positional change here would silently
        // swap same-typed values, such as the two ids or the two dates.
        return new WaySheetsDetail(seen, accruedSum, prileriaId, routeId, prileriaCreateDt, prileriaCloseDt, routeName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WaySheetsDetailSerializer.descriptor;
    }

    /**
     * Writes the six elements in index order with the same serializers that childSerializers
     * returns; a value of any other type fails the cast with ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        WaySheetsDetail waySheetsDetail = (WaySheetsDetail)value;
        SerialDescriptor descriptor = WaySheetsDetailSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Null elements are written only when the format asks for defaults.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || waySheetsDetail.prileriaId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, waySheetsDetail.prileriaId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || waySheetsDetail.prileriaCreateDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, waySheetsDetail.prileriaCreateDt);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || waySheetsDetail.prileriaCloseDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, waySheetsDetail.prileriaCloseDt);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || waySheetsDetail.routeId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, waySheetsDetail.routeId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || waySheetsDetail.routeName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, waySheetsDetail.routeName);
        }
        // Only null is tested, so an accruedSum of 0.0 is always written, while a null accruedSum
        // is written only when the format encodes defaults.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || waySheetsDetail.accruedSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, waySheetsDetail.accruedSum);
        }
        // Closes the structure begun at the top, once all six checks have run.
        compositeEncoder.endStructure(descriptor);
    }
}
