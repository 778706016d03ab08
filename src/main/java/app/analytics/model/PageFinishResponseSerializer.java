/*
 * Converts PageFinishResponse to and from a two-element structure: driver_id as a nullable long
 * and update_dt as a nullable string. Both elements are declared required yet may hold null.
 * serialize therefore always writes both, including explicit nulls. deserialize tracks which
 * elements arrived in a two-bit mask and passes it with the values to the PageFinishResponse
 * constructor.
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

public final class PageFinishResponseSerializer implements GeneratedSerializer {
    public static final PageFinishResponseSerializer serializer = new PageFinishResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the nullable long and index 1 the nullable string, matching the descriptor
        // order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long driverId;
        String updateDt;
        int seen1;
        SerialDescriptor descriptor = PageFinishResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        if (beginStructure.decodeSequentially()) {
            driverId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            updateDt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            // 3 is binary 11, meaning both elements were read.
            seen1 = 3;
        } else {
            int seen = 0;
            // A null here can mean either that driver_id was absent or that it arrived as null;
            // only the mask bit tells the two apart.
            driverId = null;
            String updateDt2 = null;
            boolean continueLoop = true;
            while (continueLoop) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = false;
                } else if (index == 0) {
                    driverId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, driverId);
                    seen |= 1;
                } else if (index == 1) {
                    updateDt2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, updateDt2);
                    // Reading both elements in any order gives a mask of 1 | 2 = 3, the same as
                    // the sequential path.
                    seen |= 2;
                } else {
                    // An index other than 0 or 1 is passed to
                    // SerializationErrors.throwUnknownField, and no response is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            seen1 = seen;
            updateDt = updateDt2;
        }
        beginStructure.endStructure(descriptor);
        return new PageFinishResponse(seen1, driverId, updateDt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PageFinishResponse self = (PageFinishResponse) value;
        SerialDescriptor descriptor = PageFinishResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // There is no shouldEncodeElementDefault check here. The elements are not optional, so a
        // null is written as an explicit null rather than dropped.
        output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, self.driverId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.updateDt);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.PageFinishResponse", serializer, 2);
        // false marks both elements as required even though their values are nullable.
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        pluginGeneratedSerialDescriptor.addElement("update_dt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
