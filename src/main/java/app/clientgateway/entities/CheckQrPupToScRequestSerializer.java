package app.clientgateway.entities;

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

/**
 * Maps CheckQrPupToScRequest; both fields are required, non-null Strings.
 */
public final class CheckQrPupToScRequestSerializer implements GeneratedSerializer {

    public static final CheckQrPupToScRequestSerializer INSTANCE = new CheckQrPupToScRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.CheckQrPupToScRequest",
            INSTANCE,
            2);
        // The false flag makes office_id and qr_hex required, so any key missing from the input
        // produces a mask without that bit.
        pluginDescriptor.addElement("office_id", false);
        pluginDescriptor.addElement("qr_hex", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int counter;
        String stringA;
        String stringB;
        SerialDescriptor descriptor = CheckQrPupToScRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Both elements are read in order, which gives mask 3.
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            stringA = composite.decodeStringElement(descriptor, 0);
            stringB = composite.decodeStringElement(descriptor, 1);
            counter = 3;
        } else {
            stringA = null;
            stringB = null;
            int decoderX = 1;
            counter = 0;
            // Either field can stay null if its key never arrives; the mask shows which ones did.
            while (decoderX != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        stringB = composite.decodeStringElement(descriptor, 1);
                        counter |= 2;
                    } else {
                        stringA = composite.decodeStringElement(descriptor, 0);
                        counter |= 1;
                    }
                } else {
                    decoderX = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        return new CheckQrPupToScRequest(counter, stringA, stringB);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckQrPupToScRequest value = (CheckQrPupToScRequest) obj;
        value.getClass();
        SerialDescriptor descriptor = CheckQrPupToScRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both fields are always written, with no default check, because neither is optional.
        composite.encodeStringElement(descriptor, 0, value.officeId);
        composite.encodeStringElement(descriptor, 1, value.qrHex);
        composite.endStructure(descriptor);
    }
}
