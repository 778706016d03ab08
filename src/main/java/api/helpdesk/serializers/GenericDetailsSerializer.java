/*
 * Converts GenericDetails values to and from a one-element structure whose element, raw, is a
 * JsonElement handled by JsonElementSerializer. Because the element stays a JsonElement, its
 * content passes through as a JSON tree and is not mapped onto typed fields. Decoding reads it in
 * order or by index, marks it in a one-bit mask, and hands the mask and value to the constructor.
 * Encoding writes it back through the same serializer.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GenericDetailsSerializer implements GeneratedSerializer {
    public static final GenericDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The single child is JsonElementSerializer, which only works with the Json format's own
        // decoder and encoder.
        return new KSerializer[]{JsonElementSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement raw;
        int mask;
        SerialDescriptor serialDescriptor = GenericDetailsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if(compositeDecoder.decodeSequentially()) {
            raw = (JsonElement)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, null);
            // The one element was read, so mask 1 marks it as present.
            mask = 1;
        }
        else {
            // If raw never appears, it stays null and the mask stays 0.
            JsonElement readRaw = null;
            int readMask = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The earlier raw value is passed as the previous value, so a repeated raw
                        // element reaches the decoder with what was read first.
                        readRaw = (JsonElement)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, readRaw);
                        readMask |= 1;
                        break;
                    }
                    default: {
                        // Only index 0 exists; any other index raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            raw = readRaw;
            mask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new GenericDetails(mask, raw);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return GenericDetailsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GenericDetails details = (GenericDetails)value;
        SerialDescriptor serialDescriptor = GenericDetailsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, details.raw);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        GenericDetailsSerializer serializer = new GenericDetailsSerializer();
        INSTANCE = serializer;
        // Declares one element, matching the single addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.GenericDetails", serializer, 1);
        generatedDescriptor.addElement("raw", false);
        descriptor = generatedDescriptor;
    }
}
