/*
 * Converts ScannedBoxStore to and from a seven-element structure holding five nullable strings, a
 * nullable SyncStatus2 state at index 3, and photoFileName at index 5. The static initializer
 * builds the shared instance and descriptor, and childSerializers, deserialize and serialize all
 * follow that descriptor's indexes. Every method takes the state serializer from entry 3 of the
 * ScannedBoxStore.childSerializers lazy array, so that entry must stay the one for state. Decoding
 * records the elements it sees in a bit mask handed to the ScannedBoxStore constructor. Encoding
 * writes the nullable elements conditionally but writes photoFileName unconditionally.
 */
package app.courier.data;

import app.cart.model.SyncStatus2;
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ScannedBoxStore; element 3 uses a SyncStatus2 serializer taken from the class,
 * element 5 is a required non-null string.
 */
public final class ScannedBoxStoreSerializer implements GeneratedSerializer<ScannedBoxStore> {
    /**
     * Shared singleton handed out by ScannedBoxStoreCompanion.
     */
    public static final ScannedBoxStoreSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ScannedBoxStoreSerializer serializer = new ScannedBoxStoreSerializer();
        instance = serializer;

        // Seven elements, and all but photoFileName are added with the optional flag set to true.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.ScannedBoxStore", serializer, 7);
        serialDescriptor.addElement("shkId", true);
        serialDescriptor.addElement("sticker", true);
        serialDescriptor.addElement("packageId", true);
        serialDescriptor.addElement("state", true);
        serialDescriptor.addElement("routePointId", true);
        // Registered with false, so the descriptor reports photoFileName as not optional.
        serialDescriptor.addElement("photoFileName", false);
        serialDescriptor.addElement("photoUrl", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The lazy array is read here, and getValue on entry 3 computes the state serializer the
        // first time it is requested.
        Lazy[] childSerializers = ScannedBoxStore.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Unlike every other entry, entry 5 is the bare string serializer with no nullable
        // wrapper; the state entry at index 3 is wrapped so that a null state is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final ScannedBoxStore deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScannedBoxStoreSerializer.descriptor;

        CompositeDecoder input = decoder.beginStructure(descriptor);

        // Fetched once before decoding so that both decode paths take the state serializer from
        // the same entry 3.
        Lazy[] childSerializers = ScannedBoxStore.childSerializers;
        boolean decodeSequentially = input.decodeSequentially();

        int bitMask = 0;
        String shkId = null;
        String sticker = null;
        String packageId = null;
        SyncStatus2 state = null;
        String routePointId = null;
        String photoFileName = null;
        String photoUrl = null;

        if (decodeSequentially) {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            shkId = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            sticker = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            packageId = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            state = (SyncStatus2) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
            routePointId = (String) input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            // decodeStringElement reads a plain string, so no serializer or previous value is
            // passed for this element.
            photoFileName = input.decodeStringElement(descriptor, 5);
            photoUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            // 127 marks all seven elements as present, with bit i standing for element i.
            bitMask = 127;
        } else {
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        shkId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, shkId);
                        bitMask |= 1;
                        break;
                    case 1:
                        sticker = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sticker);
                        bitMask |= 2;
                        break;
                    case 2:
                        packageId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, packageId);
                        bitMask |= 4;
                        break;
                    case 3:
                        // Uses the same lazy entry as the sequential path and passes the current
                        // state as the previous value.
                        state = (SyncStatus2) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), state);
                        bitMask |= 8;
                        break;
                    case 4:
                        routePointId = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, routePointId);
                        bitMask |= 16;
                        break;
                    case 5:
                        photoFileName = input.decodeStringElement(descriptor, 5);
                        // Bit 32 records that photoFileName arrived. Example: input with only
                        // shkId and photoFileName gives 1 | 32 = 33.
                        bitMask |= 32;
                        break;
                    case 6:
                        photoUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, photoUrl);
                        bitMask |= 64;
                        break;
                    default:
                        // Any index outside -1 through 6 goes to throwUnknownField, and null is
                        // then returned without endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        // If the photoFileName element never arrived, the value passed here is null and bit 32 of
        // the mask is clear.
        return new ScannedBoxStore(bitMask, shkId, sticker, packageId, state, routePointId, photoFileName, photoUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ScannedBoxStore value) {
        ScannedBoxStore data = (ScannedBoxStore) value;
        // Throws NullPointerException on a null value before any output is written.
        data.getClass();

        SerialDescriptor descriptor = ScannedBoxStoreSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        Lazy[] childSerializers = ScannedBoxStore.childSerializers;


        // A null element is omitted unless the encoder asks for defaults at that index, and the
        // same rule applies to indexes 1 to 4 and 6.
        if (output.shouldEncodeElementDefault(descriptor, 0) || data.shkId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, data.shkId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || data.sticker != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data.sticker);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || data.packageId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.packageId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || data.state != null) {
            // Encodes state with the same serializer used for decoding, so both directions agree
            // on the SyncStatus2 form.
            output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), data.state);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || data.routePointId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, data.routePointId);
        }
        // Written with no default check, so every encoded ScannedBoxStore carries photoFileName.
        output.encodeStringElement(descriptor, 5, data.photoFileName);
        if (output.shouldEncodeElementDefault(descriptor, 6) || data.photoUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, data.photoUrl);
        }

        // Closes the structure after all seven elements have been considered.
        output.endStructure(descriptor);
    }

}
