/*
 * Converts PageStart to and from a structure of two nullable elements, driver_id as a long and
 * update_dt as a string, both declared required. deserialize gathers them either in sequence or by
 * reported index, records each read in a bit mask, and hands the mask and values to the PageStart
 * constructor. serialize writes both elements every time, nulls included. The element layout
 * matches the page-finish response, but this descriptor carries its own serial name.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class PageStartSerializer implements GeneratedSerializer {
    public static final PageStartSerializer serializer = new PageStartSerializer();
    /**
     * Assigned in the static block after serializer, because the descriptor needs a reference to
     * that instance.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long driverId;
        String updateDt;
        int seen1;
        SerialDescriptor descriptor = PageStartSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        if (beginStructure.decodeSequentially()) {
            driverId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            updateDt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            // The sequential path reads both elements, so the mask is 3.
            seen1 = 3;
        } else {
            int seen = 0;
            // Starting values for the loop: each value stays null and its mask bit stays 0 until
            // that element is read.
            driverId = null;
            String updateDt2 = null;
            boolean continueLoop = true;
            while (continueLoop) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = false;
                } else if (index == 0) {
                    // The previous value passed in is whatever the loop has decoded for this
                    // element so far, which is null the first time.
                    driverId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, driverId);
                    seen |= 1;
                } else if (index == 1) {
                    updateDt2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, updateDt2);
                    // If only update_dt arrives, the mask ends at 2 and driverId stays null.
                    seen |= 2;
                } else {
                    // Indexes past 1 go to SerializationErrors.throwUnknownField, and no PageStart
                    // is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            seen1 = seen;
            updateDt = updateDt2;
        }
        // endStructure is called once all elements are read and before the PageStart is built.
        beginStructure.endStructure(descriptor);
        return new PageStart(seen1, driverId, updateDt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PageStart self = (PageStart) value;
        SerialDescriptor descriptor = PageStartSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are encoded even when null, since neither is marked optional.
        output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, self.driverId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.updateDt);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.PageStart", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        pluginGeneratedSerialDescriptor.addElement("update_dt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
