/*
 * Converts SellResultRequest values, a client code plus two lists named rejects and sold, to and
 * from kotlinx.serialization formats. The list serializers come from the lazily initialized
 * SellResultRequest.childSerializers array, whose entries 1 and 2 are resolved with getValue() on
 * each use. Index 0 of that array is not read here, because the client code uses StringSerializer
 * directly. All three elements are registered as required, and serialize writes each one
 * unconditionally.
 */
package courier.network.entities;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

public final class SellResultRequestSerializer implements GeneratedSerializer {
    /**
     * Sole instance, returned by SellResultRequestCompanion.serializer().
     */
    public static final SellResultRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SellResultRequestSerializer sellResultRequestSerializer = new SellResultRequestSerializer();
        INSTANCE = sellResultRequestSerializer;
        // The count 3 must equal the number of addElement calls that follow; each false flag marks
        // its element as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.courierTask.data.network.entities.SellResultRequest", sellResultRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("client_code", false);
        pluginGeneratedSerialDescriptor.addElement("rejects", false);
        pluginGeneratedSerialDescriptor.addElement("sold", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are kotlin.Lazy, so each list serializer is created on the first getValue() call
        // and the same object is returned afterwards.
        Lazy[] childSerializers = SellResultRequest.childSerializers;
        // Positions match descriptor indices: client_code, rejects, sold. getNullable wraps each
        // so that null values, including null lists, are allowed.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String clientCode;
        List rejects;
        List sold;
        int mask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Read before branching so both decode paths use the same lazy entries for indices 1 and
        // 2.
        Lazy[] childSerializers = SellResultRequest.childSerializers;
        if (compositeDecoder.decodeSequentially()) {
            clientCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            rejects = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            sold = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
            // 7 is binary 111, marking client_code, rejects and sold as read.
            mask = 7;
        } else {
            String readClientCode = null;
            List readRejects = null;
            // Bits 1, 2 and 4 stand for client_code, rejects and sold. Input with only client_code
            // and sold ends with mask 1 | 4 = 5.
            int readMask = 0;
            List readSold = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readClientCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, readClientCode);
                    readMask |= 1;
                } else if (index == 1) {
                    // The list read so far is passed as the previous value, so a repeated rejects
                    // key decodes against it.
                    readRejects = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), readRejects);
                    readMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 goes to SerializationErrors.unknownField,
                        // and the method returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    readSold = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) childSerializers[2].getValue(), readSold);
                    readMask |= 4;
                }
            }
            clientCode = readClientCode;
            rejects = readRejects;
            sold = readSold;
            mask = readMask;
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask comes first, then the values in descriptor order.
        return new SellResultRequest(mask, clientCode, rejects, sold);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SellResultRequest sellResultRequest = (SellResultRequest) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy[] childSerializers = SellResultRequest.childSerializers;
        // Written with no null check, so a null clientCode, rejects or sold appears as an explicit
        // null element.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, sellResultRequest.clientCode);
        // The cast to SerializationStrategy is needed because the raw Lazy array returns its
        // serializers as plain Object.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, (SerializationStrategy) childSerializers[1].getValue(), sellResultRequest.rejects);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, (SerializationStrategy) childSerializers[2].getValue(), sellResultRequest.sold);
        compositeEncoder.endStructure(descriptor2);
    }
}
