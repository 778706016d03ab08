package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

/**
 * Serializer for AzsStationFuelDto with four nullable, optional elements: fuel_type 0, available
 * 1, updated_at 2, updated_offset_minutes 3, kept as bits 1, 2, 4 and 8 of seen.
 */
public final class AzsStationFuelDtoSerializer implements GeneratedSerializer {
    public static final AzsStationFuelDtoSerializer INSTANCE = new AzsStationFuelDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 and the order of the addElement calls below must match the
        // indices used in both directions.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.fuelstations.AzsStationFuelDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("fuel_type", true);
        pluginGeneratedSerialDescriptor.addElement("available", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("updated_offset_minutes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String fuelType = null;
        Boolean available;
        String updatedAt;
        Long updatedOffsetMinutes;
        int seen;
        // Sequential input supplies all four elements in index order, so seen is 15.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            fuelType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            available = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            updatedOffsetMinutes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
            seen = 15;
        } else {
            boolean running = true;
            seen = 0;
            available = null;
            updatedAt = null;
            updatedOffsetMinutes = null;
            // The loop runs until decodeElementIndex returns -1. Fields never seen stay null with
            // their bits clear.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    fuelType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fuelType);
                    seen |= 1;
                } else if (index == 1) {
                    available = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, available);
                    seen |= 2;
                } else if (index == 2) {
                    updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updatedAt);
                    seen |= 4;
                } else if (index != 3) {
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                } else {
                    updatedOffsetMinutes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, updatedOffsetMinutes);
                    seen |= 8;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The fields and seen go to the constructor in descriptor order.
        return new AzsStationFuelDto(seen, fuelType, available, updatedAt, updatedOffsetMinutes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        AzsStationFuelDto value = (AzsStationFuelDto) obj;
        Long updatedOffsetMinutes = value.updatedOffsetMinutes;
        String updatedAt = value.updatedAt;
        Boolean available = value.available;
        String fuelType = value.fuelType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each null field is skipped unless defaults are requested, so a round trip of an all-null
        // object can give an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || fuelType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fuelType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || available != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, available);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || updatedOffsetMinutes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, updatedOffsetMinutes);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
