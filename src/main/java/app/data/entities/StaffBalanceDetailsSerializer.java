/*
 * Converts StaffBalanceDetails to and from kotlinx.serialization formats as two optional, nullable
 * list elements: subreports_fines_details at index 0 and waysheets_details at index 1. The element
 * serializers come from the lazy StaffBalanceDetails.childSerializers array, which
 * childSerializers, deserialize and serialize all read by index. deserialize collects a presence
 * mask in i and passes it with both lists to the StaffBalanceDetails constructor. serialize skips
 * a null list unless the format wants defaults.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class StaffBalanceDetailsSerializer implements GeneratedSerializer {
    public static final StaffBalanceDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StaffBalanceDetailsSerializer serializer = new StaffBalanceDetailsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.drivers.data.network.entities.StaffBalanceDetails",
                serializer,
                2
        );
        descriptor2.addElement("subreports_fines_details", true);
        descriptor2.addElement("waysheets_details", true);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        Lazy<KSerializer<Object>>[] arr = StaffBalanceDetails.childSerializers;
        // Both serializers are wrapped as nullable so that explicit nulls decode.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(arr[0].getValue()),
                BuiltinSerializersKt.getNullable(arr[1].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object subReportsFinesDetails = null;
        SerialDescriptor descriptor2 = descriptor;
        // Every element read happens between this call and endStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] lazyArr = StaffBalanceDetails.childSerializers;
        // i is the presence mask: bit 1 for the fines details, bit 2 for the waysheets details.
        int i = 0;
        Object waySheetsDetails = null;
        if (compositeDecoder.decodeSequentially()) {
            subReportsFinesDetails = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, lazyArr[0].getValue(), null);
            waySheetsDetails = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, lazyArr[1].getValue(), null);
            // 3 sets both bits, because both elements are read in order.
            i = 3;
        } else {
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // The nested ifs act as a switch: -1 stops the loop, 0 and 1 decode their element,
                // and anything else throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        KSerializer<Object> waySheetsSerializer = lazyArr[1].getValue();
                        // If the key repeats, the list already read is passed as the old value.
                        waySheetsDetails = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, waySheetsSerializer, waySheetsDetails);

                        // Input that holds only waysheets_details ends with i = 2 and a null fines
                        // list.
                        i |= 2;
                    } else {
                        KSerializer<Object> finesSerializer = lazyArr[0].getValue();
                        subReportsFinesDetails = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, finesSerializer, subReportsFinesDetails);
                        i |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        // Closes the structure whichever path read the elements.
        compositeDecoder.endStructure(descriptor2);
        // The constructor takes the mask first, then the lists in element order.
        return new StaffBalanceDetails(i, (List) subReportsFinesDetails, (List) waySheetsDetails);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StaffBalanceDetails staffBalanceDetails = (StaffBalanceDetails) obj;
        // Throws NullPointerException for a null argument before output begins.
        staffBalanceDetails.getClass();

        List waySheetsDetails = staffBalanceDetails.waySheetsDetails;
        List subReportsFinesDetails = staffBalanceDetails.subReportsFinesDetails;
        SerialDescriptor descriptor2 = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Fetched after beginStructure; getValue builds each serializer only on first use.
        Lazy<KSerializer<Object>>[] lazyArr = StaffBalanceDetails.childSerializers;

        // If we need to persist subReportsFinesDetails
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || subReportsFinesDetails != null) {
            // The serializer is fetched only when this list will actually be written.
            KSerializer<Object> finesSerializer = lazyArr[0].getValue();
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, finesSerializer, subReportsFinesDetails);
        }

        // If we need to persist waySheetsDetails
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || waySheetsDetails != null) {
            KSerializer<Object> waySheetsSerializer = lazyArr[1].getValue();
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, waySheetsSerializer, waySheetsDetails);
        }

        // Closes the object even when neither list was written.
        compositeEncoder.endStructure(descriptor2);
    }


}
