package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import internal.BooleanSerializer;
import internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

/**
 * Serializer for AzsFuelPriceDto with six nullable, optional elements. Index i is tracked by bit 1
 * << i in seen: price 1, price_dt 2, fuel_type 4, available 8, updated_at 16,
 * updated_offset_minutes 32.
 */
public final class AzsFuelPriceDtoSerializer implements GeneratedSerializer {
    public static final AzsFuelPriceDtoSerializer INSTANCE = new AzsFuelPriceDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 6 must equal the number of addElement calls below, and their order
        // fixes the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.fuelstations.AzsFuelPriceDto", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("price_dt", true);
        pluginGeneratedSerialDescriptor.addElement("fuel_type", true);
        pluginGeneratedSerialDescriptor.addElement("available", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("updated_offset_minutes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each child serializer is wrapped as nullable, so an explicit null in the input is
        // accepted for every field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Double price = null;
        String priceDt;
        String fuelType;
        Boolean available;
        String updatedAt;
        Long updatedOffsetMinutes;
        int seen;
        // Sequential input carries all six elements in order, so seen is 63 (bits 0 to 5 all set).
        if (compositeDecoder.decodeSequentially()) {
            price = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            priceDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            fuelType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            available = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
            updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            updatedOffsetMinutes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, null);
            seen = 63;
        } else {
            boolean running = true;
            seen = 0;
            priceDt = null;
            fuelType = null;
            available = null;
            updatedAt = null;
            updatedOffsetMinutes = null;
            // Elements may come in any order or be missing. A missing element keeps its null value
            // and its bit in seen stays clear.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The current value is passed as the old value, so a repeated key is
                        // decoded with the earlier value available to the decoder.
                        price = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, price);
                        seen |= 1;
                        break;
                    case 1:
                        priceDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, priceDt);
                        seen |= 2;
                        break;
                    case 2:
                        fuelType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, fuelType);
                        seen |= 4;
                        break;
                    case 3:
                        available = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, available);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, updatedAt);
                        seen |= 16;
                        break;
                    case 5:
                        updatedOffsetMinutes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, updatedOffsetMinutes);
                        seen |= 32;
                        break;
                    // An index outside 0 to 5 throws. The null return is never reached.
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen is passed along so the constructor can tell absent fields from fields that were
        // given as null.
        return new AzsFuelPriceDto(seen, price, priceDt, fuelType, available, updatedAt, updatedOffsetMinutes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        AzsFuelPriceDto value = (AzsFuelPriceDto) obj;
        Long updatedOffsetMinutes = value.updatedOffsetMinutes;
        String updatedAt = value.updatedAt;
        Boolean available = value.available;
        String fuelType = value.fuelType;
        String priceDt = value.priceDt;
        Double price = value.price;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the encoder wants defaults. Non-null values are always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || price != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, price);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || priceDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, priceDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || fuelType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, fuelType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || available != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, available);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, updatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || updatedOffsetMinutes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, updatedOffsetMinutes);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
