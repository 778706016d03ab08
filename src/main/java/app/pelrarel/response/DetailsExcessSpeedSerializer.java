/*
 * Converts DetailsExcessSpeed objects to and from kotlinx.serialization formats as a four-element
 * structure: speed, duration, limit_speed and speed_violation_category, all nullable and optional.
 * One shared instance and a static descriptor serve every call. deserialize reads elements either
 * in fixed order or by index as the format reports them. It records which elements arrived in a
 * bit mask and hands that mask to the DetailsExcessSpeed constructor. serialize writes each
 * element only when it is non-null or the format asks for defaults, so null fields are normally
 * left out.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class DetailsExcessSpeedSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; moving it below would hand the descriptor a null serializer.
     */
    public static final DetailsExcessSpeedSerializer INSTANCE = new DetailsExcessSpeedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.DetailsExcessSpeed", INSTANCE, 4);
        // Indices follow addElement order: speed 0, duration 1, limit_speed 2,
        // speed_violation_category 3. They must match the element count of 4 above and the indices
        // used in deserialize and serialize; true marks each element optional, so input may omit
        // it.
        pluginGeneratedSerialDescriptor.addElement("speed", true);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("limit_speed", true);
        pluginGeneratedSerialDescriptor.addElement("speed_violation_category", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DetailsExcessSpeedSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        Integer speed = null;
        Integer limitSpeed;
        String speedViolationCategory;
        int presenceMask;
        String duration;
        // When the decoder promises every element in declared order, all four are read directly
        // and the mask is set to 15, binary 1111, marking each as present.
        if (decodeSequentially) {
            speed = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            final StringSerializer instance = StringSerializer.INSTANCE;
            duration = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, instance, null);
            limitSpeed = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            speedViolationCategory = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, instance, null);
            presenceMask = 15;
        }
        else {
            // Otherwise the fields start null with an empty mask, and the loop reads whatever
            // index the format reports until it returns -1, the end marker.
            presenceMask = 0;
            duration = null;
            limitSpeed = null;
            speedViolationCategory = null;
            while (b) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    b = false;
                }
                else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                // An index outside 0–3 goes to
                                // SerializationErrors.throwUnknownField, and decoding ends here
                                // without reaching endStructure.
                                SerializationErrors.throwUnknownField(elementIndex);
                                return null;
                            }
                            // Each branch passes the field's current value as the previous value,
                            // so a repeated key replaces the earlier one, and ORs its bit into the
                            // mask; for example speed then limit_speed gives 0x1 | 0x4 = 5.
                            speedViolationCategory = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, speedViolationCategory);
                            presenceMask |= 0x8;
                        }
                        else {
                            limitSpeed = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, limitSpeed);
                            presenceMask |= 0x4;
                        }
                    }
                    else {
                        duration = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, duration);
                        presenceMask |= 0x2;
                    }
                }
                else {
                    speed = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, speed);
                    presenceMask |= 0x1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor receives limitSpeed before duration, unlike the element order, so
        // arguments here must be matched by name rather than by index.
        return new DetailsExcessSpeed(presenceMask, speed, limitSpeed, duration, speedViolationCategory);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DetailsExcessSpeed detailsExcessSpeed = (DetailsExcessSpeed)o;
        // The cast rejects other types with ClassCastException, and getClass() throws
        // NullPointerException on a null value before anything is written.
        detailsExcessSpeed.getClass();
        final String speedViolationCategory = detailsExcessSpeed.speedViolationCategory;
        final Integer limitSpeed = detailsExcessSpeed.limitSpeed;
        final String duration = detailsExcessSpeed.duration;
        final Integer speed = detailsExcessSpeed.speed;
        final SerialDescriptor descriptor = DetailsExcessSpeedSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An element is written when non-null, or when null and the format asks for defaults
        // through shouldEncodeElementDefault; with defaults off, a null speed is skipped and the
        // output lacks that key.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || speed != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, speed);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || duration != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, duration);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || limitSpeed != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, limitSpeed);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || speedViolationCategory != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, speedViolationCategory);
        }
        beginStructure.endStructure(descriptor);
    }
}
