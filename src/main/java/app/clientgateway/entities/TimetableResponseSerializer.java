/*
 * Builds its descriptor and singleton once in the static initializer, then converts
 * TimetableResponse using index 0 of that descriptor in every method. Decoding reads the week
 * through WeekResponse.Companion.serializer() and builds the response from that value alone.
 * Encoding takes the week from getWeek and skips it when null, unless the format asks for
 * defaults.
 */
package app.clientgateway.entities;

import app.network.entities2.WeekResponse;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import org.jetbrains.annotations.NotNull;

/**
 * Serializer for TimetableResponse, which has one optional nullable "week" element decoded by
 * the serializer of WeekResponse.
 */
public final class TimetableResponseSerializer implements GeneratedSerializer {

    @NotNull
    public static final TimetableResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor, which receives the serializer as its owner.
        TimetableResponseSerializer timetableResponseSerializer = new TimetableResponseSerializer();
        INSTANCE = timetableResponseSerializer;
        // The count 1 must match the single addElement call, and the true flag makes "week"
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.TimetableResponse", timetableResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("week", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        // The week serializer is fetched from WeekResponse's companion and wrapped nullable so an
        // explicit null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WeekResponse.Companion.serializer())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        WeekResponse weekResponse;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats read the element directly without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            weekResponse = (WeekResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, WeekResponse.Companion.serializer(), null);
            seenMask = 1;
        } else {
            boolean reading = true;
            int readMask = 0;
            WeekResponse readWeek = null;
            while (reading) {
                // -1 ends the loop, and 0 is the only known index.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any other index goes to SerializationErrors.throwUnknownField, and the
                        // method returns before endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The week read so far is passed as previousValue, so a repeated key reaches
                    // the decoder together with the earlier result.
                    readWeek = (WeekResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, WeekResponse.Companion.serializer(), readWeek);
                    readMask = 1;
                }
            }
            weekResponse = readWeek;
            seenMask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // An absent "week" keeps the constructor default, null.
        return new TimetableResponse(weekResponse);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        TimetableResponse timetableResponse = (TimetableResponse) value;
        // getClass dereferences value, so a null argument fails with a NullPointerException before
        // encoding.
        timetableResponse.getClass();
        WeekResponse responseWeek = timetableResponse.getWeek();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null week is written only when the encoder asks for defaults; a non-null week is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || responseWeek != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, WeekResponse.Companion.serializer(), responseWeek);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
