/*
 * Maps ZentaDorResponse to a six-element structure: a card id, a provider id, an optional nullable
 * provider availability string, a block flag, a balance and an updated_dt string. The static block
 * builds the descriptor alongside INSTANCE and fixes indexes 0 to 5; childSerializers, deserialize
 * and serialize all follow that order. Decoding collects a six-bit mask of the elements it read
 * and passes it first to the ZentaDorResponse constructor. Encoding writes every element except a
 * null availability, which it writes only when the encoder asks for defaults.
 */
package azs.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes ZentaDorResponse with six elements. Only "provider_availability" is optional
 * and nullable.
 */
public final class ZentaDorResponseSerializer implements GeneratedSerializer {
    public static final ZentaDorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public ZentaDorResponseSerializer() {

    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only index 2 is wrapped as nullable; the other five match the typed decode calls below.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        boolean isBlock;
        long id;
        double balance;
        String providerAvailability;
        String updatedDt;
        int providerId;
        // bit set of the decoded elements
        int i;
        // On the sequential path all six elements are read in index order, with no index lookup.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            providerId = compositeDecoder.decodeIntElement(serialDescriptor,1);
            providerAvailability = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                    2, StringSerializer.INSTANCE, null);
            isBlock = compositeDecoder.decodeBooleanElement(serialDescriptor,3);
            balance = compositeDecoder.decodeDoubleElement(serialDescriptor,4);
            updatedDt = compositeDecoder.decodeStringElement(serialDescriptor,5);
            // 63 is 0b111111, with bits 0 to 5 set for all six elements.
            i = 63;
        } else {
            boolean done = true;
            i = 0;
            // These zero, false and null values stand in for omitted elements, and the matching
            // mask bits stay clear.
            balance = 0.0;
            providerId = 0;
            isBlock = false;
            updatedDt = null;
            providerAvailability = null;
            id = 0;
            while (done) {
                int nextIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (nextIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor,
                                0);
                        // Bit n is set for element n. For example, a payload with card_id and
                        // card_balance gives i = 1 | 16 = 17.
                        i |= 1;
                        break;
                    case 1:
                        providerId = compositeDecoder.decodeIntElement(
                                serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The prior value is passed, so a repeated element can build on what was
                        // already read.
                        providerAvailability = compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 2, StringSerializer.INSTANCE,
                                providerAvailability);
                        i |= 4;
                        break;
                    case 3:
                        isBlock = compositeDecoder.decodeBooleanElement(serialDescriptor,
                                3);
                        i |= 8;
                        break;
                    case 4:
                        balance = compositeDecoder.decodeDoubleElement(serialDescriptor,
                                4);
                        i |= 16;
                        break;
                    case 5:
                        updatedDt = compositeDecoder.decodeStringElement(serialDescriptor,
                                5);
                        i |= 32;
                        break;
                    default:
                        // Indexes outside 0 to 5 go to throwUnknownField; if that call returns,
                        // null comes back without endStructure.
                        SerializationErrors.throwUnknownField(nextIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, and the remaining arguments follow the element order.
        return new ZentaDorResponse(i, id, providerId, providerAvailability, isBlock, balance, updatedDt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object zentaDorResponse) {
        ZentaDorResponse value = (ZentaDorResponse) zentaDorResponse;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // id and providerAvailability are copied to locals; the other fields are read from value
        // as each one is written.
        long id = value.id;
        String providerAvailability = value.providerAvailability;
        compositeEncoder.encodeLongElement(serialDescriptor, 0,id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.providerId);
        // A null availability is skipped unless the encoder asks for defaults; a non-null one is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) ||
                providerAvailability != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
                    StringSerializer.INSTANCE, providerAvailability);
        }
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.isBlock);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 4, value.balance);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.updatedDt);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new ZentaDorResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.ZentaDorResponse", INSTANCE, 6);
        // Only provider_availability is added with true, so it alone may be missing from the
        // input; every other element is required.
        pluginGeneratedSerialDescriptor.addElement("card_id", false);
        pluginGeneratedSerialDescriptor.addElement("provider_id", false);
        pluginGeneratedSerialDescriptor.addElement("provider_availability", true);
        pluginGeneratedSerialDescriptor.addElement("is_block", false);
        pluginGeneratedSerialDescriptor.addElement("card_balance", false);
        pluginGeneratedSerialDescriptor.addElement("updated_dt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
