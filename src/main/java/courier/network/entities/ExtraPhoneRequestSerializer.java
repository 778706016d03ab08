/*
 * Converts ExtraPhoneRequest objects to and from kotlinx.serialization formats as a structure with
 * one required boolean element, is_extra_phone. serialize writes the flag. deserialize reads it,
 * either in order or by index, and passes a one-bit mask showing whether it was seen to the
 * ExtraPhoneRequest constructor, which rejects a mask without bit 0.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class ExtraPhoneRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before descriptor, because the descriptor constructor on the
     * next line receives it.
     */
    public static final ExtraPhoneRequestSerializer INSTANCE = new ExtraPhoneRequestSerializer();
    /**
     * The descriptor is created with room for one element; the static block that follows adds
     * is_extra_phone as a required element at index 0.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ExtraPhoneRequest", INSTANCE, 1);

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("is_extra_phone", false);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean isExtraPhone;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // mask starts at 1 for the sequential path, where the element is always read; the other
        // path resets it to 0 and sets it again only when index 0 arrives.
        int mask = 1;
        if (input.decodeSequentially()) {
            isExtraPhone = input.decodeBooleanElement(serialDesc, 0);
        } else {
            // false only fills the variable; if the element never arrives, mask stays 0 and the
            // constructor rejects the input.
            isExtraPhone = false;
            boolean decoding = true;
            mask = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 goes to SerializationErrors.throwUnknownField,
                        // and no request is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    isExtraPhone = input.decodeBooleanElement(serialDesc, 0);
                    mask = 1;
                }
            }
        }
        input.endStructure(serialDesc);
        // The constructor, not this method, decides from mask whether a missing flag is an error.
        return new ExtraPhoneRequest(mask, isExtraPhone);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ExtraPhoneRequest value = (ExtraPhoneRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeBooleanElement(serialDesc, 0, value.isExtraPhone);
        output.endStructure(serialDesc);
    }
}
