/*
 * Reads and writes a one-element structure, has_lost_tares, holding a nullable Boolean; it
 * produces and accepts FlagDto objects. The static block builds the descriptor that all three
 * serializer methods share. Decoding uses one loop for both decoder modes and tracks presence in
 * seen. That value is copied into the mask passed to the FlagDto constructor along with the flag.
 */
package app.api.lostandfine;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LostTaresCheckResponseSerializer implements GeneratedSerializer {

    public static final LostTaresCheckResponseSerializer instance = new LostTaresCheckResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        Boolean hasLostTares = null;
        // seen collects presence bits inside the loop. mask is overwritten with seen at the end of
        // every pass, and the loop always runs at least once, so the starting value of 1 never
        // survives.
        int seen = 0;
        // bit mask of the elements that were read
        int mask = 1;
        boolean reading = true;
        while (reading) {
            // In sequential mode the single element is read once by index, and the loop ends after
            // one pass with seen set to 1.
            if (sequential) {
                hasLostTares = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
                seen = 1;
                reading = false;
            } else {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 goes to SerializationErrors.unknownIndex. If that
                        // call returns, null is returned without calling endStructure.
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    // Input with no keys leaves seen at 0 and hasLostTares null. Two
                    // has_lost_tares keys still give seen 1, with the earlier value passed as the
                    // previous one.
                    hasLostTares = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, hasLostTares);
                    seen |= 1;
                }
            }
            mask = seen;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new FlagDto(mask, hasLostTares);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FlagDto value = (FlagDto) obj;

        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The flag is written when it is non-null or when the encoder wants defaults; a null flag
        // is otherwise left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.hasLostTares != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, value.hasLostTares);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.lostAndFoundTares.data.network.entities.LostTaresCheckResponse", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("has_lost_tares", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
