/*
 * Serializer for ScToPupLoadingQr with two elements: index 0 offices, a list handled by the lazy
 * serializer in ScToPupLoadingQr.lazySerializers[0], and index 1 warehouseId, a long. serialize
 * writes both in index order. deserialize reads them either sequentially or by element index,
 * records in a bit mask which ones arrived, and passes that mask with the values to the
 * ScToPupLoadingQr constructor.
 */
package app.welnovan;

import errors.SerializationErrors;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import java.util.List;
import lazy.Lazy;
import serialinternal.GeneratedSerializer;
import serialinternal.LongSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public final class ScToPupLoadingQrSerializer implements GeneratedSerializer {
   public static final ScToPupLoadingQrSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ScToPupLoadingQrSerializer instance = new ScToPupLoadingQrSerializer();
      INSTANCE = instance;
      // The serial name, the element order and the count of 2 must agree with the indices used in
      // serialize, deserialize and childSerializers.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToPupLoadingQr", instance, 2);
      serialDescriptor.addElement("offices", false);
      serialDescriptor.addElement("warehouseId", false);
      descriptor = serialDescriptor;
   }

   public KSerializer[] childSerializers() {
      // Order follows element indices: the list serializer for offices first, then the long
      // serializer for warehouseId.
      return new KSerializer[]{(KSerializer)ScToPupLoadingQr.lazySerializers[0].getValue(), LongSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = ScToPupLoadingQr.lazySerializers;
      // In sequential mode both elements are read in declared order, so the mask is set straight
      // to 3, bits 0 and 1.
      boolean sequential = composite.decodeSequentially();
      List offices = null;
      long warehouseId;
      // one bit per element that was read
      int seenMask;
      if (sequential) {
         offices = (List)composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
         warehouseId = composite.decodeLongElement(serialDescriptor, 1);
         seenMask = 3;
      } else {
         // Otherwise warehouseId stays 0 and offices null until their index appears; the loop
         // stops when decodeElementIndex returns -1.
         warehouseId = 0L;
         boolean reading = true;
         seenMask = 0;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     warehouseId = composite.decodeLongElement(serialDescriptor, 1);
                     seenMask |= 2;
                     continue;
                  }

                  // Any index other than 0, 1 or -1 is passed to throwUnknownField, and
                  // deserialize returns null right after.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               // The earlier offices value is passed as the previous value when index 0 appears
               // again.
               offices = (List)composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), offices);
               seenMask |= 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // Example: if only index 1 was read, the mask is 2 and offices is null when passed on.
      return new ScToPupLoadingQr(seenMask, warehouseId, offices);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      ScToPupLoadingQr qr = (ScToPupLoadingQr)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Offices is written through the same lazy list serializer that deserialize uses.
      composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)ScToPupLoadingQr.lazySerializers[0].getValue(), qr.offices);
      composite.encodeLongElement(serialDescriptor, 1, qr.warehouseId);
      composite.endStructure(serialDescriptor);
   }
}
