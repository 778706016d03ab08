/*
 * Reads and writes PackageVolumeResponse as three optional string fields at indices 0, 1 and 2:
 * package_id, package_volume and sticker. All three go through StringSerializer.a. The static
 * descriptor built at class load is shared by every method. Decoding records which indices
 * appeared in a three-bit mask, which the model constructor receives first. Encoding writes a
 * field when it is non-null or when the encoder's l check returns true for its index.
 */
package app.cargo.shipment;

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
import errors.SerializationErrors;

public final class PackageVolumeResponseSerializer implements GeneratedSerializer {
    /**
     * This field must stay above the static block. Static initializers run in text order, so it is
     * already set when the descriptor is built from it.
     */
    public static final PackageVolumeResponseSerializer INSTANCE = new PackageVolumeResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 3 matches indices 0 to 2, used by the switch in deserialize and by the writes
        // in serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackageVolumeResponse", INSTANCE, 3);
        serialDescriptor.d("package_id", true);
        serialDescriptor.d("package_volume", true);
        serialDescriptor.d("sticker", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Positions 0 to 2 follow the field indices. Each position wraps the same
        // StringSerializer.a through BuiltinSerializersKt.Q.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PackageVolumeResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        String id = null;
        String volume = null;
        String sticker = null;
        // bit n is set once field n has been read
        int seenFields = 0;
        if(compositeDecoder.b1()) {
            // sequential input: every field comes in declaration order
            id = (String)compositeDecoder.U(serialDescriptor, 0, StringSerializer.a, null);
            volume = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, null);
            sticker = (String)compositeDecoder.U(serialDescriptor, 2, StringSerializer.a, null);
            // 7 is binary 111, which marks all three fields as read.
            seenFields = 7;
        }
        else {
            boolean reading = true;
            while(reading) {
                // -1 ends the loop and 0 to 2 each read one field. Any other value falls to the
                // default case.
                int index = compositeDecoder.J1(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current id is passed back in, instead of the null used in the branch
                        // above, so a repeated index 0 is handed the earlier value. The OR leaves
                        // the bit set.
                        id = (String)compositeDecoder.U(serialDescriptor, 0, StringSerializer.a, id);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        volume = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, volume);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        sticker = (String)compositeDecoder.U(serialDescriptor, 2, StringSerializer.a, sticker);
                        // Example: an input holding only package_id and sticker yields seenFields
                        // 1 | 4 = 5, with volume left null.
                        seenFields |= 4;
                        break;
                    }
                    default: {
                        SerializationErrors.throwUnknownField(index);
                        // This is reached only if throwUnknownField returns, and
                        // compositeDecoder.w is then skipped.
                        return null;
                    }
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        return new PackageVolumeResponse(seenFields, id, volume, sticker);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PackageVolumeResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PackageVolumeResponse response = (PackageVolumeResponse)value;
        // A null value throws NullPointerException here, before the encoder is touched.
        response.getClass();
        String sticker = response.sticker;
        String volume = response.volume;
        String id = response.id;
        SerialDescriptor serialDescriptor = PackageVolumeResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // Fields are checked in index order 0, 1, 2, whatever order the locals were loaded in.
        // Example: id null, volume set, sticker null and l false for every index writes only index
        // 1.
        if(compositeEncoder.l(serialDescriptor, 0) || id != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.a, id);
        }
        if(compositeEncoder.l(serialDescriptor, 1) || volume != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.a, volume);
        }
        if(compositeEncoder.l(serialDescriptor, 2) || sticker != null) {
            compositeEncoder.i(serialDescriptor, 2, StringSerializer.a, sticker);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
