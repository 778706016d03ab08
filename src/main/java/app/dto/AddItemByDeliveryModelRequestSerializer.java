/*
 * Converts AddItemByDeliveryModelRequest to and from any kotlinx.serialization format through one
 * shared instance and one static descriptor of seven required elements. childSerializers,
 * deserialize and serialize all address elements by position, so the order of the addElement
 * calls, the child serializer array and the switch cases must stay in step. Decoding collects the
 * seven values plus a bit mask of which ones arrived and hands both to the request constructor.
 * Encoding writes every element unconditionally in index order.
 */
package app.dto;

import errors.SerializationErrors;

public final class AddItemByDeliveryModelRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer<AddItemByDeliveryModelRequest> {
    /**
     * Single shared instance, created in the static block and also passed to the descriptor
     * constructor.
     */
    public static final AddItemByDeliveryModelRequestSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        AddItemByDeliveryModelRequestSerializer serializer = new AddItemByDeliveryModelRequestSerializer();
        INSTANCE = serializer;
        // The count 7 must match the number of addElement calls below, and the false flag marks
        // each element as required rather than optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.AddItemByDeliveryModelRequest", serializer, 7);
        generatedDescriptor.addElement("transfer_item_id", false);
        generatedDescriptor.addElement("ttn_id", false);
        generatedDescriptor.addElement("accept_dt", false);
        generatedDescriptor.addElement("way_sheet_id", false);
        generatedDescriptor.addElement("arrival_office_id", false);
        generatedDescriptor.addElement("is_automatic", false);
        generatedDescriptor.addElement("tare_type", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        // Positions match descriptor indexes: transfer_item_id at 0, ttn_id at 1, way_sheet_id at
        // 3 and arrival_office_id at 4 are longs, accept_dt at 2 and tare_type at 6 are strings,
        // and is_automatic at 5 is a boolean.
        return new kotlinx.serialization.KSerializer[]{longSerializer, longSerializer, kotlinx.serialization.internal.StringSerializer.INSTANCE, longSerializer, longSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final AddItemByDeliveryModelRequest deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String acceptDateTime;
        String tareType;
        boolean isAutomatic;
        long officeId;
        long prileRiaId;
        long transferItemId;
        long ttnId;
        // bit mask of the fields that were decoded
        int seen;
        // Sequential mode means the format supplies every element in index order, so each is read
        // directly and the mask is set to 127, the seven low bits.
        if (compositeDecoder.decodeSequentially()) {
            transferItemId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            ttnId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            acceptDateTime = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            prileRiaId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            officeId = compositeDecoder.decodeLongElement(serialDescriptor, 4);
            isAutomatic = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
            tareType = compositeDecoder.decodeStringElement(serialDescriptor, 6);
            seen = 127;
        } else {
            // Out-of-order mode starts every field at zero, false or null so that an element
            // missing from the input still has a value, and the mask records which ones actually
            // arrived.
            acceptDateTime = null;
            boolean reading = true;
            seen = 0;
            officeId = 0L;
            prileRiaId = 0L;
            transferItemId = 0L;
            ttnId = 0L;
            tareType = null;
            isAutomatic = false;
            while (reading) {
                // Yields the next element's index in input order, or -1 once the structure is
                // exhausted; an element that repeats simply overwrites the earlier value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        transferItemId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        // Each case sets bit 1 << index; for example, input with only ttn_id and
                        // tare_type ends with seen = 2 | 64 = 66.
                        seen |= 1;
                        break;
                    case 1:
                        ttnId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        acceptDateTime = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        prileRiaId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        officeId = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isAutomatic = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        tareType = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0..6 is handed to the shared unknown-field error
                        // helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Pairs with beginStructure above, and the request is built only after the structure is
        // closed.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow descriptor index order, with the mask first.
        return new AddItemByDeliveryModelRequest(seen, transferItemId, ttnId, acceptDateTime, prileRiaId, officeId, isAutomatic, tareType);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, AddItemByDeliveryModelRequest obj) {
        AddItemByDeliveryModelRequest request = (AddItemByDeliveryModelRequest) obj;
        // getClass() on a null obj throws NullPointerException before beginStructure writes
        // anything.
        request.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The seven elements are written in index order with no default check, since none is
        // optional in the descriptor.
        long transferItemId = request.transferItemId;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, transferItemId);
        long ttnId = request.ttnId;
        compositeEncoder.encodeLongElement(serialDescriptor, 1, ttnId);
        String acceptDateTime = request.acceptDateTime;
        compositeEncoder.encodeStringElement(serialDescriptor, 2, acceptDateTime);
        long prileRiaId = request.prileRiaId;
        compositeEncoder.encodeLongElement(serialDescriptor, 3, prileRiaId);
        long officeId = request.officeId;
        compositeEncoder.encodeLongElement(serialDescriptor, 4, officeId);
        boolean isAutomatic = request.isAutomatic;
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, isAutomatic);
        String tareType = request.tareType;
        compositeEncoder.encodeStringElement(serialDescriptor, 6, tareType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
