/*
 * Converts a return-box record of two required elements to and from kotlinx.serialization formats.
 * The elements are a long tareId and a tareType, whose serializer sits at slot 1 of the lazy
 * ReturnBoxesIdStore.serializers array. deserialize gathers both values and a presence mask and
 * hands them to the ReturnBoxesIdStore constructor. serialize writes both elements in index order.
 */
package app.store;

import app.cart.model.ReturnBoxKind;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReturnBoxesIdStoreSerializer implements GeneratedSerializer {

    public static final ReturnBoxesIdStoreSerializer INSTANCE = new ReturnBoxesIdStoreSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.ReturnBoxesIdStore", INSTANCE, 2);
        // tareId is index 0 and tareType is index 1, and childSerializers, deserialize and
        // serialize all rely on this order.
        pluginGeneratedSerialDescriptor.addElement("tareId", false);
        pluginGeneratedSerialDescriptor.addElement("tareType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Neither entry is wrapped with getNullable: tareId is a primitive long, and tareType goes
        // through the non-nullable element methods.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                (KSerializer) ReturnBoxesIdStore.serializers[1].getValue()
        };
    }

    @Override // KSerializer, DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ReturnBoxesIdStore.serializers;
        ReturnBoxKind tareType = null;
        // tareId stays 0 and tareType stays null if the input never supplies them, and the
        // matching mask bit is left clear.
        long tareId = 0;
        // bit mask of the elements that were read
        int presenceMask = 0;
        // sequential formats deliver every element in declaration order
        if (compositeDecoder.decodeSequentially()) {
            tareId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            tareType = (ReturnBoxKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            // 3 is binary 11, meaning both elements were read.
            presenceMask = 3;
        } else {
            while (true) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    break;
                } else if (index != 0) {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    tareType = (ReturnBoxKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), tareType);
                    presenceMask |= 2;
                } else {
                    tareId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    presenceMask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then tareId and tareType.
        return new ReturnBoxesIdStore(presenceMask, tareId, tareType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnBoxesIdStore returnBoxesIdStore = (ReturnBoxesIdStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ReturnBoxesIdStore.serializers;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, returnBoxesIdStore.tareId);
        // Both elements are always written with no default check, since both are required in the
        // descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), returnBoxesIdStore.tareType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
