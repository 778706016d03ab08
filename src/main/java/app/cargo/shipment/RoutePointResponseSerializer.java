/*
 * Converts RoutePointResponse to and from kotlinx.serialization form as nine optional fields at
 * indices 0 to 8. In order they are actions, id, is_active, planned_id, point, seq_num, status,
 * status_updated_at and ways. The two list fields take their serializers lazily from slots 0 and 8
 * of RoutePointResponse.serializers, and point uses PointResponseSerializer.INSTANCE. The rest use
 * the built-in string, boolean and int serializers. A static descriptor built at class load is
 * shared by all methods. Decoding fills a nine-bit mask, and encoding writes a field when it is
 * non-null or the encoder's l check is true.
 */
package app.cargo.shipment;

import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import errors.SerializationErrors;

public final class RoutePointResponseSerializer implements GeneratedSerializer {
    /**
     * This field is declared above the static block, so it is already set when the descriptor
     * constructor receives it. Static initializers run in text order.
     */
    public static final RoutePointResponseSerializer INSTANCE = new RoutePointResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 9 stays in step with indices 0 to 8 in both directions. Adding a field touches
        // this count, a name here, a child serializer, a switch case, a mask bit, a constructor
        // argument and a write block.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.RoutePointResponse", INSTANCE, 9);
        serialDescriptor.d("actions", true);
        serialDescriptor.d("id", true);
        serialDescriptor.d("is_active", true);
        serialDescriptor.d("planned_id", true);
        serialDescriptor.d("point", true);
        serialDescriptor.d("seq_num", true);
        serialDescriptor.d("status", true);
        serialDescriptor.d("status_updated_at", true);
        serialDescriptor.d("ways", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = RoutePointResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.a;
        // Array positions follow field indices, so slot 4 is the point serializer and slots 0 and
        // 8 come from the Lazy array. getValue computes each of those two on first use and reuses
        // it after.
        return new KSerializer[]{BuiltinSerializersKt.Q(((KSerializer)serializers[0].getValue())), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(BooleanSerializer.a), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(PointResponseSerializer.INSTANCE), BuiltinSerializersKt.Q(IntSerializer.a), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(((KSerializer)serializers[8].getValue()))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = RoutePointResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // The array is fetched once, so both list reads below, in either branch, take their
        // serializers from this one reference.
        Lazy[] serializers = RoutePointResponse.serializers;
        List ways = null;
        List actions = null;
        String id = null;
        // seqNum is a boxed Integer and isActive a Boolean, so an absent seq_num or is_active
        // stays null rather than taking a default.
        Integer seqNum = null;
        String statusUpdatedAt = null;
        PointResponse point = null;
        String status = null;
        Boolean isActive = null;
        String plannedId = null;
        // bit n is set once field n has been read
        int seenFields = 0;
        if(compositeDecoder.b1()) {
            // sequential input: every field comes in declaration order
            actions = (List)compositeDecoder.U(serialDescriptor, 0, ((DeserializationStrategy)serializers[0].getValue()), null);
            id = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, null);
            isActive = (Boolean)compositeDecoder.U(serialDescriptor, 2, BooleanSerializer.a, null);
            plannedId = (String)compositeDecoder.U(serialDescriptor, 3, StringSerializer.a, null);
            point = (PointResponse)compositeDecoder.U(serialDescriptor, 4, PointResponseSerializer.INSTANCE, null);
            seqNum = (Integer)compositeDecoder.U(serialDescriptor, 5, IntSerializer.a, null);
            status = (String)compositeDecoder.U(serialDescriptor, 6, StringSerializer.a, null);
            statusUpdatedAt = (String)compositeDecoder.U(serialDescriptor, 7, StringSerializer.a, null);
            ways = (List)compositeDecoder.U(serialDescriptor, 8, ((DeserializationStrategy)serializers[8].getValue()), null);
            // 511 is 2^9 - 1, the nine low bits, one for each field index.
            seenFields = 511;
        }
        else {
            boolean reading = true;
            // This loop behaves like while(reading). A break inside the switch leaves only the
            // switch, and the else branch below ends the loop once -1 has cleared reading.
            do {
                if(reading) {
                    int index = compositeDecoder.J1(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            actions = (List)compositeDecoder.U(serialDescriptor, 0, ((DeserializationStrategy)serializers[0].getValue()), actions);
                            seenFields |= 1;
                            break;
                        }
                        case 1: {
                            id = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, id);
                            seenFields |= 2;
                            break;
                        }
                        case 2: {
                            isActive = (Boolean)compositeDecoder.U(serialDescriptor, 2, BooleanSerializer.a, isActive);
                            seenFields |= 4;
                            break;
                        }
                        case 3: {
                            plannedId = (String)compositeDecoder.U(serialDescriptor, 3, StringSerializer.a, plannedId);
                            seenFields |= 8;
                            break;
                        }
                        case 4: {
                            // point is passed back in as the last argument, so a repeated index 4
                            // is handed the PointResponse already read.
                            point = (PointResponse)compositeDecoder.U(serialDescriptor, 4, PointResponseSerializer.INSTANCE, point);
                            seenFields |= 16;
                            break;
                        }
                        case 5: {
                            seqNum = (Integer)compositeDecoder.U(serialDescriptor, 5, IntSerializer.a, seqNum);
                            // From index 5 on the bits are written in hex: 0x20 is 32, and the
                            // series runs up to 0x100, which is 256 for index 8. Example: an input
                            // with only point and status gives 16 | 0x40 = 80.
                            seenFields |= 0x20;
                            break;
                        }
                        case 6: {
                            status = (String)compositeDecoder.U(serialDescriptor, 6, StringSerializer.a, status);
                            seenFields |= 0x40;
                            break;
                        }
                        case 7: {
                            statusUpdatedAt = (String)compositeDecoder.U(serialDescriptor, 7, StringSerializer.a, statusUpdatedAt);
                            seenFields |= 0x80;
                            break;
                        }
                        case 8: {
                            ways = (List)compositeDecoder.U(serialDescriptor, 8, ((DeserializationStrategy)serializers[8].getValue()), ways);
                            seenFields |= 0x100;
                            break;
                        }
                        default: {
                            // This case catches any index other than -1 and 0 to 8. The return is
                            // reached only if throwUnknownField returns, and compositeDecoder.w is
                            // then skipped.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    }
                }
                else {
                    break;
                }
            }
            while(true);
        }
        compositeDecoder.w(serialDescriptor);
        // After the mask, the arguments follow index order, not the order the locals were declared
        // in. Swapping two arguments of the same type, such as status and statusUpdatedAt, would
        // still compile and mix the fields up.
        return new RoutePointResponse(seenFields, actions, id, isActive, plannedId, point, seqNum, status, statusUpdatedAt, ways);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RoutePointResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoutePointResponse routePointResponse = (RoutePointResponse)value;
        // A null value throws NullPointerException here, before anything is written.
        routePointResponse.getClass();
        List ways = routePointResponse.ways;
        String statusUpdatedAt = routePointResponse.statusUpdatedAt;
        String status = routePointResponse.status;
        Integer seqNum = routePointResponse.seqNum;
        PointResponse point = routePointResponse.point;
        String plannedId = routePointResponse.plannedId;
        Boolean isActive = routePointResponse.isActive;
        String id = routePointResponse.id;
        List actions = routePointResponse.actions;
        SerialDescriptor serialDescriptor = RoutePointResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // These are the same slots 0 and 8 that deserialize reads, so a list is written with the
        // serializer it is read with.
        Lazy[] serializers = RoutePointResponse.serializers;
        // Checks run in index order 0 to 8. Example: with only seqNum = 3 set and l false
        // everywhere, the only write is index 5, and every null field is omitted.
        if(compositeEncoder.l(serialDescriptor, 0) || actions != null) {
            compositeEncoder.i(serialDescriptor, 0, ((SerializationStrategy)serializers[0].getValue()), actions);
        }
        if(compositeEncoder.l(serialDescriptor, 1) || id != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.a, id);
        }
        if(compositeEncoder.l(serialDescriptor, 2) || isActive != null) {
            compositeEncoder.i(serialDescriptor, 2, BooleanSerializer.a, isActive);
        }
        if(compositeEncoder.l(serialDescriptor, 3) || plannedId != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.a, plannedId);
        }
        if(compositeEncoder.l(serialDescriptor, 4) || point != null) {
            compositeEncoder.i(serialDescriptor, 4, PointResponseSerializer.INSTANCE, point);
        }
        // seqNum goes to i as a boxed object, so null reaches IntSerializer.a only when l returns
        // true for index 5.
        if(compositeEncoder.l(serialDescriptor, 5) || seqNum != null) {
            compositeEncoder.i(serialDescriptor, 5, IntSerializer.a, seqNum);
        }
        if(compositeEncoder.l(serialDescriptor, 6) || status != null) {
            compositeEncoder.i(serialDescriptor, 6, StringSerializer.a, status);
        }
        if(compositeEncoder.l(serialDescriptor, 7) || statusUpdatedAt != null) {
            compositeEncoder.i(serialDescriptor, 7, StringSerializer.a, statusUpdatedAt);
        }
        if(compositeEncoder.l(serialDescriptor, 8) || ways != null) {
            compositeEncoder.i(serialDescriptor, 8, ((SerializationStrategy)serializers[8].getValue()), ways);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
