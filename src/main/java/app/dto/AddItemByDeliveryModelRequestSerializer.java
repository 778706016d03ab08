package app.dto;

import app.ui4.MultiTypeDelegate;

public final class AddItemByDeliveryModelRequestSerializer implements lt.d0_2 {
    public static final AddItemByDeliveryModelRequestSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        AddItemByDeliveryModelRequestSerializer serializer = new AddItemByDeliveryModelRequestSerializer();
        INSTANCE = serializer;
        // All seven fields are flagged required (false). The constructor gets the mask of fields
        // present and can check it.
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.AddItemByDeliveryModelRequest", serializer, 7);
        generatedDescriptor.d("transfer_item_id", false);
        generatedDescriptor.d("ttn_id", false);
        generatedDescriptor.d("accept_dt", false);
        generatedDescriptor.d("way_sheet_id", false);
        generatedDescriptor.d("arrival_office_id", false);
        generatedDescriptor.d("is_automatic", false);
        generatedDescriptor.d("tare_type", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        lt.r0_2 longSerializer = lt.r0_2.a;
        // Field order: ids are long, accept_dt is a string, is_automatic is a boolean, tare_type
        // is a string. Every entry is non-null.
        return new gt.b_2[]{longSerializer, longSerializer, lt.r1_2.a, longSerializer, longSerializer, lt.g_2.a, lt.r1_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        String acceptDateTime;
        String tareType;
        boolean isAutomatic;
        long officeId;
        long prileRiaId;
        long transferItemId;
        long ttnId;
        // bit mask of the fields that were decoded
        int seen;
        if (compositeDecoder.b1()) {
            transferItemId = compositeDecoder.p1(serialDescriptor, 0);
            ttnId = compositeDecoder.p1(serialDescriptor, 1);
            acceptDateTime = compositeDecoder.x1(serialDescriptor, 2);
            prileRiaId = compositeDecoder.p1(serialDescriptor, 3);
            officeId = compositeDecoder.p1(serialDescriptor, 4);
            isAutomatic = compositeDecoder.A1(serialDescriptor, 5);
            tareType = compositeDecoder.x1(serialDescriptor, 6);
            // 127 is 0b1111111, one bit for each of the seven fields.
            seen = 127;
        } else {
            // Fields that are never read keep these defaults. The mask records that they were
            // missing.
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
                int index = compositeDecoder.J1(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        transferItemId = compositeDecoder.p1(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        ttnId = compositeDecoder.p1(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        acceptDateTime = compositeDecoder.x1(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        prileRiaId = compositeDecoder.p1(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        officeId = compositeDecoder.p1(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isAutomatic = compositeDecoder.A1(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        tareType = compositeDecoder.x1(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    // Any index outside 0..6 ends decoding with an error.
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // The arguments are in descriptor order, with the mask first.
        return new AddItemByDeliveryModelRequest(seen, transferItemId, ttnId, acceptDateTime, prileRiaId, officeId, isAutomatic, tareType);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        AddItemByDeliveryModelRequest request = (AddItemByDeliveryModelRequest) obj;
        request.getClass();
        jt.e_2 serialDescriptor = descriptor;
        // Every field is written unconditionally, because none of them is optional.
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        long transferItemId = request.transferItemId;
        compositeEncoder.n(serialDescriptor, 0, transferItemId);
        long ttnId = request.ttnId;
        compositeEncoder.n(serialDescriptor, 1, ttnId);
        String acceptDateTime = request.acceptDateTime;
        compositeEncoder.c(serialDescriptor, 2, acceptDateTime);
        long prileRiaId = request.prileRiaId;
        compositeEncoder.n(serialDescriptor, 3, prileRiaId);
        long officeId = request.officeId;
        compositeEncoder.n(serialDescriptor, 4, officeId);
        boolean isAutomatic = request.isAutomatic;
        compositeEncoder.j(serialDescriptor, 5, isAutomatic);
        String tareType = request.tareType;
        compositeEncoder.c(serialDescriptor, 6, tareType);
        compositeEncoder.w(serialDescriptor);
    }
}
