/*
 * Converts the SelectionTaskStaffScreen route, a structure of two optional nullable elements:
 * initTab (TabType) and displayedSnackBar (TripNotificationType). childSerializers, deserialize
 * and serialize all take the element serializers from the route's lazySerializers array, reading
 * slots 0 and 1. serialize omits a null element unless the format asks for defaults. deserialize
 * records which elements arrived in a two-bit mask and passes it with the values to the route's
 * constructor.
 */
package app.navigation3;

import app.model3.TabType;
import app.model3.TripNotificationType;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SelectionTaskStaffScreenSerializer implements GeneratedSerializer {
    public static final SelectionTaskStaffScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectionTaskStaffScreenSerializer selectionTaskStaffScreenSerializer = new SelectionTaskStaffScreenSerializer();
        // Set before the descriptor, which is built with a reference to this serializer.
        INSTANCE = selectionTaskStaffScreenSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.SelectionTaskStaffScreen", selectionTaskStaffScreenSerializer, 2);
        // true marks initTab as optional, so a structure may leave it out.
        generatedDescriptor.addElement("initTab", true);
        generatedDescriptor.addElement("displayedSnackBar", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array positions must follow the element indices: 0 for initTab, 1 for
        // displayedSnackBar.
        Lazy[] serializers = SelectionTaskStaffScreen.lazySerializers;
        // Each Lazy is resolved here, then wrapped with getNullable because both fields may hold
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SelectionTaskStaffScreen.lazySerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // Null is the value left when index 0 is absent.
        TabType initTab = null;
        TripNotificationType displayedSnackBar;
        // bit set of the fields that were read
        int seen;
        if (sequential) {
            initTab = (TabType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            displayedSnackBar = (TripNotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            // Set to 3 even though both elements are optional, since this path reads both.
            seen = 3;
        } else {
            boolean decoding = true;
            seen = 0;
            // Both locals start null, so a missing element stays null.
            displayedSnackBar = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is DECODE_DONE and stops the loop.
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    // The current value goes in as the previous one; a repeated element replaces
                    // it.
                    initTab = (TabType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), initTab);
                    seen |= 1;
                    continue;
                }
                if (index == 1) {
                    displayedSnackBar = (TripNotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), displayedSnackBar);
                    seen |= 2;
                    continue;
                }
                // Reached for an unrecognized index; the return null only runs if that call
                // returns.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only displayedSnackBar ends with seen = 2 and initTab = null.
        return new SelectionTaskStaffScreen(seen, initTab, displayedSnackBar);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SelectionTaskStaffScreen self = (SelectionTaskStaffScreen) value;
        // Read once up front, so the null checks and the writes below use the same values.
        TripNotificationType displayedSnackBar = self.displayedSnackBar;
        TabType initTab = self.initTab;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Fetched again here; the same array supplies the encode strategies as well as the decode
        // ones.
        Lazy[] serializers = SelectionTaskStaffScreen.lazySerializers;
        // optional fields are written only when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || initTab != null) {
            // Example: with encoded defaults off and initTab null, this element is skipped, and
            // decoding that output leaves bit 1 clear.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), initTab);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || displayedSnackBar != null) {
            // A null displayedSnackBar is still written here when the format requests defaults.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), displayedSnackBar);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

}
