package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Maps ActiveTaskResponse: one nullable Long then six nullable Strings, all optional.
 */
public final class ActiveTaskResponseSerializer implements GeneratedSerializer {

    public static final ActiveTaskResponseSerializer INSTANCE = new ActiveTaskResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.ActiveTaskResponse",
            INSTANCE,
            7);
        // Indices 0 to 6 follow this order; reordering these lines changes what each index means
        // in decode and encode.
        pluginDescriptor.addElement("delivery_type_id", true);
        pluginDescriptor.addElement("prileria_id", true);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("started_at", true);
        pluginDescriptor.addElement("shipment_id", true);
        pluginDescriptor.addElement("route_type", true);
        pluginDescriptor.addElement("route_points_len", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only delivery_type_id is numeric; the other six, route_points_len included, are Strings.
        KSerializer str = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer strigSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{str,
            BuiltinSerializersKt.getNullable(strigSerializer),
            BuiltinSerializersKt.getNullable(strigSerializer),
            BuiltinSerializersKt.getNullable(strigSerializer),
            BuiltinSerializersKt.getNullable(strigSerializer),
            BuiltinSerializersKt.getNullable(strigSerializer),
            BuiltinSerializersKt.getNullable(strigSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int counter;
        Long attrA;
        String attrB;
        String attrC;
        String attrD;
        String attrE;
        String attrF;
        String attrG;
        SerialDescriptor descriptor = ActiveTaskResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential decoding sets all seven bits: 127 is 2^7 - 1.
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            Long decodedSerializableElement = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            StringSerializer strigSerializer = StringSerializer.INSTANCE;
            String decodedSerializableElement2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, strigSerializer, null);
            String decodedSerializableElement3 = (String) composite.decodeNullableSerializableElement(descriptor, 2, strigSerializer, null);
            String decodedSerializableElement4 = (String) composite.decodeNullableSerializableElement(descriptor, 3, strigSerializer, null);
            String decodedSerializableElement5 = (String) composite.decodeNullableSerializableElement(descriptor, 4, strigSerializer, null);
            String decodedSerializableElement6 = (String) composite.decodeNullableSerializableElement(descriptor, 5, strigSerializer, null);
            // The locals are filled in reverse (attrB holds index 6, attrG index 1) to feed the
            // constructor below.
            attrA = decodedSerializableElement;
            attrB = (String) composite.decodeNullableSerializableElement(descriptor, 6, strigSerializer, null);
            attrC = decodedSerializableElement6;
            attrD = decodedSerializableElement5;
            attrE = decodedSerializableElement4;
            attrF = decodedSerializableElement3;
            attrG = decodedSerializableElement2;
            counter = 127;
        } else {
            String s1 = null;
            String s2 = null;
            String s3 = null;
            String s4 = null;
            String s5 = null;
            String s6 = null;
            int decoderX = 1;
            counter = 0;
            Long attrAX = null;
            // Each case ORs bit 1 << index; a field absent from the input stays null and its bit
            // stays clear.
            while (decoderX != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoderX = 0;
                        continue;
                    case 0:
                        attrAX = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, attrAX);
                        counter |= 1;
                        break;
                    case 1:
                        s1 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s1);
                        counter |= 2;
                        break;
                    case 2:
                        s2 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, s2);
                        counter |= 4;
                        break;
                    case 3:
                        s3 = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s3);
                        counter |= 8;
                        break;
                    case 4:
                        s4 = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, s4);
                        counter |= 16;
                        break;
                    case 5:
                        s5 = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, s5);
                        counter |= 32;
                        break;
                    case 6:
                        s6 = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, s6);
                        counter |= 64;
                        break;
                    default:
                        // Any index other than -1 or 0 to 6 is rejected as an unknown field.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            attrA = attrAX;
            attrB = s6;
            attrC = s5;
            attrD = s4;
            attrE = s3;
            attrF = s2;
            attrG = s1;
        }
        composite.endStructure(descriptor);
        // Arguments go in wire order: attrG is index 1 and attrB is index 6, matching the reversed
        // assignments above.
        return new ActiveTaskResponse(counter, attrA, attrG, attrF, attrE, attrD, attrC, attrB);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActiveTaskResponse value = (ActiveTaskResponse) obj;
        value.getClass();
        String routePointsLen = value.routePointsLen;
        String routeType = value.routeType;
        String shipmentId = value.shipmentId;
        String startedAt = value.startedAt;
        String status = value.status;
        String prileRiaId = value.prileRiaId;
        Long deliveryTypeId = value.deliveryTypeId;
        SerialDescriptor descriptor = ActiveTaskResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each null field is omitted unless the encoder asks for defaults, so a response with
        // every field null can encode as an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || deliveryTypeId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, deliveryTypeId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || prileRiaId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, prileRiaId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, status);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || startedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, startedAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || shipmentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, shipmentId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || routeType != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, routeType);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || routePointsLen != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, routePointsLen);
        }
        composite.endStructure(descriptor);
    }
}
