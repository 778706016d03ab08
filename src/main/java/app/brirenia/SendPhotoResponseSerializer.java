/*
 * kotlinx.serialization serializer for SendPhotoResponse, a structure with one optional nullable
 * string field, url. deserialize builds the object along with a bitmask saying whether url was
 * present. serialize writes it back, leaving out a null url unless the format encodes defaults.
 */
package app.brirenia;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

public final class SendPhotoResponseSerializer implements GeneratedSerializer {
    public static final SendPhotoResponseSerializer INSTANCE = new SendPhotoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.quatalio.data.network.ClientGatewayService.SendPhotoResponse", INSTANCE, 1);
        // The true flag marks url as optional, so input without it still decodes.
        pluginDescriptor.addElement("url", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Bit 0 of seenMask records whether url was read; sequential decoding always reads element
        // 0, so the mask starts at 1.
        int seenMask = 1;
        String url = null;
        if (dec.decodeSequentially()) {
            url = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        } else {
            seenMask = 0;
            boolean more = true;
            while (more) {
                int idx = dec.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 is
                // an unknown field and is reported through throwUnknownField.
                if (idx == -1) {
                    more = false;
                } else if (idx != 0) {
                    MultiTypeDelegate.throwUnknownField(idx);
                    return null;
                } else {
                    // A repeated url key overwrites the earlier value, which is passed in as the
                    // previous one. For example, {} gives mask 0 and url null, while {"url":"a"}
                    // gives mask 1 and "a".
                    url = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
                    seenMask = 1;
                }
            }
        }
        dec.endStructure(desc);
        return new SendPhotoResponse(seenMask, url);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendPhotoResponse resp = (SendPhotoResponse) value;
        resp.getClass();
        String url = resp.url;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // For example, a null url with defaults not encoded is left out, giving {}, while a url of
        // "a" is always written.
        if (enc.shouldEncodeElementDefault(desc, 0) || url != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
        }
        enc.endStructure(desc);
    }
}
