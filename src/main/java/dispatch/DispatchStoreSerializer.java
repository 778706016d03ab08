/*
 * Converts DispatchStore to and from kotlinx.serialization formats using a descriptor of four
 * optional elements. serialize writes only elements that differ from false or null unless the
 * format asks for defaults. deserialize reads either in fixed order or by index, and records which
 * elements arrived in a bit mask. It hands that mask to the DispatchStore constructor together
 * with the four values. INSTANCE and descriptor are set together in the static block.
 */
package dispatch;

import app.shift2.ShiftDomain;
import app.shift2.ShiftDomainSerializer;
import errors.SerializationErrors;

import base.TaskExecutorBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DispatchStoreSerializer implements GeneratedSerializer<DispatchStore> {

    public static final DispatchStoreSerializer INSTANCE;

    /**
     * Filled in the static block; the element indices there (0 isShiftAvailable, 1 shift, 2
     * nextOpenShiftRequestTimeSeconds, 3 isRentCarOnboardingShown) are the indices used by both
     * methods.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, DispatchStore value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        /** @see DispatchStore#isRentCarOnboardingShown */
        boolean isRentCarOnboardingShown = value.isRentCarOnboardingShown;
        /** @see DispatchStore#nextOpenShiftRequestTimeSeconds */
        Long nextOpenShiftRequestTimeSeconds = value.nextOpenShiftRequestTimeSeconds;
        /** @see DispatchStore#shift */
        ShiftDomain shift = value.shift;
        /** @see DispatchStore#isShiftAvailable */
        boolean isShiftAvailable = value.isShiftAvailable;
        // Elements are written in index order whatever the read order above; an element equal to
        // false or null is skipped unless the format requests defaults, so an all-default store
        // may produce an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || isShiftAvailable) {
            composite.encodeBooleanElement(descriptor, 0, isShiftAvailable);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || shift != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, ShiftDomainSerializer.INSTANCE, shift);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || nextOpenShiftRequestTimeSeconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, nextOpenShiftRequestTimeSeconds);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || isRentCarOnboardingShown) {
            composite.encodeBooleanElement(descriptor, 3, isRentCarOnboardingShown);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public DispatchStore deserialize(Decoder decoder) {
        Long nextOpenShiftRequestTimeSeconds;
        ShiftDomain shift;
        boolean isRentCarOnboardingShown;
        boolean isShiftAvailable;
        int i;
        SerialDescriptor serialDescriptor = DispatchStoreSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads all four elements in index order, so the presence mask is set to
        // 15 (bits 1, 2, 4 and 8).
        if (compositeDecoder.decodeSequentially()) {
            boolean isShiftAvailable2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            ShiftDomain shift2 = (ShiftDomain) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ShiftDomainSerializer.INSTANCE, null);
            Long nextOpenShiftRequestTimeSeconds2 = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
            isRentCarOnboardingShown = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            nextOpenShiftRequestTimeSeconds = nextOpenShiftRequestTimeSeconds2;
            shift = shift2;
            i = 15;
            isShiftAvailable = isShiftAvailable2;
        } else {
            // Fields start at false or null, so any element absent from the input keeps that
            // value.
            isShiftAvailable = false;
            isRentCarOnboardingShown = false;
            nextOpenShiftRequestTimeSeconds = null;
            shift = null;
            boolean reading = true;
            int readMask = 0;
            i = 1;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index == 0) {
                        isShiftAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index == i) {
                        shift = (ShiftDomain) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, i, ShiftDomainSerializer.INSTANCE, shift);
                        readMask |= 2;
                    } else if (index == 2) {
                        nextOpenShiftRequestTimeSeconds = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, nextOpenShiftRequestTimeSeconds);
                        readMask |= 4;
                    } else {
                        // Any index other than 0 to 3 goes to
                        // SerializationErrors.throwUnknownField, and deserialize returns null if
                        // that call returns.
                        if (index != 3) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        isRentCarOnboardingShown = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        readMask |= 8;
                    }
                    i = 1;
                }
            }
            // The mask becomes the first constructor argument; e.g. if only isShiftAvailable and
            // isRentCarOnboardingShown are present, it is 1 | 8 = 9.
            i = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DispatchStore(i, isShiftAvailable, shift, nextOpenShiftRequestTimeSeconds, isRentCarOnboardingShown);
    }

    static {
        DispatchStoreSerializer dispatchStoreSerializer = new DispatchStoreSerializer();
        INSTANCE = dispatchStoreSerializer;
        // Four elements, each added with the optional flag true, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.store.models.DispatchStore", dispatchStoreSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("isShiftAvailable", true);
        pluginGeneratedSerialDescriptor.addElement("shift", true);
        pluginGeneratedSerialDescriptor.addElement("nextOpenShiftRequestTimeSeconds", true);
        pluginGeneratedSerialDescriptor.addElement("isRentCarOnboardingShown", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor indices; shift and the Long are wrapped as nullable, while
        // the two Booleans are not.
        return new KSerializer[]{BooleanSerializer.INSTANCE, TaskExecutorBase.nullable(ShiftDomainSerializer.INSTANCE), TaskExecutorBase.nullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }
}
