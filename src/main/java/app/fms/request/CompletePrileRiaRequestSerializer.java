/*
 * Converts CompletePrileRiaRequest to and from kotlinx.serialization formats using a four-element
 * descriptor. The first three elements are required longs: trip_id, prileria_id and
 * odometer_driver_finish. The fourth, odometer_object_key, is an optional nullable string.
 * Decoding either reads all four elements in order or walks keyed elements in any order, recording
 * the ones it read in a bit mask that goes to the request's constructor. Encoding always writes
 * the three longs and writes the string only when it is non-null or when the format asks for
 * defaults.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CompletePrileRiaRequestSerializer implements GeneratedSerializer {

    /**
     * The one shared instance; the companion's serializer() returns it, and the descriptor below
     * names it as its owner.
     */
    public static final CompletePrileRiaRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CompletePrileRiaRequestSerializer completePrileRiaRequestSerializer = new CompletePrileRiaRequestSerializer();
        INSTANCE = completePrileRiaRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.CompletePrileRiaRequest",
                completePrileRiaRequestSerializer,
                4
        );
        // The boolean marks an element as optional: false for the first three, true only for
        // odometer_object_key, so only that key may be missing from the input.
        serialDescriptor.addElement("trip_id", false);
        serialDescriptor.addElement("prileria_id", false);
        serialDescriptor.addElement("odometer_driver_finish", false);
        serialDescriptor.addElement("odometer_object_key", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer Q = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Order must match the descriptor: trip_id, prileria_id, odometer_driver_finish, then the
        // nullable string.
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, Q};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long j;
        long j2;
        String str;
        long j3;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // Fast path, taken when the format promises every element in declaration order; all four
        // are read, so the mask is 15 (bits 1, 2, 4 and 8).
        if (b.decodeSequentially()) {
            long p1 = b.decodeLongElement(serialDescriptor, 0);
            long p12 = b.decodeLongElement(serialDescriptor, 1);
            long p13 = b.decodeLongElement(serialDescriptor, 2);
            str = (String) b.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            j2 = p1;
            j3 = p12;
            j = p13;
            i = 15;
        } else {
            // Keyed path: the longs start at 0 and the string at null, and each is filled as its
            // index arrives until decodeElementIndex returns -1.
            long j4 = 0;
            j = 0;
            long j5 = 0;
            String str2 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    j4 = b.decodeLongElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (J1 == 1) {
                    j5 = b.decodeLongElement(serialDescriptor, 1);
                    i2 |= 2;
                } else if (J1 == 2) {
                    j = b.decodeLongElement(serialDescriptor, 2);
                    i2 |= 4;
                } else if (J1 != 3) {
                    // Any index other than 0 to 3 or -1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(J1);
                } else {
                    // Passing the current str2 as the previous value means a repeated key is
                    // decoded with the earlier value as its prior value.
                    str2 = (String) b.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i2 |= 8;
                }
            }
            long j6 = j5;
            j2 = j4;
            str = str2;
            j3 = j6;
            // Example: input with only trip_id and odometer_driver_finish gives i2 = 1 | 4 = 5;
            // prileria_id stays 0, the string stays null, and the constructor receives mask 5.
            i = i2;
        }
        b.endStructure(serialDescriptor);
        // Argument order differs from the local names: j2 is trip_id, j3 is prileria_id, j is the
        // finish odometer.
        return new CompletePrileRiaRequest(i, j2, j3, j, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompletePrileRiaRequest value = (CompletePrileRiaRequest) obj;
        CompletePrileRiaRequest completePrileRiaRequest = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeLongElement(serialDescriptor, 0, completePrileRiaRequest.tripId);
        b.encodeLongElement(serialDescriptor, 1, completePrileRiaRequest.prileRiaId);
        b.encodeLongElement(serialDescriptor, 2, completePrileRiaRequest.odometerDriverFinish);
        // Optional element: it is skipped when null unless shouldEncodeElementDefault requests
        // defaults, so a null key is left out under a format that omits defaults.
        if (b.shouldEncodeElementDefault(serialDescriptor, 3) || completePrileRiaRequest.odometerObjectKey != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, completePrileRiaRequest.odometerObjectKey);
        }
        b.endStructure(serialDescriptor);
    }
}
