/*
 * Converts GeometryOffice to and from a structured encoding with kotlinx.serialization, using one
 * shared instance and an eleven-element descriptor built in the static block. The first three
 * elements, lat, lng and id, are marked required and are always written. The other eight are
 * optional and are written only when non-null or when the format asks for defaults. deserialize
 * reads either in fixed order or by element index, keeps a bit mask of the elements it saw, and
 * passes that mask with the values to GeometryOffice. Element indices 0 to 10 must agree across
 * the descriptor, childSerializers, deserialize and serialize.
 */
package app.waybills.geometry;

import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GeometryOfficeSerializer implements GeneratedSerializer<GeometryOffice> {
    /**
     * Single shared serializer, created before the descriptor, which refers to it.
     */
    public static final GeometryOfficeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final GeometryOfficeSerializer obj = new GeometryOfficeSerializer();
        INSTANCE = obj;
        // The element count of 11 must equal the number of addElement calls that follow.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.store.GeometryOffice", (GeneratedSerializer)obj, 11);
        // false marks lat, lng and id as required elements; lat and lng are still nullable, so a
        // required element may carry null.
        serialDescriptor.addElement("lat", false);
        serialDescriptor.addElement("lng", false);
        serialDescriptor.addElement("id", false);
        // From fullAddress on, elements are optional (true) and may be absent from input. The
        // names are the keys in the encoded form, so renaming one breaks reading data encoded
        // earlier.
        serialDescriptor.addElement("fullAddress", true);
        serialDescriptor.addElement("officeId", true);
        serialDescriptor.addElement("officeName", true);
        serialDescriptor.addElement("officeType", true);
        serialDescriptor.addElement("orderNumber", true);
        serialDescriptor.addElement("distance", true);
        serialDescriptor.addElement("duration", true);
        serialDescriptor.addElement("srcOfficeId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in descriptor order. Only id is a plain non-null Long,
        // officeId is a nullable Long, and orderNumber through srcOfficeId are nullable Ints;
        // these must match the types read and written below.
        return new KSerializer[] { (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)DoubleSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)DoubleSerializer.INSTANCE), (KSerializer)LongSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE) };
    }

    @Override
    public final GeometryOffice deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // True only for formats that deliver all elements in declaration order; the first branch
        // then reads indices 0 to 10 without asking for them.
        final boolean sequential = input.decodeSequentially();
        int mask;
        Double lat;
        Double lng;
        long id;
        String fullAddress;
        Long officeId;
        String officeName;
        String officeType;
        Integer orderNumber;
        Integer distance;
        Integer duration;
        Integer srcOfficeId;
        if (sequential) {
            lat = (Double)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)DoubleSerializer.INSTANCE, (Object)null);
            lng = (Double)input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)DoubleSerializer.INSTANCE, (Object)null);
            // id is a primitive long read with decodeLongElement, so unlike lat and lng it can
            // never be null.
            id = input.decodeLongElement(descriptor, 2);
            fullAddress = (String)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            officeId = (Long)input.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)LongSerializer.INSTANCE, (Object)null);
            officeName = (String)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            officeType = (String)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            orderNumber = (Integer)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            distance = (Integer)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            duration = (Integer)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            srcOfficeId = (Integer)input.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            // 2047 is 0x7FF, the low eleven bits set, marking every element as seen.
            mask = 2047;
        }
        else {
            // id starts at 0 and the other locals start at null, so an element missing from input
            // keeps that value and its mask bit stays clear.
            id = 0L;
            boolean decoding = true;
            duration = null;
            distance = null;
            orderNumber = null;
            officeName = null;
            srcOfficeId = null;
            officeType = null;
            officeId = null;
            fullAddress = null;
            lat = null;
            mask = 0;
            lng = null;
            while (decoding) {
                // Gives the next element's index in input order, or -1 once the structure ends.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        // break leaves only the switch, and the while then sees decoding false and
                        // stops. The other cases break the same way and loop back for the next
                        // index.
                        break;
                    }
                    case 0: {
                        // The current value is passed as the previous one and replaced by the
                        // result, so a repeated key keeps its later value.
                        lat = (Double)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)DoubleSerializer.INSTANCE, (Object)lat);
                        // Bit n marks element n as seen; e.g. input holding only lat, lng and id
                        // ends with mask 1 | 2 | 4 = 7.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        lng = (Double)input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)DoubleSerializer.INSTANCE, (Object)lng);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        // A repeated id is simply read again and overwrites the earlier value.
                        id = input.decodeLongElement(descriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        fullAddress = (String)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)fullAddress);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        officeId = (Long)input.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)LongSerializer.INSTANCE, (Object)officeId);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        officeName = (String)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)officeName);
                        mask |= 32;
                        break;
                    }
                    case 6: {
                        officeType = (String)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)officeType);
                        mask |= 64;
                        break;
                    }
                    case 7: {
                        orderNumber = (Integer)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)orderNumber);
                        mask |= 128;
                        break;
                    }
                    case 8: {
                        distance = (Integer)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)distance);
                        mask |= 256;
                        break;
                    }
                    case 9: {
                        duration = (Integer)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)duration);
                        mask |= 512;
                        break;
                    }
                    case 10: {
                        srcOfficeId = (Integer)input.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)srcOfficeId);
                        // 1024 is the highest bit, for element 10; all eleven bits together give
                        // the same 2047 as the sequential branch.
                        mask |= 1024;
                        break;
                    }
                    default: {
                        // Any index other than -1 or 0 to 10 goes to
                        // SerializationErrors.throwUnknownField; if that call returns, deserialize
                        // gives null without ending the structure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // Matches the beginStructure above and runs after either branch.
        input.endStructure(descriptor);
        // The mask and the eleven values go to GeometryOffice's constructor in descriptor order.
        return new GeometryOffice(mask, lat, lng, id, fullAddress, officeId, officeName, officeType, orderNumber, distance, duration, srcOfficeId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GeometryOfficeSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final GeometryOffice o) {
        final GeometryOffice geometryOffice = (GeometryOffice)o;
        final SerialDescriptor descriptor = GeometryOfficeSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        final Double lat = geometryOffice.lat;
        final Integer srcOfficeId = geometryOffice.srcOfficeId;
        final Integer duration = geometryOffice.duration;
        final Integer distance = geometryOffice.distance;
        final Integer orderNumber = geometryOffice.orderNumber;
        final String officeType = geometryOffice.officeType;
        final String officeName = geometryOffice.officeName;
        final Long officeId = geometryOffice.officeId;
        final String fullAddress = geometryOffice.fullAddress;
        // lat, lng and id are written every time, without the default check the optional elements
        // get, which matches their required marks; a null lat or lng is passed to the encoder as
        // null.
        output.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)doubleSerializer, (Object)lat);
        output.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)doubleSerializer, (Object)geometryOffice.lng);
        output.encodeLongElement(descriptor, 2, geometryOffice.id);
        // An optional element is written when the format asks for defaults or when it is non-null.
        // For example, with defaults off and fullAddress null, the key is left out, and
        // deserialize later leaves it null with mask value 8 clear.
        if (output.shouldEncodeElementDefault(descriptor, 3) || fullAddress != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)StringSerializer.INSTANCE, (Object)fullAddress);
        }
        // officeId goes out as a Long while srcOfficeId goes out as an Int; changing either type
        // here means changing its decode call and child serializer too.
        if (output.shouldEncodeElementDefault(descriptor, 4) || officeId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy)LongSerializer.INSTANCE, (Object)officeId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || officeName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, (Object)officeName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || officeType != null) {
            output.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)StringSerializer.INSTANCE, (Object)officeType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || orderNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)IntSerializer.INSTANCE, (Object)orderNumber);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || distance != null) {
            output.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)IntSerializer.INSTANCE, (Object)distance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || duration != null) {
            output.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)IntSerializer.INSTANCE, (Object)duration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || srcOfficeId != null) {
            output.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy)IntSerializer.INSTANCE, (Object)srcOfficeId);
        }
        // Closes the structure after all eleven elements are handled.
        output.endStructure(descriptor);
    }
}
