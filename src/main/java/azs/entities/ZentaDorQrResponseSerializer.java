/*
 * Maps ZentaDorQrResponse to a two-element structure: index 0 holds the QR string and index 1 a
 * Long lifetime, each read and written through a nullable serializer. The static block creates
 * INSTANCE and the descriptor with both elements marked optional, and decode and encode use those
 * indexes. Decoding records the elements it saw in a bit mask that goes to the constructor.
 * Encoding leaves out a null element unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes ZentaDorQrResponse as two optional elements, "qr" and "lifetime_qr". Either may
 * be absent or null.
 */
public final class ZentaDorQrResponseSerializer implements GeneratedSerializer {
    public static final ZentaDorQrResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public ZentaDorQrResponseSerializer() {

    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order matches the descriptor: a nullable String at 0 and a nullable Long at 1.
        return new KSerializer<?>[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        Long lifetimeQr;
        String qr;
        // bit set of the decoded elements
        int i;
        if (compositeDecoder.decodeSequentially()) {
            qr = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                    StringSerializer.INSTANCE, null);
            lifetimeQr = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                    LongSerializer.INSTANCE, null);
            // 3 is 0b11, so both elements count as read on the sequential path, even if either
            // decoded to null.
            i = 3;
        } else {
            boolean done = true;
            i = 0;
            // Both stay null when the input omits them, and their mask bits stay clear to record
            // that.
            lifetimeQr = null;
            qr = null;
            while (done) {
                int nextIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (nextIndex != CompositeDecoder.DECODE_DONE) {
                    if (nextIndex != 0) {
                        if (nextIndex != 1) {
                            // Any index above 1 goes to throwUnknownField; if that call returns,
                            // null comes back without endStructure.
                            SerializationErrors.throwUnknownField(nextIndex);
                            return null;
                        } else {
                            lifetimeQr = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                    1, LongSerializer.INSTANCE, lifetimeQr);
                            // lifetime_qr sets bit value 2 and qr sets 1, so a payload with only
                            // lifetime_qr gives i = 2.
                            i |= 2;
                        }
                    } else {
                        qr = compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                                0, StringSerializer.INSTANCE, qr);
                        i |= 1;
                    }
                } else {
                    done = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, then lifetimeQr, then qr, which is the reverse of the
        // element order.
        return new ZentaDorQrResponse(i, lifetimeQr, qr);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object zentaDorQrResponse) {
        ZentaDorQrResponse value = (ZentaDorQrResponse) zentaDorQrResponse;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The Long written as lifetime_qr is read from the timer field.
        Long timer = value.timer;
        String qr = value.qr;
        // A null qr is written only when the encoder asks for defaults; otherwise the "qr" key is
        // left out. A non-null qr is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) ||
                qr != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                    StringSerializer.INSTANCE, qr);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) ||
                timer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                    LongSerializer.INSTANCE, timer);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new ZentaDorQrResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.ZentaDorQrResponse", INSTANCE, 2);
        // true marks the element as optional, so the input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("qr", true);
        pluginGeneratedSerialDescriptor.addElement("lifetime_qr", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
