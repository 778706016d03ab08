/*
 * Encodes and decodes OffersInfoResponseItem as a structure of six optional, nullable supplier
 * elements: a Long identifier at position 0 and five Strings at 1 to 5. The static descriptor
 * fixes the names and positions that childSerializers, the decode switch and the encode order
 * share. deserialize gathers the values and a six-bit presence mask and builds the item. serialize
 * reads the item through its getters and writes each element that is non-null or requested as a
 * default.
 */
package app.data.entities;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OffersInfoResponseItemSerializer implements GeneratedSerializer {
    /**
     * Initialised ahead of the static block, which passes it into the descriptor constructor.
     */
    public static final OffersInfoResponseItemSerializer INSTANCE = new OffersInfoResponseItemSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        // Six matches the addElement calls that follow, and their order sets positions 0 to 5.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.OffersInfoResponseItem", INSTANCE, 6);
        // The true flag makes each element optional, so input missing any supplier key still
        // decodes, with that element's presence bit left clear.
        plugingeneratedserialdescriptor.addElement("supplier_id", true);
        plugingeneratedserialdescriptor.addElement("supplier_name", true);
        plugingeneratedserialdescriptor.addElement("supplier_phone", true);
        plugingeneratedserialdescriptor.addElement("supplier_inn", true);
        plugingeneratedserialdescriptor.addElement("supplier_address", true);
        plugingeneratedserialdescriptor.addElement("supplier_ceo_name", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longserializer = LongSerializer.INSTANCE;
        // supplier_id alone uses LongSerializer; the remaining five share one StringSerializer,
        // each wrapped so null is accepted.
        KSerializer supplierIdSerializer = BuiltinSerializersKt.getNullable(longserializer);
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        KSerializer supplierNameSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer supplierPhoneSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer supplierInnSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer supplierAddressSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer supplierCeoNameSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        // Order in this array must track descriptor positions, since element k is paired with
        // entry k.
        return new KSerializer[] {supplierIdSerializer, supplierNameSerializer, supplierPhoneSerializer, supplierInnSerializer, supplierAddressSerializer, supplierCeoNameSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object supplierId = null;Object supplierName = null;Object supplierPhone = null;Object supplierInn = null;Object supplierAddress = null;Object supplierCeoName = null;
        CompositeDecoder compositedecoder = decoder.beginStructure(descriptor);
        boolean sequential;
        // i is the presence mask, one bit per position, from 1 for supplier_id to 32 for
        // supplier_ceo_name.
        int i = 0;
        boolean reading = true;
        sequential = compositedecoder.decodeSequentially();
        // With sequential decoding every element is read in order and all six bits end up set,
        // giving i = 63.
        if(sequential){
            LongSerializer longserializer = LongSerializer.INSTANCE;
            // null is passed as the previous value because in this path each element is read
            // exactly once.
            supplierId = compositedecoder.decodeNullableSerializableElement(descriptor, 0, longserializer, null);
            i |= 1;
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            supplierName = compositedecoder.decodeNullableSerializableElement(descriptor, 1, stringserializer, null);
            i |= 2;
            supplierPhone = compositedecoder.decodeNullableSerializableElement(descriptor, 2, stringserializer, null);
            i |= 4;
            supplierInn = compositedecoder.decodeNullableSerializableElement(descriptor, 3, stringserializer, null);
            i |= 8;
            supplierAddress = compositedecoder.decodeNullableSerializableElement(descriptor, 4, stringserializer, null);
            i |= 16;
            supplierCeoName = compositedecoder.decodeNullableSerializableElement(descriptor, 5, stringserializer, null);
            i |= 32;
        } else {
            while(reading){
                // Keys may arrive in any order; each index picks its own case and sets only its
                // own bit.
                int index = compositedecoder.decodeElementIndex(descriptor);
                switch(index){
                    default:
                        // A position outside 0 to 5 cannot be stored and ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    // -1 means the input structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed in, so a repeated supplier_id key hands
                        // the earlier value to the decoder instead of null.
                        supplierId = compositedecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, supplierId);
                        i |= 1;
                        break;
                    case 1:
                        supplierName = compositedecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, supplierName);
                        i |= 2;
                        break;
                    case 2:
                        supplierPhone = compositedecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, supplierPhone);
                        i |= 4;
                        break;
                    case 3:
                        // For input holding only supplier_name and supplier_inn, bits 2 and 8 are
                        // set and i ends at 10.
                        supplierInn = compositedecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, supplierInn);
                        i |= 8;
                        break;
                    case 4:
                        supplierAddress = compositedecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, supplierAddress);
                        i |= 16;
                        break;
                    case 5:
                        supplierCeoName = compositedecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, supplierCeoName);
                        i |= 32;
                        break;
                }
            }
        }
        // Closing the structure before construction lets the format consume the end of the input
        // object.
        compositedecoder.endStructure(descriptor);
        // The mask and six values go to the constructor in descriptor order, followed by a
        // trailing null argument.
        return new OffersInfoResponseItem(i, (Long)supplierId, (String)supplierName, (String)supplierPhone, (String)supplierInn, (String)supplierAddress, (String)supplierCeoName, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be an OffersInfoResponseItem; other types fail this cast.
        OffersInfoResponseItem offersinforesponseitem = (OffersInfoResponseItem)value;

        // Values come through getters rather than fields, and all are read before beginStructure
        // opens the output structure.
        Object supplierCeoName = offersinforesponseitem.getSupplierCeoName();
        Object supplierAddress = offersinforesponseitem.getSupplierAddress();
        Object supplierInn = offersinforesponseitem.getSupplierInn();
        Object supplierPhone = offersinforesponseitem.getSupplierPhone();
        Object supplierName = offersinforesponseitem.getSupplierName();
        Object supplierId = offersinforesponseitem.getSupplierId();
        CompositeEncoder compositeencoder = encoder.beginStructure(descriptor);

        // Each position is written only if the encoder asks for defaults there or the value is
        // non-null; otherwise a null supplier field is left out.
        boolean encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 0);
        if(encodeDefault || supplierId != null){
            LongSerializer longserializer = LongSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 0, longserializer, supplierId);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 1);
        if(encodeDefault || supplierName != null){
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 1, stringserializer, supplierName);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 2);
        if(encodeDefault || supplierPhone != null){
            StringSerializer stringserializer1 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 2, stringserializer1, supplierPhone);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 3);
        if(encodeDefault || supplierInn != null){
            StringSerializer stringserializer2 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 3, stringserializer2, supplierInn);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 4);
        if(encodeDefault || supplierAddress != null){
            StringSerializer stringserializer3 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 4, stringserializer3, supplierAddress);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 5);
        // supplier_ceo_name at position 5 is written last, in the same order as the descriptor.
        if(encodeDefault || supplierCeoName != null){
            StringSerializer stringserializer4 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 5, stringserializer4, supplierCeoName);
        }
        // endStructure closes the output object after the last written element.
        compositeencoder.endStructure(descriptor);
    }

}
