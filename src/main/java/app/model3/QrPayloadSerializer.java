/*
 * Converts QrPayload to and from any kotlinx serialization format as a structure of two required
 * strings, pvz_code and generation_datetime. The static block creates the single instance and the
 * descriptor that every call shares. Encoding writes both strings in index order. Decoding reads
 * them either in one fixed pass or by index until the end signal, then passes QrPayload a bit mask
 * of the fields it saw.
 */
package app.model3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class QrPayloadSerializer implements GeneratedSerializer {

    public static final QrPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QrPayloadSerializer serializer = new QrPayloadSerializer();
        INSTANCE = serializer;

        // Declares exactly two elements, and indices 0 and 1 below address them in this order.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "ru.wb.quatalio.domain.entities.QrPayload", serializer, 2
                );

        // The false flag marks the element as required, not optional.
        pluginDescriptor.addElement("pvz_code", false);
        pluginDescriptor.addElement("generation_datetime", false);

        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string serializer per element, in element order.
        StringSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[]{ s, s };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        String pvzCode = null;
        String datetime = null;
        // A true result means the decoder supplies every element in order, so the loop is skipped
        // and the mask is set to 3, meaning both fields are present.
        boolean fast = cd.decodeSequentially();
        int mask;

        if (fast) {
            pvzCode = cd.decodeStringElement(desc, 0);
            datetime = cd.decodeStringElement(desc, 1);
            mask = 3;
        } else {
            mask = 0;
            boolean cont = true;
            while (cont) {
                // Indices arrive in whatever order the input has them, and -1 marks the end of the
                // structure.
                int idx = cd.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        pvzCode = cd.decodeStringElement(desc, 0);
                        // Bit 1 marks pvz_code and bit 2 marks generation_datetime. For input
                        // holding only generation_datetime, the loop ends with mask 2 and pvzCode
                        // still null.
                        mask = (mask | 1);
                        break;
                    case 1:
                        datetime = cd.decodeStringElement(desc, 1);
                        mask = (mask | 2);
                        break;
                    default:
                        // Any index other than 0 or 1 stops decoding with an exception.
                        throw new UnknownFieldException(idx);
                }
            }
        }
        // The structure opened above is closed before the object is built.
        cd.endStructure(desc);
        // Any check on a missing bit is left to the QrPayload constructor and is not done here.
        return new QrPayload(mask, pvzCode, datetime);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any other type fails this cast. Both fields are written every time, so the output always
        // holds both strings.
        QrPayload payload = (QrPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        ce.encodeStringElement(desc, 0, payload.pvzCode);
        ce.encodeStringElement(desc, 1, payload.generationDatetime);
        ce.endStructure(desc);
    }
}
