/*
 * Converts a search route with a required transition, an optional nullable warehouse id and an
 * optional nullable tab to and from kotlinx encoded form. Serializers for the transition and tab
 * come from a lazy array owned by the route class, read at indexes 0 and 2. Decoding records read
 * elements in a presence mask for the route's mask-taking constructor, and encoding leaves out
 * null optional values unless the format asks for defaults.
 */
package app.navigation3;

import app.analytics3.TaskDetailsTab;
import errors.SerializationErrors;
import app.selectiontask.route.ScreenTransition;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SelectionTaskRouteSearchScreenSerializer implements GeneratedSerializer {

    public static final SelectionTaskRouteSearchScreenSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        SelectionTaskRouteSearchScreenSerializer serializerVar = new SelectionTaskRouteSearchScreenSerializer();
        instance = serializerVar;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskRouteSearchScreen", serializerVar, 3);
        // base is required, while warehouseId and tab are optional.
        descriptor2.addElement("base", false);
        descriptor2.addElement("warehouseId", true);
        descriptor2.addElement("tab", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the lazy array is not read; the warehouse id always uses the builtin long
        // serializer.
        Lazy[] lazy = SelectionTaskRouteSearchScreen.childSerializers;
        // The tab serializer is wrapped as nullable here, while deserialize reads with the
        // unwrapped one through decodeNullableSerializableElement.
        return new KSerializer[]{(KSerializer) lazy[0].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazy[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ScreenTransition base;
        Long warehouseId;
        TaskDetailsTab tab;
        int i;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Fetched once before either branch, so both decoding paths use the same serializer
        // instances.
        Lazy[] lazy = SelectionTaskRouteSearchScreen.childSerializers;
        if (beginStructure.decodeSequentially()) {
            base = (ScreenTransition) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazy[0].getValue(), null);
            warehouseId = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, null);
            tab = (TaskDetailsTab) beginStructure.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) lazy[2].getValue(), null);
            // 7 is binary 111: all three elements marked as read.
            i = 7;
        } else {
            tab = null;
            boolean decodeElementIndex = true;
            int bitMask = 0;
            ScreenTransition base2 = null;
            Long l = null;
            while (decodeElementIndex) {
                // -1 ends the loop; indexes 0 to 2 each set their bit, e.g. 0 sets 1 and 2 sets 4.
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decodeElementIndex = false;
                } else if (index == 0) {
                    base2 = (ScreenTransition) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazy[0].getValue(), base2);
                    bitMask |= 1;
                } else if (index == 1) {
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, l);
                    bitMask |= 2;
                } else if (index != 2) {
                    // Any other index goes to throwUnknownIndex and no route is built.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                } else {
                    tab = (TaskDetailsTab) beginStructure.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) lazy[2].getValue(), tab);
                    bitMask |= 4;
                }
            }
            base = base2;
            warehouseId = l;
            // Example: input with base and tab but no warehouseId yields mask 1 | 4 = 5, with
            // warehouseId left null.
            i = bitMask;
        }
        beginStructure.endStructure(descriptor2);
        return new SelectionTaskRouteSearchScreen(i, base, warehouseId, tab);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SelectionTaskRouteSearchScreen self = (SelectionTaskRouteSearchScreen) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazy = SelectionTaskRouteSearchScreen.childSerializers;
        // Resolving the lazy slot here builds the transition serializer on first use if nothing
        // did earlier.
        SerializationStrategy baseSerializer = (SerializationStrategy) lazy[0].getValue();
        ScreenTransition base = self.base;
        TaskDetailsTab tab = self.tab;
        Long warehouseId = self.warehouseId;
        // base is written unconditionally since it is required.
        output.encodeSerializableElement(serialDesc, 0, baseSerializer, base);
        // A null warehouseId or tab is skipped unless the format requests defaults; a non-null
        // value is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || warehouseId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, warehouseId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || tab != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) lazy[2].getValue(), tab);
        }
        output.endStructure(serialDesc);
    }
}
