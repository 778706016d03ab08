/*
 * Converts CargoScanRequest objects to and from any kotlinx.serialization format as a structure of
 * two elements: shipment_id, a string, and sticker, a list. One shared instance holds a descriptor
 * built once in the static block. childSerializers, deserialize and serialize all address elements
 * by the descriptor indexes 0 and 1, so the element order, those indexes and the array order must
 * stay aligned. The sticker serializer is not built here; it comes from entry 1 of the lazy
 * serializers array on CargoScanRequest.
 */
package app.cargo.shipment;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CargoScanRequestSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; CargoScanRequestCompanion.serializer() returns it.
    */
   public static final CargoScanRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CargoScanRequestSerializer instance = new CargoScanRequestSerializer();
      INSTANCE = instance;
      // The serial name string, not the Java class name, is the descriptor's identity, and the
      // count of 2 must match the addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoScanRequest", (GeneratedSerializer)instance, 2);
      // Passing false declares the element as not optional in the descriptor; the same holds for
      // sticker.
      serialDescriptor.addElement("shipment_id", false);
      serialDescriptor.addElement("sticker", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is a plain string serializer and index 1 is resolved from
      // CargoScanRequest.serializers[1], in the same order as the descriptor elements.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)CargoScanRequest.serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = CargoScanRequest.serializers;
      // When the format promises every element in declaration order, both are read directly and
      // the mask stays 3, meaning bits 0 and 1 are both set.
      boolean sequential = composite.decodeSequentially();
      Object sticker = null;
      String shipmentId = null;
      // bit n is set once element n has been read
      int mask = 3;
      if(sequential) {
         shipmentId = composite.decodeStringElement(desc, 0);
         DeserializationStrategy stickerSerializer = (DeserializationStrategy)serializers[1].getValue();
         sticker = composite.decodeSerializableElement(desc, 1, stickerSerializer, (Object)null);
      } else {
         int decoding = 1;
         // In the keyed path the mask starts empty and gains one bit per element seen; for input
         // holding only sticker, the loop sets the mask to 2, stops at -1, and shipmentId stays
         // null.
         mask = 0;

         while(decoding != 0) {
            // A return of -1 means the structure has no more elements and ends the loop.
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Any index other than 0 or 1 is rejected, not skipped.
                     throw new UnknownFieldException(index);
                  }

                  DeserializationStrategy stickerSerializer = (DeserializationStrategy)serializers[1].getValue();
                  // The earlier sticker value is passed back in, so a repeated sticker element is
                  // decoded with it as the old value.
                  sticker = composite.decodeSerializableElement(desc, 1, stickerSerializer, sticker);
                  mask |= 2;
               } else {
                  shipmentId = composite.decodeStringElement(desc, 0);
                  mask |= 1;
               }
            } else {
               decoding = 0;
            }
         }
      }

      // The structure is closed before the object is built, so the decoder is left positioned
      // after this structure.
      composite.endStructure(desc);
      // The mask goes to the constructor between shipmentId and sticker.
      return new CargoScanRequest(shipmentId, mask, (List)sticker);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CargoScanRequest request = (CargoScanRequest)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = CargoScanRequest.serializers;
      String shipmentId = request.shipmentId;
      composite.encodeStringElement(desc, 0, shipmentId);
      SerializationStrategy stickerSerializer = (SerializationStrategy)serializers[1].getValue();
      List sticker = request.sticker;
      // Both elements are written on every call, with no null or default check, in contrast to the
      // serializers for optional elements.
      composite.encodeSerializableElement(desc, 1, stickerSerializer, sticker);
      composite.endStructure(desc);
   }
}
