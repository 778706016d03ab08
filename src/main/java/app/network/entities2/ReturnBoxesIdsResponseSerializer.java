/*
 * kotlinx.serialization serializer for ReturnBoxesIdsResponse with two optional nullable elements:
 * tare_id as a Long and tare_type as a String. deserialize reads them either in order or by index.
 * It passes a bit mask of the elements seen, plus both values, to the ReturnBoxesIdsResponse
 * constructor. serialize omits an element whose value is null unless the format asks for defaults.
 */
package app.network.entities2;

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

public final class ReturnBoxesIdsResponseSerializer implements GeneratedSerializer {

    public static final ReturnBoxesIdsResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReturnBoxesIdsResponseSerializer returnBoxesIdsResponseSerializer = new ReturnBoxesIdsResponseSerializer();
        INSTANCE = returnBoxesIdsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ReturnBoxesIdsResponse", returnBoxesIdsResponseSerializer, 2);
        // true marks each element optional, so input may leave it out; the read loop then leaves
        // that value null and its bit clear.
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("tare_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both are wrapped with getNullable, so an explicit null in the input decodes as null
        // instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public ReturnBoxesIdsResponse deserialize(Decoder decoder) {
        String tareType;
        Long tareId;
        int presenceMask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // In sequential mode both elements come in order and both count as present, so the mask is
        // 3, with bits 1 and 2 set.
        if (input.decodeSequentially()) {
            tareId = (Long) input.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, null);
            String decodedType = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            presenceMask = 3;
            tareType = decodedType;
        } else {
            String readType = null;
            Long readId = null;
            boolean reading = true;
            int readMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous value, so if the key repeats,
                    // the earlier value is handed to the library and the later read is kept.
                    readId = (Long) input.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, readId);
                    readMask |= 1;
                } else if (index == 1) {
                    readType = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, readType);
                    readMask |= 2;
                } else {
                    // Any index other than 0, 1 or -1 is reported through throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            tareType = readType;
            tareId = readId;
            presenceMask = readMask;
        }
        input.endStructure(descriptor2);
        // Example: input with only tare_type gives mask 2 and a null tareId; input with both
        // elements gives mask 3.
        return new ReturnBoxesIdsResponse(presenceMask, tareId, tareType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReturnBoxesIdsResponse returnBoxesIdsResponse = (ReturnBoxesIdsResponse) obj;
        returnBoxesIdsResponse.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A null tareId is skipped unless shouldEncodeElementDefault says the format wants default
        // values written; a non-null one is always written.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || returnBoxesIdsResponse.tareId != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, returnBoxesIdsResponse.tareId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || returnBoxesIdsResponse.tareType != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, returnBoxesIdsResponse.tareType);
        }
        output.endStructure(descriptor2);
    }
}
