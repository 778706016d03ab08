/*
 * Converts a route holding a string key and a TaskType category to and from a two-element
 * structure. The category serializer comes from the screen's shared lazy array
 * GardaRenScreen.childSerializers at index 1, read the same way by childSerializers, deserialize
 * and serialize, so all three stay in step. Index 0 of that array is not read here, because the
 * string uses StringSerializer directly. Decoded values and a presence mask go to the screen's
 * mask-taking constructor.
 */
package app.navigation3;

import app.cart.model.TaskType;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GardaRenScreenSerializer implements GeneratedSerializer {
    public static final GardaRenScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GardaRenScreenSerializer gardaRenScreenSerializer = new GardaRenScreenSerializer();
        INSTANCE = gardaRenScreenSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.NCNavRoutes.GardaRenScreen", gardaRenScreenSerializer, 2);
        // Both elements are required: index 0 is the key and index 1 the category. The indices
        // used in decoding and encoding below must follow this order.
        serialDescriptor.addElement("forResultViewModelKey", false);
        serialDescriptor.addElement("category", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = GardaRenScreen.childSerializers;
        // Reading the Lazy value creates the category serializer on first access.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = GardaRenScreen.childSerializers;
        TaskType category = null;
        // One bit per element that was decoded
        int seen = 0;
        String forResultViewModelKey = null;
        boolean decodeSequentially = composite.decodeSequentially();
        if (decodeSequentially) {
            forResultViewModelKey = composite.decodeStringElement(descriptor2, 0);
            category = (TaskType) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            // Mask 3 (binary 11) marks both elements as present in the in-order path.
            seen = 3;
        } else {
            boolean decodeSequentially2 = true;
            while (decodeSequentially2) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The category decoded so far is passed as the previous value, so a
                            // repeated category element sees the earlier result; on the first read
                            // it is null.
                            category = (TaskType) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazySerializers[1].getValue(), category);
                            seen |= 2;
                        } else {
                            // Any index besides -1, 0 and 1 goes to the unknown-field handler, and
                            // null is returned instead of a screen.
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        forResultViewModelKey = composite.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decodeSequentially2 = false;
                }
            }
        }
        composite.endStructure(descriptor2);
        // If only the category arrived, seen is 2 and forResultViewModelKey is still null when the
        // constructor receives it.
        return new GardaRenScreen(seen, forResultViewModelKey, category);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GardaRenScreen self = (GardaRenScreen) obj;
        // getClass throws NullPointerException for a null argument before the structure begins.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = GardaRenScreen.childSerializers;
        composite.encodeStringElement(descriptor2, 0, self.forResultViewModelKey);
        composite.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) lazySerializers[1].getValue(), self.category);
        composite.endStructure(descriptor2);
    }
}
