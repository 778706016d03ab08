/*
 * Converts ScanQrOnArrival to and from a kotlinx.serialization format as five required elements.
 * employee_id, freelancer_id, shipping_id and office_id are longs, and payload is a non-null
 * string. Deserialize checks the presence mask itself after reading and then calls the plain
 * five-argument ScanQrOnArrival constructor, so the mask never reaches the model class. Serialize
 * writes all five elements in descriptor order on every call. Each element's descriptor index, 0
 * through 4, ties the decode branches, mask bits and encode calls together.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

public final class ScanQrOnArrivalSerializer implements GeneratedSerializer {
    public static final ScanQrOnArrivalSerializer INSTANCE = new ScanQrOnArrivalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The declared size of 5 must equal the number of addElement calls. The names given are
        // the keys expected in the encoded form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.ScanQrOnArrival", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("employee_id", false);
        pluginGeneratedSerialDescriptor.addElement("freelancer_id", false);
        pluginGeneratedSerialDescriptor.addElement("shipping_id", false);
        pluginGeneratedSerialDescriptor.addElement("office_id", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Four long serializers and then one string serializer, in descriptor order. payload is
        // not wrapped as nullable.
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer, StringSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        int seenMask;
        long employeeId;
        long freelancerId;
        long shippingId;
        String payload;
        long officeId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads indices 0 through 4 strictly in order, so every element is present
        // and the mask is 31 (bits 1, 2, 4, 8 and 16).
        if (composite.decodeSequentially()) {
            long firstId = composite.decodeLongElement(serialDescriptor, 0);
            long secondId = composite.decodeLongElement(serialDescriptor, 1);
            long thirdId = composite.decodeLongElement(serialDescriptor, 2);
            long fourthId = composite.decodeLongElement(serialDescriptor, 3);
            payload = composite.decodeStringElement(serialDescriptor, 4);
            seenMask = 31;
            employeeId = firstId;
            freelancerId = secondId;
            shippingId = thirdId;
            officeId = fourthId;
        } else {
            String decodedPayload = null;
            long decodedEmployeeId = 0;
            long decodedFreelancerId = 0;
            // updatedMask only holds the result of the OR for a moment; decodedMask is what
            // accumulates across iterations.
            int updatedMask = 0;
            int decodedMask = 0;
            long decodedShippingId = 0;
            long decodedOfficeId = 0;
            reading = true;
            while (reading) {
                // Each index sets one bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8, 4 sets 16, and
                // -1 stops the loop. Input lacking payload yields 1 + 2 + 4 + 8 = 15.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedEmployeeId = composite.decodeLongElement(serialDescriptor, 0);
                    decodedMask |= 1;
                } else if (index == 1) {
                    decodedFreelancerId = composite.decodeLongElement(serialDescriptor, 1);
                    decodedMask |= 2;
                } else if (index == 2) {
                    decodedShippingId = composite.decodeLongElement(serialDescriptor, 2);
                    updatedMask = decodedMask | 4;
                    decodedMask = updatedMask;
                } else if (index == 3) {
                    decodedOfficeId = composite.decodeLongElement(serialDescriptor, 3);
                    updatedMask = decodedMask | 8;
                    decodedMask = updatedMask;
                } else if (index != 4) {
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                } else {
                    decodedPayload = composite.decodeStringElement(serialDescriptor, 4);
                    updatedMask = decodedMask | 16;
                    decodedMask = updatedMask;
                }
            }
            employeeId = decodedEmployeeId;
            freelancerId = decodedFreelancerId;
            shippingId = decodedShippingId;
            officeId = decodedOfficeId;
            payload = decodedPayload;
            seenMask = decodedMask;
        }
        // The structure is closed before the mask check, so endStructure runs even for input that
        // then fails with a missing-field error.
        composite.endStructure(serialDescriptor);
        // The mask is checked against the required fields before construction.
        if (seenMask != 31) {
            // For example, mask 15 checked against 31 reports payload as missing. Every mask short
            // of 31 takes this path.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, serialDescriptor);
        }
        return new ScanQrOnArrival(employeeId, freelancerId, shippingId, officeId, payload);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ScanQrOnArrival scanQrOnArrival = (ScanQrOnArrival) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeLongElement(serialDescriptor, 0, scanQrOnArrival.employeeId);
        composite.encodeLongElement(serialDescriptor, 1, scanQrOnArrival.freelancerId);
        composite.encodeLongElement(serialDescriptor, 2, scanQrOnArrival.shippingId);
        composite.encodeLongElement(serialDescriptor, 3, scanQrOnArrival.officeId);
        // encodeStringElement takes a non-null String, which matches the non-nullable payload
        // element.
        composite.encodeStringElement(serialDescriptor, 4, scanQrOnArrival.payload);
        composite.endStructure(serialDescriptor);
    }
}
