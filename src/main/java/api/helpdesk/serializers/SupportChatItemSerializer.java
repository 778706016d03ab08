/*
 * Serializes SupportChatItem as four required elements: the createdAt and createdBy strings, a
 * details value of type SupportChatDetails, and a supportChatIssuer. The static block creates the
 * shared instance and its descriptor. For details, each method takes the serializer from slot 2 of
 * SupportChatItem.childSerializers, a Lazy, so describing, decoding and encoding all use the same
 * object. supportChatIssuer always goes through SupportChatIssuerSerializer. deserialize collects
 * the four values and a presence bitmask and passes them to the constructor without its own
 * missing-field check.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class SupportChatItemSerializer implements GeneratedSerializer {
    public static final SupportChatItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SupportChatItemSerializer supportChatItemSerializer = new SupportChatItemSerializer();
        INSTANCE = supportChatItemSerializer;
        // Four elements are declared, and this insertion order fixes indices 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatItem", supportChatItemSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("createdBy", false);
        pluginGeneratedSerialDescriptor.addElement("details", false);
        pluginGeneratedSerialDescriptor.addElement("supportChatIssuer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 2 of the lazy array is read here. Kotlin's Lazy computes the value on the
        // first getValue call and returns the same value afterwards.
        Lazy<KSerializer<Object>>[] lazyArr = SupportChatItem.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, lazyArr[2].getValue(), SupportChatIssuerSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i2;
        String str;
        SupportChatDetails supportChatDetails;
        String str2;
        SupportChatIssuer supportChatIssuer;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] lazyArr = SupportChatItem.childSerializers;
        // The sequential path reads all four elements in order, passes null as the previous value
        // and sets the mask to 15.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
            i2 = 15;
            supportChatDetails = (SupportChatDetails) beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            str = decodeStringElement;
            supportChatIssuer = (SupportChatIssuer) beginStructure.decodeSerializableElement(descriptor2, 3, SupportChatIssuerSerializer.INSTANCE, null);
            str2 = decodeStringElement2;
        } else {
            int i3 = 0;
            boolean z = true;
            String str3 = null;
            String str4 = null;
            SupportChatDetails supportChatDetails2 = null;
            SupportChatIssuer supportChatIssuer2 = null;
            // The loop path passes the value decoded so far as the previous value to
            // decodeSerializableElement, so a format that sees index 2 or 3 more than once can
            // build on the earlier result.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        supportChatDetails2 = (SupportChatDetails) beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazyArr[2].getValue(), supportChatDetails2);
                        i3 |= 4;
                    } else if (decodeElementIndex == 3) {
                        supportChatIssuer2 = (SupportChatIssuer) beginStructure.decodeSerializableElement(descriptor2, 3, SupportChatIssuerSerializer.INSTANCE, supportChatIssuer2);
                        i3 |= 8;
                    } else {
                        // Indices other than 0 to 3 or -1 raise UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            i2 = i3;
            str = str3;
            supportChatDetails = supportChatDetails2;
            str2 = str4;
            supportChatIssuer = supportChatIssuer2;
        }
        // Example: if createdAt, details and supportChatIssuer are present, i2 = 1 + 4 + 8 = 13
        // and createdBy is null. All of these are forwarded as they are.
        beginStructure.endStructure(descriptor2);
        // The arguments are the mask, createdAt, createdBy, details and issuer, in element order.
        return new SupportChatItem(i2, str, str2, supportChatDetails, supportChatIssuer);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SupportChatItem supportChatItem = (SupportChatItem) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] lazyArr = SupportChatItem.childSerializers;
        // The strings are written first, then details through the same lazily obtained serializer
        // used for decoding, then the issuer, all in index order.
        beginStructure.encodeStringElement(descriptor2, 0, supportChatItem.createdAt);
        beginStructure.encodeStringElement(descriptor2, 1, supportChatItem.createdBy);
        beginStructure.encodeSerializableElement(descriptor2, 2, (SerializationStrategy) lazyArr[2].getValue(), supportChatItem.details);
        beginStructure.encodeSerializableElement(descriptor2, 3, SupportChatIssuerSerializer.INSTANCE, supportChatItem.supportChatIssuer);
        beginStructure.endStructure(descriptor2);
    }
}
