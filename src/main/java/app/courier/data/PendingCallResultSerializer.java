/*
 * Converts PendingCallResultData to and from a structure of seven nullable string elements at
 * indexes 0 through 6: shipmentId, routePointId, callResult, returnCallResult, rejectReason,
 * clientCode and newDeliveryDate. One instance and one descriptor are made in the static
 * initializer and used by every method. For that reason the descriptor order, childSerializers and
 * the decode switch must all use the same indexes. Decoding fills local variables, marks each
 * element it sees in a bit mask, and hands both to the PendingCallResultData constructor. Encoding
 * writes each element only when it is non-null or when the encoder wants defaults.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PendingCallResultSerializer implements GeneratedSerializer<PendingCallResultData> {
    /**
     * Shared singleton returned by the companion's serializer method.
     */
    public static final PendingCallResultSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PendingCallResultSerializer serializer = new PendingCallResultSerializer();
        instance = serializer;

        // Seven elements, each registered with true, which marks it optional in the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.PendingCallResultData", serializer, 7);
        serialDescriptor.addElement("shipmentId", true);
        serialDescriptor.addElement("routePointId", true);
        serialDescriptor.addElement("callResult", true);
        serialDescriptor.addElement("returnCallResult", true);
        serialDescriptor.addElement("rejectReason", true);
        serialDescriptor.addElement("clientCode", true);
        serialDescriptor.addElement("newDeliveryDate", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Seven nullable string serializers, one for each element in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final PendingCallResultData deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PendingCallResultSerializer.descriptor;

        CompositeDecoder input = decoder.beginStructure(descriptor);
        // True only when the format promises every element in declaration order; in that case the
        // index loop is skipped.
        boolean decodeSequentially = input.decodeSequentially();

        int bitMask = 0;
        String shipmentId = null;
        String routePointId = null;
        String callResult = null;
        String returnCallResult = null;
        String rejectReason = null;
        String clientCode = null;
        String newDeliveryDate = null;

        if (decodeSequentially) {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            shipmentId = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            routePointId = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            callResult = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            returnCallResult = (String) input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            rejectReason = (String) input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            clientCode = (String) input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            newDeliveryDate = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            // 127 is bits 0 through 6, marking all seven elements as present.
            bitMask = 127;
        } else {
            boolean reading = true;
            while (reading) {
                // Returns the next element index found in the input, or -1 once the structure is
                // exhausted, so elements may come in any order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result at hand.
                        shipmentId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, shipmentId);
                        bitMask |= 1;
                        break;
                    case 1:
                        routePointId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, routePointId);
                        bitMask |= 2;
                        break;
                    case 2:
                        callResult = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, callResult);
                        // Each element owns one bit, equal to 1 shifted left by its index.
                        // Example: input with only callResult and clientCode yields 4 | 32 = 36.
                        bitMask |= 4;
                        break;
                    case 3:
                        returnCallResult = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, returnCallResult);
                        bitMask |= 8;
                        break;
                    case 4:
                        rejectReason = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, rejectReason);
                        bitMask |= 16;
                        break;
                    case 5:
                        clientCode = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientCode);
                        bitMask |= 32;
                        break;
                    case 6:
                        newDeliveryDate = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, newDeliveryDate);
                        bitMask |= 64;
                        break;
                    default:
                        // Any index outside -1 through 6 goes to throwUnknownField, and the method
                        // then returns null without closing the structure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Closes the composite decoder, which is reached on both the sequential path and the loop
        // path.
        input.endStructure(descriptor);
        // Elements never seen stay null, and their bits stay clear in the mask.
        return new PendingCallResultData(bitMask, shipmentId, routePointId, callResult, returnCallResult, rejectReason, clientCode, newDeliveryDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PendingCallResultData value) {
        PendingCallResultData data = (PendingCallResultData) value;
        // Throws NullPointerException for a null value before the encoder is touched.
        data.getClass();

        SerialDescriptor descriptor = PendingCallResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Example: a null shipmentId is written only if shouldEncodeElementDefault returns true
        // for index 0; otherwise the key is left out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 0) || data.shipmentId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, data.shipmentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || data.routePointId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data.routePointId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || data.callResult != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.callResult);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || data.returnCallResult != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data.returnCallResult);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || data.rejectReason != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, data.rejectReason);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || data.clientCode != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.clientCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || data.newDeliveryDate != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, data.newDeliveryDate);
        }

        // Closes the structure after all seven checks, whatever subset of elements was actually
        // written.
        output.endStructure(descriptor);
    }

}
