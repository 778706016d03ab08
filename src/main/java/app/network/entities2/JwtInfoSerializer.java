/*
 * Converts a JwtInfo to and from kotlinx.serialization formats as a structure with two fields: a
 * required long "id" at index 0 and an optional nullable long "freelancer_id" at index 1. Both
 * directions address fields through the shared static descriptor, so the order of the addElement
 * calls must match the index constants used below. Callers reach it through the single INSTANCE,
 * which JwtInfoSerializerProvider returns.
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

public final class JwtInfoSerializer implements GeneratedSerializer {
    public static final JwtInfoSerializer INSTANCE = new JwtInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must equal the number of addElement calls. The second addElement
        // argument marks a field as optional, so only freelancer_id may be missing from input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.JWTInfo", INSTANCE, 2);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("freelancer_id", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order follows the descriptor indexes: a plain long for id, then a nullable long for
        // freelancer_id.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = JwtInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Formats that promise fields in declaration order are read directly, and all other
        // formats report field indexes one at a time.
        boolean sequential = composite.decodeSequentially();

        long userId = 0;
        Long freelancerId = null;
        boolean reading = true;
        int bitMask = 0;
        if (sequential) {
            userId = composite.decodeLongElement(descriptor, 0);
            freelancerId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, freelancerId);
            // Both elements were read, so bits 0 and 1 are set (1 | 2 = 3).
            bitMask = 3;
        } else {
            int readingIndex = 0;
            while (reading) {
                // An input holding only "id" yields index 0 and then -1, which leaves bitMask at 1
                // and freelancerId null.
                readingIndex = composite.decodeElementIndex(descriptor);

                if (readingIndex != -1) {
                    if (readingIndex == 0) {
                        userId  = composite.decodeLongElement(descriptor, 0);
                        bitMask |= 1;
                    } else if (readingIndex == 1) {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against it.
                        freelancerId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, freelancerId);
                        bitMask |= 2;
                    } else {
                        SerializationErrors.throwUnknownField(readingIndex);
                        // This line runs only if throwUnknownField returns, and no object is built
                        // in that case.
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // The mask tells the constructor which fields were actually present.
        return new JwtInfo(bitMask,userId, freelancerId);

    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        JwtInfo jwtInfo = (JwtInfo) value;
        // A null value throws NullPointerException here, before any structure is opened.
        jwtInfo.getClass();
        SerialDescriptor descriptor = JwtInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        long userId = jwtInfo.userId;
        Long freelancerId = jwtInfo.freelancerId;
        composite.encodeLongElement(descriptor,0,userId);
        // A null freelancer_id is skipped unless the encoder asks for default values to be
        // written. The id field is always written.
        if (composite.shouldEncodeElementDefault(descriptor,1) || freelancerId != null) {
            composite.encodeNullableSerializableElement(descriptor,1,LongSerializer.INSTANCE, freelancerId);
        }

        composite.endStructure(descriptor);
    }
}
