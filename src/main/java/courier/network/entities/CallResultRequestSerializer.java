/*
 * Converts CallResultRequest objects to and from kotlinx.serialization formats as a five-element
 * structure of strings. call_result, reject_reason and return_call_result are required, while
 * client_code and new_delivery_date are optional and nullable. deserialize collects the values
 * plus a bit mask of the elements it saw, and passes both to the CallResultRequest constructor.
 * serialize always writes the required strings, and writes the two nullable ones only when they
 * are non-null or the format asks for defaults. The descriptor built in the static block fixes
 * each element's index, and childSerializers, deserialize and serialize all depend on that same
 * order.
 */
package courier.network.entities;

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
import errors.SerializationErrors;

public final class CallResultRequestSerializer implements GeneratedSerializer {
    public static final CallResultRequestSerializer INSTANCE = new CallResultRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes 0 to 4 follow the order of these addElement calls; the second argument
        // true marks client_code and new_delivery_date as optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.CallResultRequest", INSTANCE, 5);
        pluginDescriptor.addElement("call_result", false);
        pluginDescriptor.addElement("client_code", true);
        pluginDescriptor.addElement("new_delivery_date", true);
        pluginDescriptor.addElement("reject_reason", false);
        pluginDescriptor.addElement("return_call_result", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer strSer = StringSerializer.INSTANCE;
        // Indexes 1 and 2 get nullable wrappers of the string serializer so they can carry null;
        // the other three are plain strings.
        return new KSerializer[]{strSer, BuiltinSerializersKt.getNullable(strSer), BuiltinSerializersKt.getNullable(strSer), strSer, strSer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String rejectReason;
        int mask;
        String newDeliveryDate;
        String clientCode;
        String callResult;
        String returnCallResult;

        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // In sequential mode all five elements are read in index order, and mask becomes 31, which
        // is 1+2+4+8+16 with every bit set.
        if (input.decodeSequentially()) {
            callResult = input.decodeStringElement(serialDesc, 0);
            StringSerializer strSer = StringSerializer.INSTANCE;

            // Null is passed as the previous value because nothing has been decoded yet for this
            // element.
            clientCode = (String) input.decodeNullableSerializableElement(serialDesc, 1, strSer, null);

            newDeliveryDate = (String) input.decodeNullableSerializableElement(serialDesc, 2, strSer, null);

            rejectReason = input.decodeStringElement(serialDesc, 3);

            returnCallResult = input.decodeStringElement(serialDesc, 4);
            mask = 31;
        } else {
            callResult = null;
            clientCode = null;
            newDeliveryDate = null;
            rejectReason = null;
            returnCallResult = null;
            boolean decoding = true;
            mask = 0;
            // Each index sets the bit 1 shifted left by that index. For example, input with
            // call_result, reject_reason and return_call_result but neither optional field gives
            // mask 1|8|16 = 25, and clientCode and newDeliveryDate stay null.
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        callResult = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value decoded so far for this index is passed as the previous value;
                        // case 2 does the same for newDeliveryDate.
                        clientCode = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, clientCode);

                        mask |= 2;
                        break;
                    case 2:
                        newDeliveryDate = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, newDeliveryDate);

                        mask |= 4;
                        break;
                    case 3:
                        rejectReason = input.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        returnCallResult = input.decodeStringElement(serialDesc, 4);
                        mask |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 goes to SerializationErrors.throwUnknownField,
                        // and no request is returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDesc);

        // The mask comes first here, followed by the five values in index order.
        return new CallResultRequest(mask, callResult, clientCode, newDeliveryDate, rejectReason, returnCallResult);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CallResultRequest value = (CallResultRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String callResult = value.callResult;
        String newDeliveryDate = value.newDeliveryDate;
        String clientCode = value.clientCode;
        output.encodeStringElement(serialDesc, 0, callResult);
        // A null clientCode is skipped unless shouldEncodeElementDefault asks for element 1 to be
        // written; a non-null value is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || clientCode != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, clientCode);
        }

        // The same rule applies to new_delivery_date at index 2.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || newDeliveryDate != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, newDeliveryDate);
        }

        // reject_reason and return_call_result are written unconditionally, after the optional
        // elements, to keep index order.
        output.encodeStringElement(serialDesc, 3, value.rejectReason);
        output.encodeStringElement(serialDesc, 4, value.returnCallResult);
        output.endStructure(serialDesc);
    }
}
