/*
 * Maps AttributesRequest to and from an eight-element structure through kotlinx.serialization:
 * five strings, two doubles for office_lat and office_lon, and a final string for office_schedule.
 * The static descriptor fixes each element's index from 0 to 7, and childSerializers, deserialize
 * and serialize all use those same indices, so adding or reordering a field means changing all
 * four places together. Decoding records one bit per element read and passes that mask with the
 * values to the AttributesRequest constructor. Encoding writes every field.
 */
package app.ticket.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AttributesRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is set before the static block runs, so the descriptor can refer to it.
     */
    public static final AttributesRequestSerializer INSTANCE = new AttributesRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must match the eight addElement calls below, and each element is marked
        // required.
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.AttributesRequest", INSTANCE, 8);
        df.addElement("route_point_problem_id", false);
        df.addElement("shipment_id", false);
        df.addElement("office_id", false);
        df.addElement("office_name", false);
        df.addElement("office_address", false);
        df.addElement("office_lat", false);
        df.addElement("office_lon", false);
        df.addElement("office_schedule", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The serializer types follow element order: indices 5 and 6 are doubles and the rest are
        // strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, doubleSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        String routePointProblemId;
        String shipmentId;
        String officeId;
        String officeName;
        String officeAddress;
        double officeLat;
        double officeLon;
        String officeSchedule;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // In sequential mode every element arrives in index order, so all eight are read directly
        // and the mask is 255, with the eight low bits set.
        if (c.decodeSequentially()) {
            routePointProblemId = c.decodeStringElement(serialDescriptor, 0);
            shipmentId = c.decodeStringElement(serialDescriptor, 1);
            officeId = c.decodeStringElement(serialDescriptor, 2);
            officeName = c.decodeStringElement(serialDescriptor, 3);
            officeAddress = c.decodeStringElement(serialDescriptor, 4);
            officeLat = c.decodeDoubleElement(serialDescriptor, 5);
            officeLon = c.decodeDoubleElement(serialDescriptor, 6);
            officeSchedule = c.decodeStringElement(serialDescriptor, 7);
            bitMask = 255;
        } else {
            routePointProblemId = null;
            shipmentId = null;
            officeId = null;
            officeName = null;
            officeAddress = null;
            // The coordinates start at 0.0 rather than null, so the value alone cannot tell an
            // absent coordinate from a real 0.0; mask bits 32 and 64 record which one it is.
            officeLat = 0.0d;
            officeLon = 0.0d;
            officeSchedule = null;
            bitMask = 0;
            // fields may come in any order; bitMask records which ones were read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                // Element i sets bit 2 to the power i. For example, input lacking only office_lat
                // ends with mask 255 minus 32, which is 223, and officeLat stays 0.0.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        routePointProblemId = c.decodeStringElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        shipmentId = c.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        officeId = c.decodeStringElement(serialDescriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        officeName = c.decodeStringElement(serialDescriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        officeAddress = c.decodeStringElement(serialDescriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        officeLat = c.decodeDoubleElement(serialDescriptor, 5);
                        bitMask |= 32;
                        break;
                    case 6:
                        officeLon = c.decodeDoubleElement(serialDescriptor, 6);
                        bitMask |= 64;
                        break;
                    case 7:
                        officeSchedule = c.decodeStringElement(serialDescriptor, 7);
                        bitMask |= 128;
                        break;
                    // Any index other than -1 and 0 to 7 fails here.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        c.endStructure(serialDescriptor);
        // The argument order must match the constructor: the mask first, then the fields in
        // descriptor order.
        return new AttributesRequest(bitMask, routePointProblemId, shipmentId, officeId, officeName, officeAddress, officeLat, officeLon, officeSchedule);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        AttributesRequest self = (AttributesRequest) value;
        // getClass() throws NullPointerException on a null value before the structure is opened.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.routePointProblemId);
        output.encodeStringElement(serialDescriptor, 1, self.shipmentId);
        output.encodeStringElement(serialDescriptor, 2, self.officeId);
        output.encodeStringElement(serialDescriptor, 3, self.officeName);
        output.encodeStringElement(serialDescriptor, 4, self.officeAddress);
        // The coordinates are written as doubles at indices 5 and 6, between the address and the
        // schedule.
        output.encodeDoubleElement(serialDescriptor, 5, self.officeLat);
        output.encodeDoubleElement(serialDescriptor, 6, self.officeLon);
        output.encodeStringElement(serialDescriptor, 7, self.officeSchedule);
        output.endStructure(serialDescriptor);
    }
}
