/*
 * Converts TaskOffice to and from kotlinx.serialization formats as a six-field structure: id,
 * name, city, address, latitude and longitude, indexed 0 to 5 in that order. The static block
 * creates INSTANCE and then the descriptor that names it as owner. childSerializers, deserialize
 * and serialize all use those same indices. Decoding reads fields either in fixed order or as the
 * format reports them, and tracks which ones were seen in a bit mask. The mask and the values are
 * then handed to the TaskOffice constructor.
 */
package app.model;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskOfficeSerializer implements GeneratedSerializer {

    public static final TaskOfficeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskOfficeSerializer taskOfficeSerializer = new TaskOfficeSerializer();
        INSTANCE = taskOfficeSerializer;
        // 6 must equal the number of addElement calls. Each element is registered as required,
        // since its optional flag is false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.TaskOffice", taskOfficeSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array is the element index: a long id, three strings, then two doubles.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String city;
        String address;
        long id;
        double latitude;
        double longitude;
        int mask;
        String name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential path: the format guarantees every element in order, so each is read by a
        // fixed index.
        if (compositeDecoder.decodeSequentially()) {
            long decodedId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            String decodedName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedCity = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            String decodedAddress = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            double decodedLatitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
            name = decodedName;
            longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
            address = decodedAddress;
            latitude = decodedLatitude;
            city = decodedCity;
            // 63 is 2^6 − 1, with all six bits set because every field was read.
            mask = 63;
            id = decodedId;
        } else {
            // Fields missing from the input keep these defaults: null strings, zero id and 0.0
            // coordinates.
            city = null;
            String readName = null;
            address = null;
            boolean reading = true;
            long readId = 0;
            double readLatitude = 0.0d;
            double readLongitude = 0.0d;
            int readMask = 0;
            // Runs until decodeElementIndex returns -1, and each case sets bit 1 << index. For
            // example, input holding only id and latitude yields readMask 1 | 16 = 17 and leaves
            // longitude at 0.0.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        readId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        readMask |= 1;
                        break;
                    case 1:
                        readName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                        break;
                    case 2:
                        city = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        readMask |= 4;
                        break;
                    case 3:
                        address = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        readMask |= 8;
                        break;
                    case 4:
                        readLatitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        readMask |= 16;
                        break;
                    case 5:
                        readLongitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                        readMask |= 32;
                        break;
                    // Indices above 5 go to SerializationErrors.throwUnknownField.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            // Loop results are copied into the locals that both paths share for the constructor
            // call below.
            id = readId;
            mask = readMask;
            name = readName;
            latitude = readLatitude;
            longitude = readLongitude;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order must match the TaskOffice constructor: the mask first, then the fields in
        // index order.
        return new TaskOffice(mask, id, name, city, address, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskOffice value = (TaskOffice) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All six fields are always written in index order, mirroring the descriptor.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.city);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.address);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 4, value.latitude);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 5, value.longitude);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
