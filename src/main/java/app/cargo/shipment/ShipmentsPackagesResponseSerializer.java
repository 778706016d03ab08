/*
 * Converts ShipmentsPackagesResponse objects to and from a kotlinx.serialization structure with
 * one optional, nullable element, shipments, which is a list. The list serializer comes from entry
 * 0 of the lazy serializers array on ShipmentsPackagesResponse. deserialize records in a one-bit
 * mask whether the element appeared and passes that mask to the constructor after the list.
 * serialize writes the list only when it is non-null or when the encoder asks for defaults.
 */
package app.cargo.shipment;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShipmentsPackagesResponseSerializer implements GeneratedSerializer {
   public static final ShipmentsPackagesResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ShipmentsPackagesResponseSerializer instance = new ShipmentsPackagesResponseSerializer();
      INSTANCE = instance;
      // The descriptor has a single element, so only index 0 is valid.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentsPackagesResponse", (GeneratedSerializer)instance, 1);
      // true marks shipments as optional, so an empty structure decodes with mask 0 and a null
      // list.
      serialDescriptor.addElement("shipments", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The list serializer, resolved from the lazy array, is wrapped with getNullable so an
      // explicit null is accepted.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)ShipmentsPackagesResponse.serializers[0].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = ShipmentsPackagesResponse.serializers;
      boolean sequential = composite.decodeSequentially();
      // bit 0 is set once the shipments element has been read
      int mask = 1;
      Object shipments = null;
      // A sequential format always supplies the one element, so the mask stays 1.
      if(sequential) {
         DeserializationStrategy shipmentsSerializer = (DeserializationStrategy)serializers[0].getValue();
         shipments = composite.decodeNullableSerializableElement(desc, 0, shipmentsSerializer, (Object)null);
      } else {
         boolean decoding = true;
         // In keyed mode the mask begins at 0 and is set to 1 only if shipments is seen.
         mask = 0;

         while(decoding) {
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  // Any index other than 0 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               DeserializationStrategy shipmentsSerializer = (DeserializationStrategy)serializers[0].getValue();
               // The earlier list is passed as the old value, so a repeated key decodes with it
               // available.
               shipments = composite.decodeNullableSerializableElement(desc, 0, shipmentsSerializer, shipments);
               // With a single element, assigning 1 outright has the same effect as ORing in bit
               // 0.
               mask = 1;
            } else {
               decoding = false;
            }
         }
      }

      // The structure is closed before the object is built.
      composite.endStructure(desc);
      // Here the list comes first and the mask second, the reverse of the order the other response
      // serializers use.
      return new ShipmentsPackagesResponse((List)shipments, mask);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShipmentsPackagesResponse response = (ShipmentsPackagesResponse)value;
      List shipments = response.shipments;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = ShipmentsPackagesResponse.serializers;
      // A null list is left out unless shouldEncodeElementDefault asks for defaults; a non-null
      // list is always written.
      if(composite.shouldEncodeElementDefault(desc, 0) || shipments != null) {
         SerializationStrategy shipmentsSerializer = (SerializationStrategy)serializers[0].getValue();
         composite.encodeNullableSerializableElement(desc, 0, shipmentsSerializer, shipments);
      }

      composite.endStructure(desc);
   }
}
