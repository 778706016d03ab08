/*
 * Encodes and decodes a one-element structure whose only element, "number", is a nullable string.
 * The static block creates the singleton and the descriptor once. deserialize reads the element
 * either in fixed order or by index, records in a bitmask whether it appeared, and passes mask and
 * value to the InnRequest constructor. serialize writes the element only when it is non-null or
 * the encoder asks for defaults.
 */
package app.order.request;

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
import kotlinx.serialization.UnknownFieldException;

public final class InnRequestSerializer implements GeneratedSerializer {
    public static final InnRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InnRequestSerializer obj = new InnRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.InnRequest", obj, 1);
        // The true flag makes the element optional, so input without "number" still decodes,
        // leaving it null with bit 0 clear.
        serialDescriptor.addElement("number", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String number;
        int seenFields;
        // This path is taken when the decoder guarantees elements arrive in descriptor order, so
        // bit 0 is set without checking.
        if (compositeDecoder.decodeSequentially()) {
            number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seenFields = 1;
        } else {
            boolean reading = true;
            number = null;
            seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Index -1 ends the loop above; any index other than 0 is one this descriptor
                    // does not declare, and decoding stops.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The current value is passed as the previous one, so a repeated key is read
                    // with the earlier result available.
                    number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, number);
                    seenFields |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seenFields is 1 when "number" was present in the input and 0 when it was absent, even if
        // the value read was null.
        return new InnRequest(seenFields, number);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InnRequest value = (InnRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null number is skipped unless the format writes defaults, so it is normally omitted
        // rather than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.innNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.innNumber);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
