/*
 * Reads and writes NotificationSectionMessageScreen routes as a structure with one required
 * element, message, whose content is handled by NotificationSectionMessageSerializer. The static
 * block creates INSTANCE before the descriptor that refers to it, and all three operations share
 * that one descriptor. Decoding accepts sequential or indexed input, records in a one-bit mask
 * whether message was seen, and passes the mask and the value to the screen's constructor.
 * Encoding writes message at index 0.
 */
package app.navigation3;

import app.newsfeed.NotificationSectionMessageSerializer;
import app.newsfeed.NotificationSectionMessageViewState;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NotificationSectionMessageScreenSerializer implements GeneratedSerializer {
    public static final NotificationSectionMessageScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new NotificationSectionMessageScreenSerializer();
        PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.NCNavRoutes.NotificationSectionMessageScreen", INSTANCE, 1);
        // false marks message as not optional in the descriptor. Its position, index 0, is the
        // index used by deserialize and serialize.
        _desc.addElement("message", false);
        descriptor = _desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The child serializer is not wrapped as nullable, which matches the non-nullable
        // decodeSerializableElement and encodeSerializableElement calls below.
        return new KSerializer[]{NotificationSectionMessageSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int n;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        NotificationSectionMessageViewState notificationSectionMessageViewState = null;
        // Sequential input carries element 0 as its only element, so it is decoded once and the
        // mask is set to 1.
        if (compositeDecoder.decodeSequentially()) {
            notificationSectionMessageViewState = (NotificationSectionMessageViewState)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, NotificationSectionMessageSerializer.INSTANCE, null);
            n = 1;
        } else {
            n = 0;
            boolean bl2 = true;
            while (bl2) {
                int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure. If message never appeared, the state stays
                // null and n stays 0.
                if (n2 != -1) {
                    // Any index but 0 is outside this descriptor and stops decoding through
                    // throwUnknownField.
                    if (n2 != 0) {
                        SerializationErrors.throwUnknownField(n2);
                        return null;
                    }
                    // A repeated message element receives the state decoded earlier as its
                    // previous value.
                    notificationSectionMessageViewState = (NotificationSectionMessageViewState)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, NotificationSectionMessageSerializer.INSTANCE, notificationSectionMessageViewState);
                    n = 1;
                    continue;
                }
                bl2 = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new NotificationSectionMessageScreen(n, notificationSectionMessageViewState);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        NotificationSectionMessageScreen it = (NotificationSectionMessageScreen)object;
        // Calling getClass on a null object raises NullPointerException before beginStructure is
        // called.
        it.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, NotificationSectionMessageSerializer.INSTANCE, it.message);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
