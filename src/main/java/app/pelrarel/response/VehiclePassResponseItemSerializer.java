/*
 * Serializes a VehiclePassResponseItem as five optional, nullable elements: office_id as an Int,
 * office_name, dt_start and dt_end as Strings, and passes_status through PassesStatusSerializer.
 * The static descriptor, childSerializers, deserialize and serialize all use the same element
 * order 0 to 4, and each index must mean the same field in all four places. Deserialize fills
 * local variables and a bit mask with one bit per element (1, 2, 4, 8, 16) and passes the mask
 * first to the item constructor. Serialize skips any null field unless the format asks for
 * defaults to be encoded.
 */
package app.pelrarel.response;

import app.fms.request.PassesStatus;
import app.fms.request.PassesStatusSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class VehiclePassResponseItemSerializer implements GeneratedSerializer {
    public static final VehiclePassResponseItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VehiclePassResponseItemSerializer vehiclePassResponseItemSerializer = new VehiclePassResponseItemSerializer();
        INSTANCE = vehiclePassResponseItemSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.VehiclePassResponseItem", vehiclePassResponseItemSerializer, 5);
        // Every element is marked optional, so any subset of these keys, including none, decodes
        // without error.
        pluginGeneratedSerialDescriptor.addElement("office_id", true);
        pluginGeneratedSerialDescriptor.addElement("office_name", true);
        pluginGeneratedSerialDescriptor.addElement("passes_status", true);
        pluginGeneratedSerialDescriptor.addElement("dt_start", true);
        pluginGeneratedSerialDescriptor.addElement("dt_end", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order in this array must match the addElement order above, because the format looks
        // up a child serializer by element index.
        KSerializer officeIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // One String serializer instance serves elements 1, 3 and 4.
        StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
        return new KSerializer[]{
                officeIdSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer0), // For office_name
                BuiltinSerializersKt.getNullable(PassesStatusSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer0), // For dt_start
                BuiltinSerializersKt.getNullable(stringSerializer0)  // For dt_end
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decodeSequentially;
        int bitMask;
        SerialDescriptor serialDescriptor0 = descriptor;
        CompositeDecoder compositeDecoder0 = decoder.beginStructure(serialDescriptor0);
        Integer officeId = null;
        String officeName;
        PassesStatus passesStatus;
        String dtStart;
        String dtEnd;
        // Sequential mode reads all five elements in order, each with no previous value.
        if(compositeDecoder0.decodeSequentially()) {
            officeId = (Integer) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
            officeName = (String) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 1, stringSerializer0, null);
            passesStatus = (PassesStatus) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 2, PassesStatusSerializer.INSTANCE, null);
            dtStart = (String) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 3, stringSerializer0, null);
            dtEnd = (String) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 4, stringSerializer0, null);
            // 0x1F is binary 11111: all five presence bits set, since every element was read.
            bitMask = 0x1F;
        }
        else {
            decodeSequentially = true;
            // The mask starts empty; each element read turns on its own bit. For input holding
            // only office_name and dt_end the mask ends as 2 | 16 = 18.
            bitMask = 0;
            officeName = null;
            passesStatus = null;
            dtStart = null;
            dtEnd = null;
            while(decodeSequentially) {
                int index = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                switch(index) {
                    case -1: {
                        decodeSequentially = false;
                        break;
                    }
                    case 0: {
                        // Passing the current value as the previous value makes a repeated key
                        // overwrite the field without changing the mask.
                        officeId = (Integer) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 0, IntSerializer.INSTANCE, officeId);
                        bitMask |= 1;
                        break;
                    }
                    case 1: {
                        officeName = (String) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, officeName);
                        // Bit 1 (value 2) marks office_name as present, even when the decoded
                        // value is null.
                        bitMask |= 2;
                        break;
                    }
                    case 2: {
                        passesStatus = (PassesStatus) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 2, PassesStatusSerializer.INSTANCE, passesStatus);
                        // Bit 2 (value 4) records passes_status.
                        bitMask |= 4;
                        break;
                    }
                    case 3: {
                        dtStart = (String) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 3, StringSerializer.INSTANCE, dtStart);
                        // Bit 3 (value 8) records dt_start.
                        bitMask |= 8;
                        break;
                    }
                    case 4: {
                        dtEnd = (String) compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 4, StringSerializer.INSTANCE, dtEnd);
                        // Bit 4 (0x10, 16) records dt_end, the highest of the five bits.
                        bitMask |= 0x10;
                        break;
                    }
                    default: {
                        // Any index outside 0–4 goes to SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder0.endStructure(serialDescriptor0);
        // The argument order here (mask, then elements 0 to 4) must match the constructor; the
        // mask lets it tell an absent key from one that was explicitly null.
        return new VehiclePassResponseItem(bitMask, officeId, officeName, passesStatus, dtStart, dtEnd);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Each field is read into a local before the structure is opened, and each is then checked
        // and written by element index.
        VehiclePassResponseItem self = (VehiclePassResponseItem) value;
        String dtEnd = self.dtEnd;
        String dtStart = self.dtStart;
        PassesStatus passesStatus = self.passesStatus;
        String officeName = self.officeName;
        Integer officeId = self.officeId;
        SerialDescriptor serialDescriptor0 = descriptor;
        CompositeEncoder compositeEncoder0 = encoder.beginStructure(serialDescriptor0);
        // An element is written only when its value is non-null or when the format asks for
        // defaults. An item whose fields are all null becomes an empty structure under default
        // settings.
        if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 0) || officeId != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 0, IntSerializer.INSTANCE, officeId);
        }
        if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 1) || officeName != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, officeName);
        }
        // passes_status is written through PassesStatusSerializer, so its encoded form is whatever
        // that serializer produces.
        if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 2) || passesStatus != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 2, PassesStatusSerializer.INSTANCE, passesStatus);
        }
        if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 3) || dtStart != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 3, StringSerializer.INSTANCE, dtStart);
        }
        if(compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 4) || dtEnd != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 4, StringSerializer.INSTANCE, dtEnd);
        }
        compositeEncoder0.endStructure(serialDescriptor0);
    }
}
