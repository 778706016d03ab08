/*
 * Reads and writes StepTokenCreateDto as a four-element structure: required name and timestamp at
 * indices 0 and 1, and optional nullable error and details at 2 and 3. Deserialize collects the
 * values and a presence mask with bits 1, 2, 4 and 8, and lets the DTO constructor check the
 * required pair and set absent optionals to null. Serialize always writes name and timestamp, and
 * writes each optional string only when it is non-null or the encoder asks for defaults.
 */
package antibot.data;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class StepTokenCreateSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final StepTokenCreateSerializer INSTANCE = new StepTokenCreateSerializer();

    static {
        // The false flags make name and timestamp required; the order in which elements are added
        // fixes the indices used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.StepTokenCreateDTO", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("details", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in index order: plain string, long, then two nullable strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String name;
        int presenceMask;
        String details;
        String error;
        long timestamp;
        // Sequential decoding reads all four elements in order and sets mask 15, marking each one
        // present.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(serialDescriptor, 0);
            timestamp = input.decodeLongElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            error = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            details = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            presenceMask = 15;
        } else {
            // Indexed decoding starts from timestamp 0 and null strings. Only the optional fields
            // can keep these starting values, because an absent name or timestamp leaves its bit
            // clear and the constructor throws.
            timestamp = 0L;
            boolean decoding = true;
            name = null;
            error = null;
            details = null;
            presenceMask = 0;
            while (decoding) {
                // Each index ORs its own bit into the mask; e.g. input with name, timestamp and
                // details gives 1 | 2 | 8 = 11, so error stays null.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            timestamp = input.decodeLongElement(serialDescriptor, 1);
                            presenceMask |= 2;
                        } else if (index == 2) {
                            error = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, error);
                            presenceMask |= 4;
                        } else {
                            if (index != 3) {
                                // An index outside 0..3 goes to SerializationErrors as an unknown
                                // field.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }
                            details = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, details);
                            presenceMask |= 8;
                        }
                    } else {
                        name = input.decodeStringElement(serialDescriptor, 0);
                        presenceMask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        // endStructure runs before the DTO is built from the mask and values.
        input.endStructure(serialDescriptor);
        return new StepTokenCreateDto(presenceMask, timestamp, name, error, details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StepTokenCreateDto stepTokenCreateDto = (StepTokenCreateDto) obj;
        stepTokenCreateDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String strName = stepTokenCreateDto.name;
        String details = stepTokenCreateDto.details;
        String error = stepTokenCreateDto.error;
        output.encodeStringElement(serialDescriptor, 0, strName);
        // timestamp is a primitive long and is always written, including a value of 0.
        output.encodeLongElement(serialDescriptor, 1, stepTokenCreateDto.timestamp);
        // Optional strings are skipped when null unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || error != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, error);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || details != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, details);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
