/*
 * Converts DriversResponse to and from any kotlinx.serialization format through one shared
 * instance and a five-element descriptor built once in the static block. serialize writes
 * driver_id, driver_name, phone_number, is_work and update_dt in index order. deserialize reads
 * them either in that fixed order or in whatever order the decoder reports indexes, tracking which
 * ones arrived in a bit mask. The element indexes 0 to 4 must match the order of childSerializers
 * and of every encode and decode call, so adding or reordering a field means changing all of them
 * together.
 */
package app.analytics.model;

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
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class DriversResponseSerializer implements GeneratedSerializer {
    public static final DriversResponseSerializer serializer = new DriversResponseSerializer();
    /**
     * Assigned only in the static block, after serializer is set, because the descriptor is
     * constructed with a reference to that instance.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor index order: a long, two strings, a boolean,
        // then a string.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long driverId;
        String phoneNumber;
        String driverName;
        String updateDt;
        boolean isWork;
        int seen1;
        SerialDescriptor descriptor = DriversResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Formats that guarantee every element arrives in order take this fast path, with no index
        // lookup.
        if (beginStructure.decodeSequentially()) {
            // all elements arrive in declaration order
            driverId = beginStructure.decodeLongElement(descriptor, 0);
            String driverName2 = beginStructure.decodeStringElement(descriptor, 1);
            String phoneNumber2 = beginStructure.decodeStringElement(descriptor, 2);
            boolean isWork2 = beginStructure.decodeBooleanElement(descriptor, 3);
            driverName = driverName2;
            updateDt = beginStructure.decodeStringElement(descriptor, 4);
            isWork = isWork2;
            phoneNumber = phoneNumber2;
            // 31 is binary 11111, one bit for each of the five elements, since the sequential path
            // always reads all of them.
            seen1 = 31;
        } else {
            // These defaults remain for any element the input omits; the mask records which
            // elements were actually read.
            isWork = false;
            int seen12 = 0;
            long driverId2 = 0;
            driverName = null;
            phoneNumber = null;
            updateDt = null;
            boolean continueLoop = true;
            while (continueLoop) {
                // -1 signals the end of the structure; any other value is an element index from
                // the descriptor.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = false;
                } else if (index == 0) {
                    driverId2 = beginStructure.decodeLongElement(descriptor, 0);
                    // Each element sets its own bit: index 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8
                    // and 4 sets 16. Reading only driver_id and is_work therefore leaves a mask of
                    // 9.
                    seen12 |= 1;
                } else if (index == 1) {
                    driverName = beginStructure.decodeStringElement(descriptor, 1);
                    seen12 |= 2;
                } else if (index == 2) {
                    phoneNumber = beginStructure.decodeStringElement(descriptor, 2);
                    seen12 |= 4;
                } else if (index == 3) {
                    isWork = beginStructure.decodeBooleanElement(descriptor, 3);
                    seen12 |= 8;
                } else if (index == 4) {
                    updateDt = beginStructure.decodeStringElement(descriptor, 4);
                    seen12 |= 16;
                } else {
                    // An index outside 0 to 4 is passed to SerializationErrors.throwUnknownField,
                    // and no object is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            driverId = driverId2;
            seen1 = seen12;
        }
        // endStructure is called after the last element is read and before the object is built.
        beginStructure.endStructure(descriptor);
        // The constructor receives the mask along with the values. Its argument order differs from
        // the index order, with isWork before updateDt.
        return new DriversResponse(seen1, driverId, driverName, phoneNumber, isWork, updateDt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException for any value that is not a DriversResponse.
        DriversResponse self = (DriversResponse) value;
        SerialDescriptor descriptor = DriversResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // All five elements are written unconditionally, in index order.
        output.encodeLongElement(descriptor, 0, self.driverId);
        output.encodeStringElement(descriptor, 1, self.driverName);
        output.encodeStringElement(descriptor, 2, self.phoneNumber);
        output.encodeBooleanElement(descriptor, 3, self.isWork);
        output.encodeStringElement(descriptor, 4, self.updateDt);
        output.endStructure(descriptor);
    }

    static {
        // Registers the serial name and five elements. The false on each element marks it as not
        // optional, so every one is expected in the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.DriversResponse", serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        pluginGeneratedSerialDescriptor.addElement("driver_name", false);
        pluginGeneratedSerialDescriptor.addElement("phone_number", false);
        pluginGeneratedSerialDescriptor.addElement("is_work", false);
        pluginGeneratedSerialDescriptor.addElement("update_dt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
