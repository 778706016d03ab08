/*
 * Reads and writes DocumentNumber as a structure holding one optional, nullable string element
 * called number. deserialize takes the element directly when the decoder promises fixed-order
 * input. Otherwise it loops over reported indexes until -1, tracking in a one-bit mask whether
 * number appeared. Both paths end the structure and pass the mask and value to DocumentNumber's
 * two-argument constructor. serialize writes number unless it is null and the format skips
 * defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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

public final class DocumentNumberSerializer implements GeneratedSerializer {
    public static final DocumentNumberSerializer INSTANCE = new DocumentNumberSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit for element 0. It is assumed set in sequential mode and cleared before polling, so
        // an absent key leaves 0.
        int seen = 1;
        String number = null;
        if (beginStructure.decodeSequentially()) {
            number = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean running = true;
            seen = 0;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // A second number key is decoded with the first value passed as the
                        // previous one.
                        number = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, number);
                        seen = 1;
                    } else {
                        // Unrecognised indexes abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    running = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DocumentNumber(seen, number);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DocumentNumber documentNumber = (DocumentNumber) obj;
        // Dereferences the argument so a null object fails here with NullPointerException before
        // any output is started.
        documentNumber.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Example: with default encoding off and number null, nothing is written and the structure
        // is emitted empty.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || documentNumber.number != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, documentNumber.number);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Element 0 is number, flagged optional by true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.DocumentNumber", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
