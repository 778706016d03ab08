/*
 * Reads and writes a NotificationCenterStore as four optional, nullable elements: a Boolean, a
 * LastReadSupportMessageStore and two maps. The two map serializers come lazily from
 * NotificationCenterStore.childSerializers slots 2 and 3, and childSerializers, deserialize and
 * serialize all use those same slots. deserialize fills the values either in order or by the
 * indices the decoder reports, and it records which ones arrived in a four-bit mask passed to the
 * constructor. serialize leaves out a null element unless the encoder asks for defaults.
 */
package app.store;

import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Map;

public final class NotificationCenterStoreSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final NotificationCenterStoreSerializer instance;

    static {
        // instance is set before the descriptor, which takes the serializer. true in each
        // addElement marks the element optional, so any of the four may be absent from input.
        NotificationCenterStoreSerializer notificationCenterStoreSerializer = new NotificationCenterStoreSerializer();
        instance = notificationCenterStoreSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.NotificationCenterStore", notificationCenterStoreSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("isUserRateSupport", true);
        pluginGeneratedSerialDescriptor.addElement("lastReadSupportMessage", true);
        pluginGeneratedSerialDescriptor.addElement("supportLastMessages", true);
        pluginGeneratedSerialDescriptor.addElement("categories", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slots 2 and 3 of the lazy array are used here. getValue computes each map
        // serializer on first access and returns that same serializer afterwards.
        Lazy[] lazyArr = NotificationCenterStore.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LastReadSupportMessageStoreSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        Map supportLastMessages;
        Map categories;
        LastReadSupportMessageStore lastReadSupportMessage;
        Boolean isUserRateSupport = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = NotificationCenterStore.childSerializers;
        // In sequential mode indices 0 to 3 are read in order, and mask 15 (binary 1111) marks all
        // four as read.
        if (compositeDecoder.decodeSequentially()) {
            isUserRateSupport = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
            lastReadSupportMessage = (LastReadSupportMessageStore) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LastReadSupportMessageStoreSerializer.INSTANCE, null);
            supportLastMessages = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            categories = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            mask = 15;
        } else {
            boolean reading = true;
            mask = 0;
            lastReadSupportMessage = null;
            supportLastMessages = null;
            categories = null;
            // The loop reads whatever indices the decoder yields until -1. Each index sets its own
            // bit (1, 2, 4 or 8), so input holding only categories ends with mask 8 and the other
            // three values null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    isUserRateSupport = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isUserRateSupport);
                    mask |= 1;
                } else if (index == 1) {
                    lastReadSupportMessage = (LastReadSupportMessageStore) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LastReadSupportMessageStoreSerializer.INSTANCE, lastReadSupportMessage);
                    mask |= 2;
                } else if (index == 2) {
                    supportLastMessages = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), supportLastMessages);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3 goes to SerializationErrors.unknownField, and null is
                        // returned instead of a store.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    categories = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), categories);
                    mask |= 8;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // mask is passed with the four values so the constructor knows which elements the input
        // supplied.
        return new NotificationCenterStore(mask, isUserRateSupport, lastReadSupportMessage, supportLastMessages, categories);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NotificationCenterStore notificationCenterStore = (NotificationCenterStore) obj;
        // The fields are copied to locals first. The writes below still go in index order 0 to 3,
        // which is the order the sequential branch of deserialize reads.
        Map categories = notificationCenterStore.categories;
        Map supportLastMessages = notificationCenterStore.supportLastMessages;
        LastReadSupportMessageStore lastReadSupportMessage = notificationCenterStore.lastReadSupportMessage;
        Boolean isUserRateSupport = notificationCenterStore.isUserRateSupport;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = NotificationCenterStore.childSerializers;
        // An element is written only if it is non-null or shouldEncodeElementDefault returns true.
        // For example, a store with only categories set, under an encoder that skips defaults,
        // produces element 3 alone.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || isUserRateSupport != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isUserRateSupport);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || lastReadSupportMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LastReadSupportMessageStoreSerializer.INSTANCE, lastReadSupportMessage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || supportLastMessages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), supportLastMessages);
        }
        // categories uses the same lazy map serializer as deserialize, so both directions agree on
        // its form.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || categories != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), categories);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
