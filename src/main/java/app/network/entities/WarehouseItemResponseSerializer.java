/*
 * Reads and writes WarehouseItemResponse as one optional element, office, which holds a nullable
 * WarehouseOfficeInfoResponse. The nested value is handed to
 * WarehouseOfficeInfoResponseSerializer.INSTANCE in both directions, so its own fields follow that
 * class's rules. deserialize passes a one-bit presence mask and the office value to the
 * WarehouseItemResponse constructor. serialize leaves out a null office unless the encoder asks
 * for defaults.
 */
package app.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WarehouseItemResponseSerializer implements GeneratedSerializer {
    public static final WarehouseItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WarehouseItemResponseSerializer instance = new WarehouseItemResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.officesInformation.data.network.entities.WarehouseItemResponse", instance, 1);
        // true makes office optional, so an input without it still decodes, with a null office and
        // mask 0.
        serialDescriptor.addElement("office", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nested serializer is wrapped as nullable, matching the nullable reads and writes
        // below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WarehouseOfficeInfoResponseSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean decoding = composite.decodeSequentially();
        WarehouseOfficeInfoResponse officeInfo = null;
        int mask;
        int seen;
        if (decoding) {
            // On the sequential path the nested object is decoded in one call and seen = 1 marks
            // it as read, even when it is null.
            officeInfo = (WarehouseOfficeInfoResponse) composite.decodeNullableSerializableElement(desc, 0, WarehouseOfficeInfoResponseSerializer.INSTANCE, (Object) null);
            seen = 1;
        } else {
            decoding = true;
            seen = 0;

            while (decoding) {
                int index = composite.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE and ends the keyed loop.
                if (index == -1) {
                    decoding = false;
                } else {
                    // Any index other than 0 goes to throwUnknownField; the null return is reached
                    // only if that call returns.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // A repeated office key is decoded again, with the current officeInfo passed
                    // as the previous value.
                    officeInfo = (WarehouseOfficeInfoResponse) composite.decodeNullableSerializableElement(desc, 0, WarehouseOfficeInfoResponseSerializer.INSTANCE, officeInfo);
                    seen |= 1;
                }
            }
        }

        mask = seen;
        composite.endStructure(desc);
        // The mask lets the constructor tell an absent office (0) from one that was present,
        // including an explicit null (1).
        return new WarehouseItemResponse(mask, officeInfo);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WarehouseItemResponse response = (WarehouseItemResponse) value;
        WarehouseOfficeInfoResponse officeInfo = response.officeInfo;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // With office null and defaults not requested, nothing is written, and the structure is
        // encoded as empty.
        if (composite.shouldEncodeElementDefault(desc, 0) || officeInfo != null) {
            composite.encodeNullableSerializableElement(desc, 0, WarehouseOfficeInfoResponseSerializer.INSTANCE, officeInfo);
        }

        composite.endStructure(desc);
    }
}
