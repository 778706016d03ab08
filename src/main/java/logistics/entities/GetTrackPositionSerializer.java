/*
 * Converts GetTrackPosition to and from a four-element structure: the required strings lat, long
 * and timestamp, then an optional, nullable provider handled by ProviderInfoSerializer. Decoding
 * builds a bit mask of which elements appeared and passes it to the GetTrackPosition mask
 * constructor, which throws when any of the three required bits is missing. Encoding always writes
 * the three strings. It writes provider only when provider is non-null or the format asks for
 * defaults.
 */
package logistics.entities;

import app.logistics.entities.ProviderInfo;
import app.logistics.entities.ProviderInfoSerializer;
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
import kotlinx.serialization.internal.StringSerializer;

public final class GetTrackPositionSerializer implements GeneratedSerializer {
    public static final GetTrackPositionSerializer INSTANCE = new GetTrackPositionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.GetTrackPosition", INSTANCE, 4);
        generatedDescriptor.addElement("lat", false);
        // The wire name is "long" while the Java field and local are lng; changing this string
        // changes the key the format reads and writes.
        generatedDescriptor.addElement("long", false);
        generatedDescriptor.addElement("timestamp", false);
        generatedDescriptor.addElement("provider", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match element indices 0 to 3: three plain strings, then a nullable
        // ProviderInfo.
        KSerializer[] serializers = new KSerializer[]{(KSerializer) stringSerializer, (KSerializer) stringSerializer, (KSerializer) stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) ProviderInfoSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String lat = null;
        String lng = null;
        String timestamp = null;
        int seen = 0;
        // Locals start null; a required string that is never set is caught by the constructor's
        // mask check, not by this method.
        ProviderInfo provider = null;
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        if (input.decodeSequentially()) {
            lat = input.decodeStringElement(desc, 0);
            lng = input.decodeStringElement(desc, 1);
            timestamp = input.decodeStringElement(desc, 2);
            provider = (ProviderInfo) input.decodeNullableSerializableElement(desc, 3, ProviderInfoSerializer.INSTANCE, (Object) null);
            // 15 is binary 1111, so all four elements count as present.
            seen = 15;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lat = input.decodeStringElement(desc, 0);
                        // Each case ORs its own bit: 1 lat, 2 long, 4 timestamp, 8 provider. Input
                        // with only lat, long and timestamp ends with seen = 7.
                        seen |= 1;
                        break;
                    case 1:
                        lng = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        timestamp = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        provider = (ProviderInfo) input.decodeNullableSerializableElement(desc, 3, ProviderInfoSerializer.INSTANCE, provider);
                        seen |= 8;
                        break;
                    default:
                        // An unknown index goes to SerializationErrors.throwUnknownField before
                        // any object is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        // The constructor requires seen & 7 == 7 and clears provider when bit 8 is absent.
        return new GetTrackPosition(seen, lat, lng, timestamp, provider);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetTrackPosition self = (GetTrackPosition) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // The required strings are written every time, in index order 0 to 2.
        output.encodeStringElement(desc, 0, self.lat);
        output.encodeStringElement(desc, 1, self.lng);
        output.encodeStringElement(desc, 2, self.timestamp);
        // A null provider is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(desc, 3) || self.provider != null) {
            output.encodeNullableSerializableElement(desc, 3, ProviderInfoSerializer.INSTANCE, self.provider);
        }

        output.endStructure(desc);
    }
}
