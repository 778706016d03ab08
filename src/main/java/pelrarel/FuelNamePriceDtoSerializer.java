/*
 * Converts FuelNamePriceDto to and from any kotlinx.serialization format through three optional
 * elements: a double price, a nullable price_dt string and a nullable nested fuel object handled
 * by NamedEntityDtoSerializer. The static descriptor fixes element names at indices 0 to 2, and
 * childSerializers, deserialize and serialize all rely on that same order. Decoding collects the
 * values plus a presence mask and passes both to the DTO constructor. Encoding leaves out an
 * element that equals its default unless the format asks for defaults.
 */
package pelrarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FuelNamePriceDtoSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor constructor receives an already
     * created INSTANCE.
     */
    public static final FuelNamePriceDtoSerializer INSTANCE = new FuelNamePriceDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.FuelNamePriceDto", INSTANCE, 3);
        // The true flag marks each element optional, so input lacking any of these keys still
        // decodes; that element keeps its initial value and its mask bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("price_dt", true);
        pluginGeneratedSerialDescriptor.addElement("fuel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices; price is the only entry not wrapped as
        // nullable.
        return new KSerializer[]{DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NamedEntityDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String priceDt = null;
        NamedEntityDto fuel;
        // bit n is set once element n has been read
        int seen;
        double price;
        // When the format promises every element in index order, each one is read once without the
        // index loop, and the mask is 7, with bits 0, 1 and 2 all set.
        if (composite.decodeSequentially()) {
            price = composite.decodeDoubleElement(descriptor, 0);
            priceDt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            fuel = (NamedEntityDto) composite.decodeNullableSerializableElement(descriptor, 2, NamedEntityDtoSerializer.INSTANCE, null);
            seen = 7;
        } else {
            seen = 0;
            price = 0.0;
            fuel = null;
            boolean reading = true;
            while (reading) {
                // Returns -1 once no elements remain, which ends the loop; keys may arrive in any
                // order.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        price = composite.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed as the previous value, so a repeated key
                        // hands the earlier result to the decoder.
                        priceDt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, priceDt);
                        seen |= 2;
                    } else if (index == 2) {
                        fuel = (NamedEntityDto) composite.decodeNullableSerializableElement(descriptor, 2, NamedEntityDtoSerializer.INSTANCE, fuel);
                        seen |= 4;
                    } else {
                        // Any index other than 0 to 2 or -1 goes here; if this call returns,
                        // deserialize returns null.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input holding only price and fuel gives mask 1 | 4 = 5, and priceDt stays null.
        return new FuelNamePriceDto(seen, price, priceDt, fuel);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FuelNamePriceDto fuelNamePriceDto = (FuelNamePriceDto) obj;
        NamedEntityDto fuel = fuelNamePriceDto.fuel;
        String priceDt = fuelNamePriceDto.priceDt;
        double price = fuelNamePriceDto.price;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Double.compare treats -0.0 and NaN as different from 0.0, so those values are always
        // written; an exact 0.0 is written only if shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || Double.compare(price, 0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 0, price);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || priceDt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, priceDt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || fuel != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, NamedEntityDtoSerializer.INSTANCE, fuel);
        }
        composite.endStructure(descriptor);
    }
}
