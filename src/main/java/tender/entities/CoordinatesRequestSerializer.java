/*
 * Converts a Coordinates value to and from a two-element kotlinx.serialization structure of
 * required doubles, with latitude at index 0 and longitude at index 1, serialized as "lat" and
 * "long". The descriptor carries a CoordinatesRequest serial name, while the object handled is
 * Coordinates. deserialize builds a two-bit mask, bit 0 for lat and bit 1 for lon, and passes it
 * with both values to the Coordinates constructor.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoordinatesRequestSerializer implements GeneratedSerializer {

    public static final CoordinatesRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        // Both elements share the one DoubleSerializer instance; the order in the array must match
        // the element indices.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        Coordinates coordinates = (Coordinates) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both doubles are written unconditionally, so a 0.0 is written like any other value.
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, coordinates.lat);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, coordinates.lon);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        double lat;
        double lon;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if(compositeDecoder.decodeSequentially()){
            lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            // 3 is binary 11, meaning both elements are present.
            mask = 3;
        }else{
            // The 0.0 placeholders are passed on when a key is missing, while the matching mask
            // bit stays clear. Example: input with only lat gives mask 1, and input with only long
            // gives mask 2.
            lon = 0.0d;
            boolean reading = true;
            mask = 0;
            lat = 0.0d;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    // OR rather than assignment, so the lat and lon bits accumulate whatever order
                    // the keys arrive in.
                    mask |= 1;
                }else if(index == 1){
                    lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                }else{
                    // Indices other than 0, 1 and -1 go to throwUnknownField; null is returned if
                    // that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Coordinates(mask, lat, lon);
    }

    static {
        CoordinatesRequestSerializer coordinatesRequestSerializer = new CoordinatesRequestSerializer();
        INSTANCE = coordinatesRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CoordinatesRequest", coordinatesRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        // Element 1 is named "long" in the serialized form, while the Java field is lon.
        pluginGeneratedSerialDescriptor.addElement("long", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
