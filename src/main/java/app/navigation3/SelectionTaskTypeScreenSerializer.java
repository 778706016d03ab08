/*
 * Reads and writes the SelectionTaskTypeScreen route as two optional nullable elements:
 * displayedSnackBar, a TripNotificationType at index 0, and displayedDialog, a PrileRiaAction at
 * index 1. Serializers for both are taken from the route's lazySerializers array by those same
 * indices. Encoding skips a null element unless defaults must be written. Decoding follows the
 * sequential or the index-driven path and builds the route from the values plus a two-bit mask of
 * what was read.
 */
package app.navigation3;

import app.model3.TripNotificationType;
import app.model3.PrileRiaAction;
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

public final class SelectionTaskTypeScreenSerializer implements GeneratedSerializer {
    public static final SelectionTaskTypeScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectionTaskTypeScreenSerializer selectionTaskTypeScreenSerializer = new SelectionTaskTypeScreenSerializer();
        // Assigned first because the descriptor constructor takes this serializer.
        INSTANCE = selectionTaskTypeScreenSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskTypeScreen", selectionTaskTypeScreenSerializer, 2);
        generatedDescriptor.addElement("displayedSnackBar", true);
        // Optional like index 0; the order of these calls fixes the indices.
        generatedDescriptor.addElement("displayedDialog", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 holds the displayedSnackBar serializer and slot 1 the displayedDialog one, lining
        // up with the element indices.
        Lazy[] serializers = SelectionTaskTypeScreen.lazySerializers;
        // getNullable lets either element carry an explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SelectionTaskTypeScreen.lazySerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // Left null when index 0 never arrives.
        TripNotificationType displayedSnackBar = null;
        PrileRiaAction displayedDialog;
        // bit set of the fields that were read
        int seen;
        // Sequential formats deliver both elements in order, so neither index is looked up.
        if (sequential) {
            displayedSnackBar = (TripNotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            displayedDialog = (PrileRiaAction) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            // 3 = 1 | 2: both elements were read.
            seen = 3;
        } else {
            boolean decoding = true;
            seen = 0;
            // Starts null so a missing dialog element stays null and the loop has a previous value
            // to pass.
            displayedDialog = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // DECODE_DONE (-1) ends the element loop.
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    // A repeated index is decoded again, with the current value passed as the
                    // previous one, and replaces it.
                    displayedSnackBar = (TripNotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), displayedSnackBar);
                    seen |= 1;
                    continue;
                }
                if (index == 1) {
                    displayedDialog = (PrileRiaAction) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), displayedDialog);
                    // Example: with only displayedDialog present, the result is seen = 2 and
                    // displayedSnackBar = null.
                    seen |= 2;
                    continue;
                }
                // Any other index is handed to throwUnknownField; the return null follows only if
                // that call returns.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        // Closes the structure after all reads and before the route is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new SelectionTaskTypeScreen(seen, displayedSnackBar, displayedDialog);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SelectionTaskTypeScreen self = (SelectionTaskTypeScreen) value;
        // Both fields are read once, so each null check and write sees the same value.
        PrileRiaAction displayedDialog = self.displayedDialog;
        TripNotificationType displayedSnackBar = self.displayedSnackBar;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SelectionTaskTypeScreen.lazySerializers;
        // optional fields are written only when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || displayedSnackBar != null) {
            // Example: a null displayedSnackBar with defaults not encoded means index 0 is absent
            // from the output, and decoding it leaves bit 1 clear.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), displayedSnackBar);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || displayedDialog != null) {
            // When the format encodes defaults, a null dialog is written as an explicit null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), displayedDialog);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

}
