/*
 * Converts BalanceStaffDetail to and from any kotlinx.serialization format as a structure of three
 * optional, nullable list elements. A static descriptor names the elements. Both deserialize and
 * serialize take each element's list serializer from BalanceStaffDetail.lazySerializers at the
 * same index, so element order, array order and presence bit order must agree. Decoding gathers
 * the values plus a presence mask and hands both to the constructor. Encoding writes an element
 * only when it is non-null or the encoder asks for defaults.
 */
package app.data.entities;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BalanceStaffDetailSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor below
     * is built with it.
     */
    public static final BalanceStaffDetailSerializer INSTANCE = new BalanceStaffDetailSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.BalanceStaffDetail", INSTANCE, 3);
        // The true flag marks each element optional, so input that lacks it still decodes instead
        // of failing as a missing field.
        plugingeneratedserialdescriptor.addElement("waysheets_details", true);
        plugingeneratedserialdescriptor.addElement("subreports_details", true);
        plugingeneratedserialdescriptor.addElement("fines_details", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = BalanceStaffDetail.lazySerializers;
        // getNullable wraps each list serializer so a null element value is accepted. Indexes 0 to
        // 2 line up with the descriptor elements.
        KSerializer waysheetsSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[0].getValue());
        KSerializer subreportsSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[1].getValue());
        KSerializer finesSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[2].getValue());
        return new KSerializer[] {waysheetsSerializer, subreportsSerializer, finesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object waysheetsDetails = null;Object subreportsDetails = null;Object finesDetails = null;
        CompositeDecoder compositedecoder = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BalanceStaffDetail.lazySerializers;
        boolean sequential;
        int presenceMask = 0;
        boolean reading = true;
        // Formats that store elements in fixed order report true here. All three elements are then
        // read straight through with no index lookup, and every presence bit is set.
        sequential = compositedecoder.decodeSequentially();
        if(sequential){
            waysheetsDetails = compositedecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            presenceMask |= 1;
            subreportsDetails = compositedecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
            presenceMask |= 2;
            finesDetails = compositedecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)lazySerializers[2].getValue(), null);
            presenceMask |= 4;
        } else {
            while(reading){
                // decodeElementIndex returns the next element's position, or -1 once the structure
                // has no more elements.
                int index = compositedecoder.decodeElementIndex(descriptor);
                switch(index){
                    default:
                        // Any index outside 0 to 2 cannot map to a field, so decoding stops with
                        // an exception.
                        throw new UnknownFieldException(index);
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back in, so a repeated key hands the
                        // earlier list to the decoder rather than starting from null.
                        waysheetsDetails = compositedecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), waysheetsDetails);
                        presenceMask |= 1;
                        break;
                    case 1:
                        subreportsDetails = compositedecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), subreportsDetails);
                        presenceMask |= 2;
                        break;
                    case 2:
                        finesDetails = compositedecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)lazySerializers[2].getValue(), finesDetails);
                        presenceMask |= 4;
                        break;
                }
            }
        }
        // endStructure must close what beginStructure opened, after the last element, so the
        // format can consume the end of the structure.
        compositedecoder.endStructure(descriptor);
        // Bits missing from presenceMask leave the matching list null in the constructor.
        return new BalanceStaffDetail(presenceMask, (List)waysheetsDetails, (List)subreportsDetails, (List)finesDetails);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BalanceStaffDetail balancestaffdetail = (BalanceStaffDetail)value;

        Object finesDetails = balancestaffdetail.finesDetails;
        Object subreportsDetails = balancestaffdetail.subreportsDetails;
        Object waysheetsDetails = balancestaffdetail.waysheetsDetails;
        CompositeEncoder compositeencoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BalanceStaffDetail.lazySerializers;
        // An element is skipped when its value is null and the encoder does not ask for defaults,
        // so null lists are left out of the output in that case.
        boolean encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 0);
        if(encodeDefault || waysheetsDetails != null){
            SerializationStrategy serializationstrategy = (SerializationStrategy)lazySerializers[0].getValue();
            compositeencoder.encodeNullableSerializableElement(descriptor, 0, serializationstrategy, waysheetsDetails);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 1);
        if(encodeDefault || subreportsDetails != null){
            SerializationStrategy serializationstrategy1 = (SerializationStrategy)lazySerializers[1].getValue();
            compositeencoder.encodeNullableSerializableElement(descriptor, 1, serializationstrategy1, subreportsDetails);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 2);
        if(encodeDefault || finesDetails != null){
            SerializationStrategy serializationstrategy1 = (SerializationStrategy)lazySerializers[2].getValue();
            compositeencoder.encodeNullableSerializableElement(descriptor, 2, serializationstrategy1, finesDetails);
        }
        compositeencoder.endStructure(descriptor);
    }
}
