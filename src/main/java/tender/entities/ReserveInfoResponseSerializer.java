/*
 * Converts ReserveInfoResponse objects to and from kotlinx.serialization formats with a
 * six-element descriptor in which every element is optional and nullable: four strings, an int and
 * a long. Deserializing reads elements in order when the format allows, or loops over the indices
 * the input names, setting bit i of a mask for each element i read. It passes the mask and values
 * to the ReserveInfoResponse constructor in an order different from the element order. Serializing
 * writes each element only when its value is non-null or the encoder asks for defaults. One
 * INSTANCE and one descriptor, built in the static initializer, serve every call.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReserveInfoResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by ReserveInfoResponseCompanion.serializer().
     */
    public static final ReserveInfoResponseSerializer INSTANCE;
    /**
     * Holds the six element names at indices 0 to 5. Both decode paths, serialize and
     * childSerializers address elements by these indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        ReserveInfoResponseSerializer reserveInfoResponseSerializer = new ReserveInfoResponseSerializer();
        INSTANCE = reserveInfoResponseSerializer;
        // The count 6 must match the six addElement calls and the six childSerializers entries.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReserveInfoResponse", reserveInfoResponseSerializer, 6);
        // The true flag makes each element optional, so an input may carry any subset of the six,
        // including none.
        pluginGeneratedSerialDescriptor.addElement("reserve_status", true);
        pluginGeneratedSerialDescriptor.addElement("ext_status", true);
        pluginGeneratedSerialDescriptor.addElement("in_queue_place", true);
        pluginGeneratedSerialDescriptor.addElement("book_id", true);
        pluginGeneratedSerialDescriptor.addElement("route_num", true);
        pluginGeneratedSerialDescriptor.addElement("gate_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves element i: string, string, int, string, long, string, each wrapped to
        // accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long routeNum;
        String gateName;
        String bookId;
        String extStatus;
        String reserveStatus;
        Integer inQueuePlace;
        SerialDescriptor serialDescriptor = ReserveInfoResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        // Formats that guarantee order supply all six elements, giving mask 0x3F, bits 0 to 5.
        if(compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedReserveStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            String decodedExtStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            Integer decodedInQueuePlace = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            String decodedBookId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            Long decodedRouteNum = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
            String decodedGateName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            mask = 0x3F;
            reserveStatus = decodedReserveStatus;
            routeNum = decodedRouteNum;
            extStatus = decodedExtStatus;
            bookId = decodedBookId;
            gateName = decodedGateName;
            inQueuePlace = decodedInQueuePlace;
        }
        else {
            boolean decoding = true;
            // Elements never named in the input stay null and leave their mask bits clear.
            // inQueuePlace and gateName are filled directly rather than through temporaries, which
            // is why they are reset to null here.
            String parsedReserveStatus = null;
            Long parsedRouteNum = null;
            String parsedExtStatus = null;
            String parsedBookId = null;
            inQueuePlace = null;
            gateName = null;
            while(decoding) {
                // -1 ends the loop. Example: input with only reserve_status and gate_name sets
                // bits 0 and 5, so mask is 1 + 32 = 33.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed as the previous value, so a repeated element
                        // replaces the earlier one.
                        parsedReserveStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, parsedReserveStatus);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        parsedExtStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, parsedExtStatus);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        inQueuePlace = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, inQueuePlace);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        parsedBookId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, parsedBookId);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        parsedRouteNum = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, parsedRouteNum);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        gateName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, gateName);
                        mask |= 0x20;
                        break;
                    }
                    default: {
                        // Indices above 5 go to SerializationErrors.unknownField, and the method
                        // returns null without reaching endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                }
            }
            extStatus = parsedExtStatus;
            routeNum = parsedRouteNum;
            reserveStatus = parsedReserveStatus;
            bookId = parsedBookId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, in-queue place, route number, reserve status, ext
        // status, book id and gate name. This is not the element index order, so arguments must be
        // matched by meaning, not by position.
        return new ReserveInfoResponse(mask, inQueuePlace, routeNum, reserveStatus, extStatus, bookId, gateName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReserveInfoResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Element 1 is filled from the extensionStatus field.
        ReserveInfoResponse reserveInfoResponse = (ReserveInfoResponse)value;
        String gateName = reserveInfoResponse.gateName;
        Long routeNum = reserveInfoResponse.routeNum;
        String bookId = reserveInfoResponse.bookId;
        Integer inQueuePlace = reserveInfoResponse.inQueuePlace;
        String extStatus = reserveInfoResponse.extensionStatus;
        String reserveStatus = reserveInfoResponse.reserveStatus;
        SerialDescriptor serialDescriptor = ReserveInfoResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Optional elements are written only when non-null or when defaults must be encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || reserveStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, reserveStatus);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || extStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, extStatus);
        }
        // Example: with all six fields null and defaults not requested, no element is written and
        // the output is an empty structure.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || inQueuePlace != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, inQueuePlace);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || bookId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bookId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || routeNum != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, routeNum);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || gateName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, gateName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
