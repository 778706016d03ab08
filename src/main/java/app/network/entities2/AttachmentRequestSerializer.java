/*
 * kotlinx.serialization serializer for AttachmentRequest with three required string elements at
 * indexes 0 to 2: filename, content_type and payload_b64. The static block builds the one shared
 * instance and the descriptor that both directions use. deserialize records the elements it read
 * in a bit mask and hands that mask to the AttachmentRequest constructor with the three strings.
 * serialize always writes all three.
 */
package app.network.entities2;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AttachmentRequestSerializer implements GeneratedSerializer {

    public static final AttachmentRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AttachmentRequestSerializer attachmentRequestSerializer = new AttachmentRequestSerializer();
        INSTANCE = attachmentRequestSerializer;
        // The descriptor declares exactly three elements, and the index checks in deserialize and
        // serialize must match the order of the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.AttachmentRequest", attachmentRequestSerializer, 3);
        // The false flag marks each element as required.
        pluginGeneratedSerialDescriptor.addElement("filename", false);
        pluginGeneratedSerialDescriptor.addElement("content_type", false);
        pluginGeneratedSerialDescriptor.addElement("payload_b64", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public AttachmentRequest deserialize(Decoder decoder) {
        int i;
        int i2;
        String str;
        String str2;
        String str3;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder s = decoder.beginStructure(descriptor2);
        int i3 = 2;
        // Sequential mode means the decoder supplies every element in declared order, so all three
        // are read directly and the mask is 7, with all three bits set.
        if (s.decodeSequentially()) {
            String x1 = s.decodeStringElement(descriptor2, 0);
            String x12 = s.decodeStringElement(descriptor2, 1);
            str = s.decodeStringElement(descriptor2, 2);
            str2 = x12;
            str3 = x1;
            i = 7;
        } else {
            boolean z = true;
            int i4 = 0;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            while (z) {
                // -1 is the library's end-of-structure value; each known index sets its own bit,
                // 1, 2 or 4.
                int J1 = s.decodeElementIndex(descriptor2);
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    str4 = s.decodeStringElement(descriptor2, 0);
                    i4 |= 1;
                } else if (J1 == 1) {
                    str5 = s.decodeStringElement(descriptor2, 1);
                    i4 |= 2;
                } else if (J1 == i3) {
                    str6 = s.decodeStringElement(descriptor2, i3);
                    i4 |= 4;
                } else {
                    // An index outside 0 to 2 goes to throwUnknownField, and the null return
                    // follows only if that call returns.
                    SerializationErrors.throwUnknownField(J1);
                    return null;
                }
                i3 = 2;
            }
            int i5 = i4;
            i = i4;
            str3 = str4;
            str2 = str5;
            str = str6;
            i2 = i5;
            s.endStructure(descriptor2);
            // Example: input with only filename and payload_b64 gives mask 1 | 4 = 5 and a null
            // content type; the mask is the constructor's second argument.
            return new AttachmentRequest(str3, i2, str2, str);
        }
        i2 = i;
        s.endStructure(descriptor2);
        return new AttachmentRequest(str3, i2, str2, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AttachmentRequest attachmentRequest = (AttachmentRequest) obj;
        // getClass on a null argument throws NullPointerException before anything is written.
        attachmentRequest.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder s = encoder.beginStructure(descriptor2);
        // Written unconditionally in index order, matching the required elements in the
        // descriptor.
        s.encodeStringElement(descriptor2, 0, attachmentRequest.fileName);
        s.encodeStringElement(descriptor2, 1, attachmentRequest.contentType);
        s.encodeStringElement(descriptor2, 2, attachmentRequest.payload);
        s.endStructure(descriptor2);
    }
}
