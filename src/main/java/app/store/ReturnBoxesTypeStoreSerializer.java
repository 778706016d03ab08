/*
 * Encodes and decodes ReturnBoxesTypeStore as two elements: tareCount as an int at index 0, and
 * tareType at index 1 through the lazily built enum serializer stored in
 * ReturnBoxesTypeStore.serializers. Decoding collects the values and a presence mask and passes
 * both to the mask constructor, which throws when either element is missing. Encoding writes both
 * elements in order. INSTANCE and descriptor are created once in the static initializer.
 */
package app.store;

import app.cart.model.ReturnBoxKind;
import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class ReturnBoxesTypeStoreSerializer implements GeneratedSerializer {
    public static final ReturnBoxesTypeStoreSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReturnBoxesTypeStoreSerializer returnBoxesTypeStoreSerializer = new ReturnBoxesTypeStoreSerializer();
        INSTANCE = returnBoxesTypeStoreSerializer;
        // The count 2 matches the two required elements registered below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.ReturnBoxesTypeStore", returnBoxesTypeStoreSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("tareCount", false);
        pluginGeneratedSerialDescriptor.addElement("tareType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Reading serializers[1] builds the enum serializer on the first call; deserialize and
        // serialize fetch the same object.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) ReturnBoxesTypeStore.serializers[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = ReturnBoxesTypeStore.serializers;
        int tareCount;
        ReturnBoxKind tareType;
        // bit mask of the elements that were present in the input
        int mask;
        // In sequential mode both elements are read in order; tareType uses the non-nullable
        // decode call, and the mask is set to 3.
        if (input.decodeSequentially()) {
            tareCount = input.decodeIntElement(desc, 0);
            tareType = (ReturnBoxKind) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            mask = 3;
        } else {
            boolean reading = true;
            tareCount = 0;
            // tareType stays null until it is read. If it never appears, bit 2 is clear and the
            // mask constructor throws, so the null is never stored.
            tareType = null;
            mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tareCount = input.decodeIntElement(desc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The tareType read so far is passed as the previous value in case the element
                    // repeats.
                    tareType = (ReturnBoxKind) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazyArr[1].getValue(), tareType);
                    mask |= 2;
                }
            }
        }
        input.endStructure(desc);
        // For example, input with only tareType gives mask 2, which fails the 3 != (mask & 3)
        // check in the constructor.
        return new ReturnBoxesTypeStore(mask, tareCount, tareType);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        ReturnBoxesTypeStore returnBoxesTypeStore = (ReturnBoxesTypeStore) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazyArr = ReturnBoxesTypeStore.serializers;
        output.encodeIntElement(desc, 0, returnBoxesTypeStore.tareCount);
        // tareType is written with the non-nullable enum serializer, so it is expected to be set.
        output.encodeSerializableElement(desc, 1, (SerializationStrategy) lazyArr[1].getValue(), returnBoxesTypeStore.tareType);
        output.endStructure(desc);
    }
}
